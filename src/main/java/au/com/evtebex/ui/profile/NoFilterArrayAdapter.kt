/*
 * Supplies an ArrayAdapter whose filter ignores the typed constraint, so an attached dropdown
 * keeps offering every item it was built with.
 */
package au.com.evtebex.ui.profile

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Array adapter that bypasses default filtration layer.
 */
internal class NoFilterArrayAdapter<T>(
    context: Context, textViewResourceId: Int, private val objects: List<T>
) :
    ArrayAdapter<T>(context, textViewResourceId, objects) {
    private val filter: Filter = KNoFilter()
    override fun getFilter(): Filter = filter
    private inner class KNoFilter : Filter() {
        /**
         * Returns the constructor list unchanged for any constraint, so typing or setting text
         * never narrows the choices.
         */
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            values = objects
            count = objects.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) =
            notifyDataSetChanged()
    }
}
