/*
 * Gives a RecyclerView laid out by a GridLayoutManager the row and column data that a
 * GridLayoutAnimationController needs to stagger its children's layout animation. Positions are
 * counted back from the last child, so the last child sits in the bottom-right cell and any short
 * row is the top one.
 */
package au.com.evtebex.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun attachLayoutAnimationParameters(
        child: View?, params: ViewGroup.LayoutParams, index: Int, count: Int
    ) {
        val layoutManager = layoutManager
        if (adapter != null && layoutManager is GridLayoutManager) {
            val gridLayoutManager: GridLayoutManager = layoutManager
            var animationParams = params.layoutAnimationParameters as GridLayoutAnimationController.AnimationParameters?
            if (animationParams == null) {
                animationParams = GridLayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }
            animationParams.count = count
            animationParams.index = index
            val columns = gridLayoutManager.spanCount
            animationParams.columnsCount = columns
            // Ceiling division, so a partly filled row still counts.
            animationParams.rowsCount = (count + columns - 1) / columns
            // Example: a count of 5 with 3 columns gives 2 rows. Index 0 has inverted index 4, so
            // its column is 2-1=1 and its row is 1-1=0, while index 4 lands at column 2, row 1.
            val invertedIndex = count - 1 - index

            animationParams.column = columns - 1 - invertedIndex % columns
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
        } else {
            // Without an adapter, or with any other layout manager, the default parameters are
            // used.
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }

}
