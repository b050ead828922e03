/*
 * Shows the email-verification step of onboarding and fills its text from the shared view model's
 * email. Continue synchronises first, then sends a verified user on to welcome, music or main,
 * checking in that order. An unverified user, and the back button, both sign out and navigate up.
 * Resend sends a verification email off the main thread and shows a toast.
 */
package au.com.evtebex.ui.onboarding.verify

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import au.com.evtebex.R
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.utilities.navigateToMain
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.toast
import kotlinx.android.synthetic.main.fragment_verify.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyFragment : Fragment() {

    private lateinit var navController: NavController
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the email and flags set on
     * earlier onboarding screens are visible here.
     */
    internal val viewModel : OnboardingViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verify, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This is set before any click handler or signOut can run, since all of them navigate
        // through it.
        navController = findNavController()

        val text = getString(R.string.welcome_back_second_paragraph, viewModel.email_LiveData.value)
        secondParagraph.text = text
        doneButton.text = getText(R.string.title_continue)
        doneButton.isEnabled = true
        doneButton.gravity = Gravity.CENTER
        resendEmailButton.isEnabled = true

        // Done button
        doneButton.setScalable {
            viewModel.trackNext(OnboardingViewModel.Companion.Page.Verify)
            // Stops repeat taps while synchronise runs, so a double tap cannot start two
            // navigations.
            doneButton.isClickable = false
            viewModel.synchronise {
                if (viewModel.isUserVerified()) {
                    viewModel.updateUser()
                    // The first unmet step wins: for example, a user who has seen welcome but not
                    // music goes to music, and a user who has done both goes to main.
                    when {
                        !viewModel.hasUserSeenWelcome ->
                            navController.navigate(VerifyFragmentDirections.actionToWelcome())
                        !viewModel.hasUserOnboardedMusic ->
                            navController.navigate(VerifyFragmentDirections.actionToMusic())
                        else -> {
                            navigateToMain(true)
                        }
                    }

                } else {
                    // If the user is not verified. Go back login to select a
                    // different sign in method or email/password
                    signOut()
                }
            }
        }

        // Resend button
        resendEmailButton.setScalable { lifecycleScope.launch {
            // The send runs on the IO dispatcher, and the toast shows only while the fragment
            // still has a context.
            withContext (Dispatchers.IO) {
                viewModel.sendVerificationEmail()
                context?.apply { toast(getString(R.string.toast_activation)) }
            }
        } }

        // Handle back
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { signOut() }
            })
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView(OnboardingViewModel.Companion.Page.Verify)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        context?.apply { logLowMemory() }
    }

    /////////////
    // Private //
    /////////////
    private fun signOut() {
        // Sign-out finishes on IO before navigating up, so the previous screen appears only after
        // the session is cleared.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.signOut()
                // Navigation must run on the main thread.
                withContext(Dispatchers.Main) { navController.navigateUp() }
            }
        }
    }
}
