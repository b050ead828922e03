/*
 * Supplies the argument-free navigation action that leads from the music welcome screen to the
 * music screen.
 */
package au.com.evtebex.ui.onboarding.music

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.evtebex.R

class MusicWelcomeFragmentDirections private constructor() {
    companion object {
        fun actionToMusic(): NavDirections = ActionOnlyNavDirections(R.id.action_to_music)
    }
}
