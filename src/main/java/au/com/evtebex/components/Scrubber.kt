package au.com.evtebex.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar

/**
 * The player's time bar: ExoPlayer's DefaultTimeBar, which draws the position, the buffer and ad
 * markers and reports scrubbing to its listeners.
 */
class Scrubber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DefaultTimeBar(context, attrs, defStyleAttr)
