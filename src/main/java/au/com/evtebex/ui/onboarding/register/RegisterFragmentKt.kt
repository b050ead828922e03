/*
 * Sets or clears a TextInputLayout error and resizes bottom padding to match: space_10 while an
 * error is shown, space_0 once cleared.
 */
package au.com.evtebex.ui.onboarding.register

import au.com.evtebex.R
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.updateError(value: String?) {
    this.error = value
    with(this.rootView.context.resources) {
        this@updateError.setPadding(
            this@updateError.paddingLeft,
            this@updateError.paddingTop,
            this@updateError.paddingRight,
            getDimension(if (value == null) R.dimen.space_0 else R.dimen.space_10).toInt()
        )
    }
}
