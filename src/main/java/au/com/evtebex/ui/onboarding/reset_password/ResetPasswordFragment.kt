/*
 * Runs the password-reset step of onboarding. The email field is pre-filled from the shared view
 * model and validated when it loses focus, on IME next or done, on taps outside it and on resume,
 * and each result turns the next button on or off. Tapping next calls viewModel.resetPassword on
 * the IO dispatcher with a progress bar showing. On success it stores the email and navigates to
 * the confirmation screen, carrying the next button as a shared element. All setup runs in
 * onActivityCreated, once onCreateView has inflated the layout, because every view lookup goes
 * through requireView().
 */
package au.com.evtebex.ui.onboarding.reset_password

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import au.com.evtebex.R
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.hideKeyboard
import au.com.evtebex.utilities.setScalable
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Keeps no view references in fields. Each handler looks its views up again by id, so a handler
 * only works while the fragment's view exists.
 */
class ResetPasswordFragment : Fragment() {

  /**
   * Set in onActivityCreated. Reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var navController: NavController

  /**
   * sharedViewModel scopes the view model to the host activity, so the email and validity flags
   * are the same instance the other onboarding screens use.
   */
  val viewModel: OnboardingViewModel by sharedViewModel()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View? {
    // The move transition animates whichever shared element the previous screen passed in its
    // navigation extras.
    val transition = TransitionInflater.from(context)
      .inflateTransition(android.R.transition.move)

    sharedElementEnterTransition = transition


    return inflater.inflate(R.layout.fragment_reset_password, container, false)
  }


  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    val nextButton = requireView().findViewById<AppCompatTextView>(R.id.nextButton)
    // Stays disabled until text is typed or validation passes.
    nextButton.isEnabled = false
    val stepTextView = requireView().findViewById<AppCompatTextView>(R.id.stepTextView)
    stepTextView.visibility = View.GONE
    nextButton.text = getText(R.string.title_reset)

    hideKeyboardFunction()
    hideKeyboardTapHandler()

    navController = findNavController()

    // next button
    nextButton.setScalable {
      viewModel.trackNext(OnboardingViewModel.Companion.Page.Reset)

      val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
      progressBar.visibility = View.VISIBLE
      // The edited field is sent, not the email carried over from the landing screen.
      val email = requireView().findViewById<TextInputEditText>(R.id.emailResetPassword).text.toString()

      // lifecycleScope cancels this coroutine if the fragment is destroyed while the request is
      // running.
      lifecycleScope.launch {
        withContext(Dispatchers.IO) {

          val resetSuccessful = viewModel.resetPassword(email)
          // The progress bar is hidden on both outcomes before the branch below.
          activity?.runOnUiThread {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
          }
            // The transition name must match one used on the confirmation screen for the button to
            // animate across.
            val extras = FragmentNavigatorExtras(
              requireView().findViewById<AppCompatTextView>(R.id.nextButton) to getString(R.string.title_continue)
            )
          // On failure the user stays on this screen with the button still enabled, and can tap
          // again.
          if (resetSuccessful) {
            // Navigation and the view-model write happen on the main thread.
            withContext(Dispatchers.Main) {
              // the confirmation names the address the mail was sent to
              viewModel.setEmail(email)
              navController.navigate(
                ResetPasswordFragmentDirections.actionResetToConfirm(),
                extras
              )
            }
          } else {
            print("error resetting password")
          }
        }
      }
      }

    // back button
    val backButton = requireView().findViewById<AppCompatTextView>(R.id.backButton)
    backButton.setScalable {
      viewModel.trackBack(OnboardingViewModel.Companion.Page.Reset)
      navController.navigateUp()
    }

    // email reset
    val inputlayout = requireView().findViewById<TextInputEditText>(R.id.emailResetPassword)
    // A null value leaves the field empty. The text watcher is added further down, so this prefill
    // does not toggle the button. onResume validation sets it instead.
    inputlayout.setText(viewModel.email_LiveData.value)

    // Runs validation only when focus leaves the email field. Other focus events just print.
    val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

      if (!hasFocus) {
        if (v.id == R.id.emailResetPassword) {
          handleEmailValidation()
        }

        if (viewModel.isFirstNameValid) {
          print("its valid")
        } else {
          print("invalid")
        }

      } else {
        print("here")
      }
    }

    val emailInputLayout=requireView().findViewById<TextInputLayout>(R.id.emailResetInputLayout)
    emailInputLayout.editText?.onFocusChangeListener = focusChangeListener

    // Returning true marks the action as consumed, so the default IME behaviour is skipped.
    val resetPasswordImeActionListener =
      TextView.OnEditorActionListener { v, actionId, event ->

        var handled = false
        when (actionId) {

          // Validates only if the email field still has focus. The action is consumed either way.
          EditorInfo.IME_ACTION_NEXT -> {

            if (requireView().findViewById<TextInputEditText>(R.id.emailResetPassword).hasFocus()) {

              appCompatActivity?.hideKeyboard()
              requireView().findViewById<TextInputEditText>(R.id.emailResetPassword).clearFocus()

              handleEmailValidation()

            }
            handled = true

          }
          // Done always hides the keyboard, drops focus and validates.
          EditorInfo.IME_ACTION_DONE -> {


            appCompatActivity?.hideKeyboard()

            requireView().findViewById<TextInputEditText>(R.id.emailResetPassword).clearFocus()
            handleEmailValidation()
            handled = true

          }
          EditorInfo.IME_FLAG_NAVIGATE_NEXT -> handled = true
          else -> handled = false

        }

        handled
      }

    val resetPasswordEmailEditText = requireView().findViewById<TextInputEditText>(R.id.emailResetPassword)

    resetPasswordEmailEditText.addTextChangedListener(object : TextWatcher {

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The state follows whether the field holds any text. Validation later sets it from the
        // email check.
        requireView().findViewById<AppCompatTextView>(R.id.nextButton).isEnabled = s.isNotEmpty()
      }

      override fun afterTextChanged(s: Editable?) {

      }
    })

    // The listener goes on the edit text. The focus listener above sits on the edit text held by
    // the surrounding TextInputLayout.
    resetPasswordEmailEditText?.apply {
      setOnEditorActionListener(resetPasswordImeActionListener)
    }


  }

  override fun onResume() {
    super.onResume()
    viewModel.trackPageView(OnboardingViewModel.Companion.Page.Reset)

    System.out.print("here")

    // onResume runs after onActivityCreated, so this sets the error state and button for the
    // pre-filled email.
    handleEmailValidation()

  }

  override fun onLowMemory() {
    super.onLowMemory()
    context?.logLowMemory()
  }

  // MARK: - Validate functions
  private fun handleEmailValidation() {
    // An empty field writes isEmailValid and leaves the button as it is. A non-empty field writes
    // isEmailResetValid from the check below, which also sets the button.
    val emailInputField = requireView().findViewById<TextInputEditText>(R.id.emailResetPassword)

    // an empty field marks the email invalid, otherwise the field is validated
    if (emailInputField.text.toString().isEmpty()) {
      viewModel.isEmailValid = false
      // Clearing an already empty field fires the text watcher with empty text, which keeps the
      // next button disabled.
      requireView().findViewById<TextInputEditText>(R.id.emailResetPassword).setText(null)
        requireView().findViewById<TextInputLayout>(R.id.emailResetInputLayout).error =
          ""
    } else {

      val valid = validateEmailResetField()
      viewModel.isEmailResetValid = valid

    }
  }

  /**
   * Returns viewModel.emailIsValid for the current text. Valid input gets a check icon tinted
   * white_70 and an enabled next button. Invalid input shows an error message and disables the
   * button.
   */
  private fun validateEmailResetField(): Boolean {
    val emailInputField = requireView().findViewById<TextInputEditText>(R.id.emailResetPassword)

    return if (viewModel.emailIsValid(emailInputField.text.toString())) {
        requireView().findViewById<TextInputLayout>(R.id.emailResetInputLayout).error =
          ""
      val inputlayout = requireView().findViewById<TextInputLayout>(R.id.emailResetInputLayout)
      inputlayout.hint = "Email"
          requireView().findViewById<TextInputLayout>(R.id.emailResetInputLayout).setEndIconDrawable(
          R.drawable.ic_check
        )
      requireView().findViewById<TextInputLayout>(R.id.emailResetInputLayout).setEndIconTintList(
        ColorStateList.valueOf(requireContext().getColor(R.color.white_70)))
        requireView().findViewById<AppCompatTextView>(R.id.nextButton).isEnabled = true
      true
    } else {
      val inputlayout = requireView().findViewById<TextInputLayout>(R.id.emailResetInputLayout)
      // The error is cleared and turned off before the message is set. On TextInputLayout, setting
      // a non-null error turns error display back on.
      inputlayout.error = null
      inputlayout.isErrorEnabled= false

      inputlayout.error= "Please enter a valid email address"
      inputlayout.hint = "Email"
      requireView().findViewById<AppCompatTextView>(R.id.nextButton).isEnabled = false
      false
    }
  }

  private fun hideKeyboardFunction() {
    // Hide the keyboard.
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    // The fragment's root view. It is null outside the view lifecycle, and then nothing happens.
    val view = view

    if (view != null) {
      // HIDE_NOT_ALWAYS leaves a keyboard open if the user opened it explicitly.
      imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
      view.clearFocus()
    }

  }

  private fun hideKeyboardTapHandler() {
    // The check is on the fragment's root view, not on the touched view.
    if (view !is EditText) {
      // Any touch that reaches the root view hides the keyboard and revalidates.
      requireView().setOnTouchListener { _, _ ->

        // hide keyboard
        appCompatActivity?.hideKeyboard()
        // An empty field gets no validation. It is cleared and the next button is disabled
        // directly.
        if (requireView().findViewById<TextInputEditText>(R.id.emailResetPassword).text.toString().isEmpty()) {
          requireView().findViewById<TextInputEditText>(R.id.emailResetPassword).setText(null)
            requireView().findViewById<TextInputLayout>(R.id.emailResetInputLayout).error =
              ""
          requireView().findViewById<AppCompatTextView>(R.id.nextButton).isEnabled = false
        } else {
          handleEmailValidation()
        }

        // False leaves the touch unconsumed, so the root view's normal touch handling still runs.
        false
      }
    }
  }


}
