/*
 * Shows the music onboarding welcome screen, records that it was seen, and wires its next button.
 * The shared onboarding view model, which the sibling screens share, answers whether the user is
 * signed in. The screen's own view model writes the seen flag as soon as the activity is created.
 * The root view takes focus so its key listener can intercept back presses.
 */
package au.com.evtebex.ui.onboarding.music

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.evtebex.R
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.utilities.setScalable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MusicWelcomeFragment : Fragment() {
    private val viewModel by sharedViewModel<OnboardingViewModel>()
    private val musicWelcomeViewModel by viewModel<MusicWelcomeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_music_onboarding_welcome, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val navController = findNavController()

        // Runs on every activity creation, before any tap, so simply opening the screen marks it
        // seen.
        musicWelcomeViewModel.setDidStart()

        view!!.findViewById<AppCompatTextView>(R.id.nextButton).setScalable {
            // Signed-in users go forward to music; everyone else is sent back up the back stack.
            when (viewModel.isSignedIn()) {
                true -> navController.navigate(MusicWelcomeFragmentDirections.actionToMusic())
                else -> navController.navigateUp()
            }
        }

        view?.apply {
            // Without focus the root view gets no key events, so the back listener below would
            // never fire.
            isFocusableInTouchMode = true
            requestFocus()
            // Back presses are consumed while the user is signed in
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK && viewModel.isSignedIn()
            }
        }
    }
}
