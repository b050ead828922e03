/*
 * Drives the registration step of onboarding, where the user enters a first name, a last name, a
 * password and the password again. Validity flags for the four fields live in the shared
 * OnboardingViewModel: the handle* and validate* methods set them and mark errors on the input
 * layouts, and the Next button is enabled only when all four are true. Validation runs on resume,
 * when a field loses focus and when the user taps the area around the fields. A global layout
 * listener resizes the content so it stays above the soft keypad, and Next stores the trimmed
 * values before navigating on.
 */
package au.com.evtebex.ui.onboarding.register

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater

import au.com.evtebex.R
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.hideKeyboard
import au.com.evtebex.utilities.setScalable

import com.google.android.material.textfield.TextInputLayout

import kotlinx.android.synthetic.main.fragment_register.*
import kotlinx.android.synthetic.main.fragment_register.view.*

import kotlin.math.min

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterFragment : Fragment() {

    /**
     * Koin's sharedViewModel ties this to the host activity, so the validity flags and stored
     * names are the same instance other onboarding fragments see.
     */
    val viewModel: OnboardingViewModel by sharedViewModel()

    private lateinit var navController: NavController

    /**
     * Starts at Int.MAX_VALUE so the first layout pass replaces it. It is never reset, so it holds
     * the smallest bottom inset seen while this fragment instance lives.
     */
    private var minimumKeypadHeight: Int = Int.MAX_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Plays the platform move transition for shared elements when this fragment is entered.
        sharedElementEnterTransition =
            TransitionInflater.from(context!!).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Fields may already hold text when the fragment resumes, so every check runs here before
        // the button state is set.
        viewModel.trackPageView(page = OnboardingViewModel.Companion.Page.Registration)
        view!!.stepTextView.text = getText(R.string.step_01_04)

        // Check first name validation
        handleFirstNameValidation()

        // Check last name validation
        handleLastNameValidation()

        // Check password validation
        handlePasswordValidation()

        // Is enable the next button
        shouldEnableNextButton()

        // Added here and removed in onPause, so only one listener is attached while the fragment
        // is visible.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        context?.logLowMemory()
    }

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        view?.apply {
            val r = Rect()
            getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.height

            // r.bottom is the position above soft keypad or device button.
            // If keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            // The smallest value is the inset with no keypad open, which is normally the system
            // button bar, or 0.
            minimumKeypadHeight = min(minimumKeypadHeight, keypadHeight)

            (content.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                // Example: rootView height 2000 and r.bottom 1900 without the keypad gives a
                // minimum of 100 and a height of 1900 + 100 = 2000. With the keypad open, r.bottom
                // 1200 gives keypadHeight 800 and a height of 1200 + 100 = 1300, so the content
                // ends at the top of the keypad.
                val newHeight = (screenHeight - keypadHeight) + minimumKeypadHeight
                // Reassigning the params requests another layout, so only a change is applied.
                if (height != newHeight) {
                    height = newHeight
                    content.layoutParams = this
                }
            }
        }
    }

    /**
     * Enable the submit button on all validation passes
     */
    fun shouldEnableNextButton() {
        // Reads only the flags in the view model; it does not validate anything itself, so callers
        // must run the handle* methods first.
        view!!.nextButton.isEnabled = (viewModel.isFirstNameValid &&
                viewModel.isLastNameValid &&
                viewModel.isPasswordValid &&
                viewModel.isRepeatPasswordValid)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        navController = findNavController()

        // Handle keypad
        hideKeyboardTapHandler()

        // Acts only when a field loses focus, so the user is not shown errors while still typing.
        // Whichever field it was, the button state is then recomputed from all four flags.
        val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

            if (!hasFocus) {
                when (v.id) {
                    R.id.firstNameEditText -> {
                        handleFirstNameValidation()
                    }
                    R.id.lastNameEditText -> {
                        handleLastNameValidation()
                    }
                    R.id.password -> {
                        handlePasswordValidation()
                    }
                    R.id.repeatPassword -> {
                        view!!.apply {
                            // Handle error on repeat password
                            if (repeatPassword.text.toString().isEmpty()) {
                                viewModel.isRepeatPasswordValid = false
                                repeatPassword.setText(null)
                                repeatPasswordInputLayout.updateError(null)
                                repeatPasswordInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                            } else if (repeatPassword.text.toString() == password.text.toString()) {
                                viewModel.isRepeatPasswordValid = true
                                repeatPasswordInputLayout.updateError(null)
                                repeatPasswordInputLayout.hint = getString(R.string.register_password_repeat_hint)
                            } else {
                                viewModel.isRepeatPasswordValid = false
                                displayRepeatPasswordError()
                            }
                        }
                    }
                }
                val isEnabled = (viewModel.isFirstNameValid &&
                        viewModel.isLastNameValid &&
                        viewModel.isPasswordValid &&
                        viewModel.isRepeatPasswordValid)
                view!!.nextButton.isEnabled = isEnabled
            }
        }

        // Next moves focus down the chain: first name, last name, password, repeat. On the repeat
        // field no branch matches, but the action is still consumed.
        val nextListener =
            TextView.OnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        if (view!!.firstNameEditText.hasFocus()) {
                            view!!.firstNameEditText.clearFocus()
                            view!!.lastNameEditText.requestFocus()
                        } else if (view!!.lastNameEditText.hasFocus()) {
                            view!!.lastNameEditText.clearFocus()
                            view!!.password.requestFocus()
                        } else if (view!!.password.hasFocus()) {
                            view!!.password.clearFocus()
                            view!!.repeatPassword.requestFocus()
                        }
                        true
                    }
                    EditorInfo.IME_FLAG_NAVIGATE_NEXT -> {
                        true
                    }
                    // Clearing focus on the repeat field also fires the focus listener above, so
                    // the repeat field is validated when Done is pressed.
                    EditorInfo.IME_ACTION_DONE -> {
                        appCompatActivity?.apply {
                            hideKeyboard()
                        }
                        view!!.repeatPassword.clearFocus()
                        true
                    }
                    else -> false
                }
            }

        // All three values are trimmed before they are stored in the view model. The button can
        // only be tapped when it is enabled, which needs all four flags true.
        view!!.nextButton.setScalable(onTouch = {

            viewModel.trackNext(page = OnboardingViewModel.Companion.Page.Registration)

            // save registration data
            viewModel.setFirstName(firstName = view!!.firstNameEditText.text.toString().trim())
            viewModel.setLastName(lastName = view!!.lastNameEditText.text.toString().trim())
            viewModel.setPassword(password = view!!.password.text.toString().trim())

            val action = RegisterFragmentDirections.actionRegisterToCategories(null)
            navController.navigate(action)
        })

        view!!.backButton.setScalable {
            viewModel.trackBack(page = OnboardingViewModel.Companion.Page.Registration)
            navController.navigateUp()
        }

        // One shared focus listener and one shared editor listener serve all four fields; they
        // tell the fields apart by view id or by which field has focus.
        view!!.apply {
            firstNameEditText.onFocusChangeListener = focusChangeListener
            lastNameEditText.onFocusChangeListener = focusChangeListener
            password.onFocusChangeListener = focusChangeListener
            repeatPassword.onFocusChangeListener = focusChangeListener

            // Set clearFocus on enter etc
            firstNameEditText?.setOnEditorActionListener(nextListener)
            lastNameEditText?.setOnEditorActionListener(nextListener)
            password?.setOnEditorActionListener(nextListener)
            repeatPassword?.setOnEditorActionListener(nextListener)
        }
    }

    /**
     * Example: with password "abc" and repeat "abd", isPasswordValid comes from validatePassword
     * and the repeat is marked as a mismatch. With an empty repeat, isRepeatPasswordValid is left
     * as it was.
     */
    fun handlePasswordValidation() {
        // Undo errors if field is empty
        if (password.text.toString().isEmpty()) {
            viewModel.isPasswordValid = false
            // Emptying the password also empties the repeat field and marks it invalid, since
            // there is nothing left for it to match.
            password.setText(null)
            passwordInputLayout.updateError(null)
            passwordInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE

            viewModel.isRepeatPasswordValid = false
            repeatPassword.setText(null)
            repeatPasswordInputLayout.updateError(null)
            repeatPasswordInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        } else {
            viewModel.isPasswordValid = validatePassword()
            // A repeat that matched an earlier password cannot keep the next button enabled either.
            if (repeatPassword.text.toString().isNotEmpty() && repeatPassword.text.toString() != password.text.toString()) {
                viewModel.isRepeatPasswordValid = false
                displayRepeatPasswordError()
            } else if (repeatPassword.text.toString().isNotEmpty()) {
                viewModel.isRepeatPasswordValid = true
                repeatPasswordInputLayout.updateError(null)
                repeatPasswordInputLayout.hint = getString(R.string.register_password_repeat_hint)
            }
        }
    }

    /**
     * Sets only the flag and the error state; the caller has to refresh the Next button.
     */
    fun handleLastNameValidation() {
        // Undo errors if field is empty
        if (lastNameEditText.text.toString().isEmpty()) {
            viewModel.isLastNameValid = false
            // Setting null on a field that is already empty leaves it empty and clears any error
            // shown for it.
            lastNameEditText.setText(null)
            lastNameInputLayout.updateError(null)
        } else {
            viewModel.isLastNameValid = validateLastName()
        }
    }

    fun handleFirstNameValidation() {
        // Undo errors if field is empty
        if (firstNameEditText.text.toString().isEmpty()) {
            viewModel.isFirstNameValid = false
            firstNameEditText.setText(null)
            firstNameInputLayout.updateError(null)
        } else {
            // The flag takes the result of validateFirstName, which also updates the hint, the
            // error and the end icon.
            viewModel.isFirstNameValid = validateFirstName()
        }
    }

    /**
     * Hide the keyboard if the user taps on the parent layout of the textfields
     */
    private fun hideKeyboardTapHandler() {
        // The tap clears focus on every field, so focus listeners may run their own checks before
        // the full pass below runs again.
        textFieldsConstraintLayout.setOnClickListener {
            appCompatActivity?.apply {
                hideKeyboard()
            }

            // Called from a click handler, which is already on the UI thread, so the block runs at
            // once, before the validations that follow.
            this.activity?.runOnUiThread {
                firstNameEditText.clearFocus()
                lastNameEditText.clearFocus()
                password.clearFocus()
                repeatPassword.clearFocus()
            }

            // Run all validations when clear focus is activated on layout tap
            handleFirstNameValidation()
            handleLastNameValidation()
            handlePasswordValidation()
            // Check for repeat password
            viewModel.isRepeatPasswordValid = false
            // An empty repeat field is never taken as a match, even when the password is empty too.
            if (repeatPassword.text.toString().isNotEmpty() && repeatPassword.text.toString() == password.text.toString()) {
                viewModel.isRepeatPasswordValid = true
                repeatPasswordInputLayout.updateError(null)
                repeatPasswordInputLayout.hint = getString(R.string.register_repeat_password_hint)
            } else {
                // When both fields are empty, displayRepeatPasswordError finds them equal and
                // shows nothing, but the flag stays false.
                viewModel.isRepeatPasswordValid = false
                displayRepeatPasswordError()
            }

            shouldEnableNextButton()
        }
    }

    private fun validateFirstName(): Boolean {
        // The name is checked after trimming, so leading or trailing spaces alone do not make it
        // fail.
        if (viewModel.firstOrLastNameIsValid(firstNameEditText.text.toString().trim())) {
            firstNameInputLayout.updateError(null)
            firstNameInputLayout.hint = getString(R.string.register_first_name_hint)
            // On success a check icon tinted white_70 is shown, and its click handler is replaced
            // with an empty lambda, so tapping the icon does nothing.
            firstNameInputLayout.setEndIconDrawable(R.drawable.ic_check)
            firstNameInputLayout.setEndIconTintList(ColorStateList.valueOf(requireContext().getColor(R.color.white_70)))
            firstNameInputLayout.setEndIconOnClickListener({ })
            return true
        }

        // Always true when reached, since the valid case has already returned.
        if (!viewModel.firstOrLastNameIsValid(firstNameEditText.text.toString().trim())) {
            firstNameInputLayout.isErrorEnabled = false
            firstNameInputLayout.updateError(getString(R.string.register_invalid_charcaters_error))
            firstNameInputLayout.hint = getString(R.string.register_first_name_hint)
        }

        return false
    }

    private fun validateLastName(): Boolean {

        if (viewModel.firstOrLastNameIsValid(lastNameEditText.text.toString().trim())) {
            lastNameInputLayout.updateError(null)
            lastNameInputLayout.hint = getString(R.string.register_last_name_hint)
            lastNameInputLayout.setEndIconDrawable(R.drawable.ic_check)
            lastNameInputLayout.setEndIconTintList(ColorStateList.valueOf(requireContext().getColor(R.color.white_70)))
            lastNameInputLayout.setEndIconOnClickListener({ })
            return true
        }

        if (!viewModel.firstOrLastNameIsValid(lastNameEditText.text.toString().trim())) {
            lastNameInputLayout.isErrorEnabled = false
            lastNameInputLayout.updateError(getString(R.string.register_invalid_charcaters_error))
            lastNameInputLayout.hint = getString(R.string.register_last_name_hint)
        }

        return false
    }

    private fun validatePassword(): Boolean {
        // The password is checked untrimmed. No end icon is set here, so the password toggle icon
        // stays in place.
        if (viewModel.passwordIsValid(password.text.toString())) {
            passwordInputLayout.updateError(null)
            passwordInputLayout.hint = getString(R.string.register_password_hint)
            return true
        }

        if (!viewModel.passwordIsValid(password.text.toString())) {
            passwordInputLayout.isErrorEnabled = false
            // The error icon is cleared, so no error icon is drawn on the password field while its
            // error is shown.
            passwordInputLayout.errorIconDrawable = null
            passwordInputLayout.updateError(getString(R.string.register_invalid_password_error))
            passwordInputLayout.hint = getString(R.string.register_password_hint)
        }

        return false
    }

    /**
     * Shows the mismatch error only when the two texts differ; when they are equal it changes
     * nothing on the layout.
     */
    fun displayRepeatPasswordError() {

        if (repeatPassword.text.toString() != password.text.toString()) {
            repeatPasswordInputLayout.errorIconDrawable = null
            repeatPasswordInputLayout.updateError(getString(R.string.register_password_mismatch_error))
            repeatPasswordInputLayout.hint = getString(R.string.register_password_repeat_hint)
        }
    }
}
