/*
 * Sets the text and shows the view, or hides it with GONE on null.
 */
package au.com.evtebex.ui.main

import android.view.View
import android.widget.TextView

fun TextView.update(text: String?) {
    text?.let {
        visibility = View.VISIBLE
        this.text = it
    } ?: run {
        visibility = View.GONE
    }
}
