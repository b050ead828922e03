/*
 * Adds a lambda-based text-change hook to EditText, which the debug screen uses to forward each
 * edit to its view model.
 */
@file:JvmName("DEBUGActivityKt")

package au.com.evtebex.ui.debug

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Only onTextChanged is forwarded; each call adds another watcher rather than replacing one.
 */
fun EditText.setOnTextChange(listener: (CharSequence) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {}
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Null text is skipped.
            if(charSequence != null) {
                listener(charSequence)
            }
        }
    })
}
