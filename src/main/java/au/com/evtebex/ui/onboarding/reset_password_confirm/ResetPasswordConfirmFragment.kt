/*
 * Shows the confirmation after a password reset request, with a thanks message that includes the
 * email held in the onboarding view model. Touching the done button returns to the previous
 * screen. The view model is shared with the host activity through Koin, so the email set on an
 * earlier screen is still present here. A page view is tracked on each resume, and the next-step
 * event is tracked just before navigating up.
 */
package au.com.evtebex.ui.onboarding.reset_password_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import au.com.evtebex.R
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.ui.onboarding.OnboardingViewModel.Companion.Page
import au.com.evtebex.utilities.setScalable

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ResetPasswordConfirmFragment : Fragment() {
    private val viewModel: OnboardingViewModel by sharedViewModel()
    /**
     * Set in onActivityCreated before the touch handler is installed; reading it earlier throws.
     */
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_reset_password_confirm, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        navController = findNavController()

        requireView().findViewById<AppCompatTextView>(R.id.doneButton).apply {
            isEnabled = true
            setScalable(
                onTouch = {
                    viewModel.trackNext(Page.ResetConfirm)
                    navController.navigateUp()
                }
            )
        }

        requireView().findViewById<TextView>(R.id.message).apply {
            // The email is the address the reset mail was sent to, which the reset screen puts
            // into the view model shared with the other onboarding screens.
            text = getString(R.string.reset_password_confirm_thanks, viewModel.email_LiveData.value)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so a page view is counted each time, not just
        // once.
        viewModel.trackPageView(Page.ResetConfirm)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        context?.logLowMemory()
    }
}
