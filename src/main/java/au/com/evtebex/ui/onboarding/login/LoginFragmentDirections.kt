/*
 * Argument-free navigation directions from the login screen, each wrapping one graph action id.
 * actionToMusic uses the same action id as the landing screen's factory of that name.
 */
package au.com.evtebex.ui.onboarding.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import au.com.evtebex.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginToReset(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_reset)

    fun actionLoginToVerify(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_verify)

    fun actionToMusic(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_music)
  }
}
