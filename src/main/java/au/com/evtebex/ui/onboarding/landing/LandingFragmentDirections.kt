/*
 * Argument-free navigation directions from the landing screen. Each factory wraps one
 * navigation-graph action id in an ActionOnlyNavDirections for a NavController to follow.
 */
package au.com.evtebex.ui.onboarding.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import au.com.evtebex.R

/**
 * The private constructor keeps the class from being instantiated, so callers use only the
 * companion factories.
 */
class LandingFragmentDirections private constructor() {
  companion object {
    fun actionLandingToRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landing_to_register)

    fun actionLandingToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landing_to_login)

    fun actionLandingToVerify(): NavDirections =
        ActionOnlyNavDirections(R.id.action_Landing_to_Verify)

    fun actionToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_welcome)

    fun actionToMusic(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_music)
  }
}
