/*
 * Drives the onboarding landing screen, where the user types an email and then either continues or
 * skips. Once the activity exists, setup wires the email field, both buttons, the terms text and
 * the welcome banner. Focus loss, the Done key, screen taps and each resume all lead to
 * handleEmailValidation, which stores the trimmed email and its validity in the shared
 * OnboardingViewModel and enables Continue to match. Continue asks the view model for the email's
 * sign-in methods and routes to login or registration. On resume, an onboarding flow extra on the
 * activity intent can trigger a jump to the verify, welcome or music screen, and these jumps share
 * a debounce flag.
 */
package au.com.evtebex.ui.onboarding.landing

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater

import au.com.evtebex.R
import au.com.evtebex.components.PC1Exception
import au.com.evtebex.components.description
import au.com.evtebex.interfaces.logException
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.hideKeyboard
import au.com.evtebex.utilities.navigateToMain
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.toast
import au.com.evtebex.utilities.extensions.welcome

import kotlinx.android.synthetic.main.fragment_landing.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LandingFragment : Fragment() {
    companion object {
        /**
         * Time in milliseconds that the debounce flag stays set after a guarded navigation, so
         * repeated resumes within 500 ms start at most one jump.
         */
        private const val NAVIGATION_DEBOUNCE = 500L
    }

    private lateinit var navController: NavController
    /**
     * Set by debounceNavigationDirection and cleared by the reset it posts; both happen on the
     * main thread.
     */
    private var debounceNavigation = false
    /**
     * Kept as a field so the Skip button can run the same back behaviour as the system back key.
     */
    private lateinit var onBackPressed: OnBackPressedCallback
    /**
     * Shared with the activity, so the email, its validity and the welcome dismissal persist
     * across the onboarding screens that share it.
     */
    val viewModel: OnboardingViewModel by sharedViewModel()
    private val landingViewModel: LandingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates the skip and continue buttons that the Continue path passes as shared-element
        // extras.
        sharedElementEnterTransition = TransitionInflater.from(context)
                .inflateTransition(android.R.transition.move)
        // Enabled from creation, so back does not pop this fragment and instead calls
        // navigateToMain.
        onBackPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMain()
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_landing, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cached here for the click and resume handlers; onResume runs after this, so
        // debounceNavigationDirection finds it initialised.
        navController = findNavController()
        onSubmitKeyPressed()
        onFocusChangeListener()
        generateAnnotatedText()
        continueButtonListener()
        skipButtonListener()
        hideKeyboardTapHandler()
        hideKeyboardFunction()
        // The impression is tracked each time this setup runs while the banner is still due.
        if (viewModel.shouldShowWelcomeMessage) viewModel.trackWelcomeImpression()
        welcomeContainer.isVisible = viewModel.shouldShowWelcomeMessage
        welcomeCloseButton.setScalable {
            viewModel.trackWelcomeCross()
            // The dismissal is stored in the shared view model, and the banner is hidden directly
            // rather than by reading shouldShowWelcomeMessage again.
            viewModel.didCloseWelcomeMessage = true
            welcomeContainer.isGone = true
        }
        welcomeActionButton.setScalable {
            viewModel.trackWelcome()
            appCompatActivity?.welcome()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        context?.logLowMemory()
    }

    private fun skipButtonListener() {
        skipButton.setScalable {
            // Skip is tracked as a back action and then reuses the back callback, so both paths
            // end in navigateToMain.
            viewModel.trackBack(OnboardingViewModel.Companion.Page.Landing)
            onBackPressed.handleOnBackPressed()
        }
    }

    private fun continueButtonListener() {
        continueButton.setScalable {
            viewModel.trackNext(OnboardingViewModel.Companion.Page.Landing)
            // Both buttons stop taking clicks while the lookup runs, so a second tap cannot start
            // another request; they are released once the lookup returns, whether it succeeded or
            // failed.
            continueButton.isClickable = false
            skipButton.isClickable = false
            // Pairs each button with a transition name taken from its title string; the
            // destination must use the same names for the shared-element move.
            val extras = FragmentNavigatorExtras(
                skipButton to getString(R.string.title_skip),
                continueButton to getString(R.string.title_continue),
            )
            progressBar.visibility = View.VISIBLE
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // Reads the email LiveData; calling toString on a null value gives the text
                    // null rather than throwing.
                    val result = viewModel.fetchSignInMethodsForEmail(viewModel.email_LiveData.value.toString())

                    // The view changes are posted to the UI thread because this block runs on the
                    // IO dispatcher.
                    activity?.runOnUiThread {
                        progressBar.visibility = View.GONE
                        continueButton.isClickable = true
                        skipButton.isClickable = true
                    }
                    // An existing account goes to login, otherwise to registration
                    result.getOrNull()?.let { userExists ->
                        withContext(Dispatchers.Main) {
                            if (userExists) {
                                navController.navigate(
                                    LandingFragmentDirections
                                        .actionLandingToLogin(),
                                    extras
                                )
                            } else {
                                navController.navigate(
                                    LandingFragmentDirections
                                        .actionLandingToRegister(),
                                    extras
                                )
                            }
                        }
                    } ?: run {
                        (result.exceptionOrNull() as? PC1Exception)?.description?.let {
                            this@LandingFragment.appCompatActivity?.toast(it)
                        }
                    }
                }
            }
        }
    }

    private fun onFocusChangeListener() {
        // Gaining focus only swaps the hint; losing focus hides the keyboard, stores the trimmed
        // text and validates it, so Continue matches what was typed.
        emailEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                emailInputLayout.hint = getString(R.string.landing_hint)
            } else {
                appCompatActivity?.hideKeyboard()
                emailInputLayout.hint = getString(R.string.landing_placeholder)
                // An empty string is stored when the field's text is null.
                viewModel.setEmail(emailEditText.text?.trimming() ?: "")
                handleEmailValidation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including returns from other screens.
        viewModel.trackPageView(OnboardingViewModel.Companion.Page.Landing)
        val intent = appCompatActivity?.intent
        // The extra is compared with string resources, so an absent or unknown value matches no
        // branch and only validation runs.
        val flow = intent?.getStringExtra(getString(R.string.key_onboarding_flow))

        if (flow == appCompatActivity?.getString(R.string.onboarding_flow_verification)) {
            // The verify jump needs a known authenticated email and an unverified user; the field
            // is then filled with that email.
            viewModel.authenticatedEmail?.let { authEmail ->
                if (!viewModel.isUserVerified()) {
                    navigateToVerify()
                    emailEditText.setText(authEmail)
                }
            }
        } else if (flow == appCompatActivity?.getString(R.string.onboarding_flow_welcome)) {
            navigateToWelcome()
        } else if (flow == appCompatActivity?.getString(R.string.onboarding_flow_music)) {
            navigateToMusicOnboarding()
        }

        // Runs on every resume so the Continue button's state comes from the current field text.
        handleEmailValidation()
    }

    private fun onSubmitKeyPressed() {
        emailEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                appCompatActivity?.hideKeyboard()
                emailInputLayout.hint = getString(R.string.landing_hint)
                handleEmailValidation()
                // If the field had focus, clearing it also runs the focus-loss branch, which
                // stores and validates the email again and sets the placeholder hint.
                emailEditText.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun handleEmailValidation() {
        // Empty text marks the email invalid and blanks the error without calling setEmail, so the
        // view model keeps any earlier email.
        if (emailEditText.text.toString().isEmpty()) {
            viewModel.isEmailValid = false
            emailEditText.text = null
            emailInputLayout.error = ""
        } else {
            viewModel.setEmail(emailEditText.text?.trimming() ?: "")
            viewModel.isEmailValid = validateEmail()
        }
        shouldEnableNextButton()
    }

    /**
     * Returns the validity and also styles the input layout: a tinted check icon when the email is
     * valid, an error message when it is not.
     */
    private fun validateEmail(): Boolean {
        with(emailInputLayout) {
            return when {
                viewModel.emailIsValid(emailEditText.text?.trimming() ?: "") -> {
                    error = ""
                    hint = getString(R.string.landing_hint)
                    setEndIconDrawable(R.drawable.ic_check)
                    setEndIconTintList(
                        ColorStateList.valueOf(
                            requireContext().getColor(R.color.white_70)
                        )
                    )
                    // An empty listener replaces the end icon's default click action.
                    setEndIconOnClickListener { }
                    true
                }
                !viewModel.emailIsValid(emailEditText.text?.trimming() ?: "") -> {
                    // The error is cleared and disabled before the message is set again; setting a
                    // message turns error display back on.
                    error = null
                    isErrorEnabled = false
                    error = getString(R.string.landing_error)
                    hint = getString(R.string.landing_hint)
                    false
                }
                else -> false
            }
        }
    }

    private fun hideKeyboardFunction() {
        // Runs once during setup to hide any open keyboard and clear focus from the root view.
        val imm = activity?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager
        view?.let { view ->
            imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            view.clearFocus()
        }
    }

    private fun hideKeyboardTapHandler() {
        if (view !is EditText) {
            // Returns false, so the touch is not consumed and other handlers still receive it.
            requireView().setOnTouchListener { _, _ ->
                appCompatActivity?.hideKeyboard()
                emailEditText.clearFocus()
                // Blank text clears the field and disables Continue directly, without changing the
                // email or validity held in the view model.
                if (emailEditText.text?.trimming().isNullOrEmpty()) {
                    emailEditText.text = null
                    emailInputLayout.error = ""
                    continueButton.isEnabled = false
                } else {
                    handleEmailValidation()
                }
                return@setOnTouchListener false
            }
        }
    }

    private fun shouldEnableNextButton() {
        // Enables Continue from the stored validity; the tap handler can only disable it.
        continueButton.isEnabled = viewModel.isEmailValid
    }

    private fun generateAnnotatedText() {
        // The cast needs the string resource to contain markup such as annotation tags; a plain
        // string would fail the cast.
        val spanned = getText(R.string.terms_conditions_text) as SpannedString
        val spannable = SpannableString(spanned)

        // All Annotation spans in the text; their values decide which range becomes the terms link
        // and which the privacy link.
        val termsAnnotation = spanned.getSpans(0, spanned.length, Annotation::class.java)
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the terms page in whatever app handles a view intent for it.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("https://www.media-network.example/terms-and-conditions?source=appLink")
                }
                startActivity(intent)
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("https://www.media-network.example/privacy-policy?source=appLink")
                }
                startActivity(intent)
            }
        }
        // Only the first annotation with the value terms_link is linked, because the loop breaks
        // after it; the privacy link also uses only the first match.
        for (annotation in termsAnnotation) {
            if (annotation.value == "terms_link") {
                spannable.setSpan(
                    termsSpan,
                    spanned.getSpanStart(annotation),
                    spanned.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colour span covers the same range as the clickable span, so the linked words
                // are coloured and tappable together.
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.light
                        )
                    ),
                    spanned.getSpanStart(annotation),
                    spanned.getSpanEnd(annotation),
                    0
                )
                break
            }
        }
        val privacyAnnotation = termsAnnotation.firstOrNull { it.value == "privacy_link" }
        privacyAnnotation?.let {
            spannable.setSpan(
                privacySpan,
                spanned.getSpanStart(it),
                spanned.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.light)),
                spanned.getSpanStart(it),
                spanned.getSpanEnd(it),
                0
            )
        }

        termsAndConditions.text = spannable
        // Without a link movement method, the ClickableSpans would not respond to taps.
        termsAndConditions.movementMethod = SecureLinkMovementMethod
    }

    // Link movement method that swallows exceptions thrown while handling touches on links
    object SecureLinkMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            return try {
                // Any exception from the default link handling is caught and the touch is reported
                // as handled.
                super.onTouchEvent(widget, buffer, event)
            } catch (e: Exception) {
                true
            }
        }
    }

    private fun navigateToVerify() {
        debounceNavigationDirection(LandingFragmentDirections.actionLandingToVerify())
    }

    private fun navigateToMusicOnboarding() {
        debounceNavigationDirection(LandingFragmentDirections.actionToMusic())
    }

    private fun navigateToWelcome() {
        // Welcome is skipped once the landing view model reports that the music welcome was seen.
        if (!landingViewModel.hasSeenMusicWelcome)
            debounceNavigationDirection(LandingFragmentDirections.actionToWelcome())
    }

    // Navigates only from the landing destination and ignores repeated requests for a short while
    private fun debounceNavigationDirection(direction: NavDirections) {
        // For example, a navigation at 0 ms sets the flag; a call at 300 ms is ignored, and a call
        // at 600 ms can navigate only if Landing is still the current destination.
        if (!debounceNavigation && navController.currentDestination?.id == R.id.Landing) {
            debounceNavigation = true
            try {
                // A failed navigation is logged rather than thrown, and the reset below is still
                // scheduled.
                navController.navigate(direction)
            } catch (e: Exception) {
                logException(this, e)
            }
            // Posted on the main looper, so the flag is reset on the same thread that reads it.
            Handler(Looper.getMainLooper()).postDelayed({ debounceNavigation = false }, NAVIGATION_DEBOUNCE)
        }
    }
}
