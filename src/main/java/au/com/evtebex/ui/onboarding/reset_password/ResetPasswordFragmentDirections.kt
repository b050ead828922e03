/*
 * Supplies the one navigation action out of the reset-password screen: argument-free directions to
 * the reset confirmation destination.
 */
package au.com.evtebex.ui.onboarding.reset_password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import au.com.evtebex.R

class ResetPasswordFragmentDirections private constructor() {
    companion object {
        fun actionResetToConfirm(): NavDirections = ActionOnlyNavDirections(R.id.action_reset_to_confirm)
    }
}
