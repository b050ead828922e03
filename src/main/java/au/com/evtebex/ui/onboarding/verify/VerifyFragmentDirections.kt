/*
 * Supplies the two navigation actions VerifyFragment uses, each wrapping an action id with no
 * arguments; the private constructor leaves only the companion functions.
 */
package au.com.evtebex.ui.onboarding.verify

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.evtebex.R

class VerifyFragmentDirections private constructor() {
  companion object {
    fun actionToWelcome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_welcome)

    fun actionToMusic(): NavDirections = ActionOnlyNavDirections(R.id.action_to_music)
  }
}
