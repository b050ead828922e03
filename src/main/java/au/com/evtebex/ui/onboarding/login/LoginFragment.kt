/*
 * Runs the login step: the user types a password, and Next signs in with that password plus the
 * email held by a view model shared with the host activity. onActivityCreated wires every
 * listener. The Next, Back and Forgot Password handlers all rely on navController, which is
 * assigned in that same method. validate keeps Next enabled only while the password is non-empty,
 * and it is re-run on each keystroke, after state restore and on every done action. A successful
 * sign-in routes to verification, music onboarding or the main screen, while a failure may show a
 * toast.
 */
package au.com.evtebex.ui.onboarding.login

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import au.com.evtebex.R
import au.com.evtebex.components.PC1Exception
import au.com.evtebex.components.description
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.hideKeyboard
import au.com.evtebex.utilities.navigateToMain
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.toast
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginFragment : Fragment() {
    private lateinit var navController: NavController
    /**
     * Scoped to the host activity through Koin, so the email and onboarding flags read below are
     * held outside this fragment.
     */
    val viewModel: OnboardingViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared elements arriving at this screen animate with the platform move transition.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Assigned before the click handlers below can fire; they read this lateinit field, which
        // would throw if it were unset.
        navController = findNavController()

        // The step indicator is hidden and the Next button is relabelled as login for this screen.
        requireView().findViewById<AppCompatTextView>(R.id.stepTextView).visibility = View.GONE

        requireView().findViewById<AppCompatTextView>(R.id.nextButton).text = getText(R.string.title_login)

        hideKeyboardFunction()
        hideKeyboardTapHandler()

        startOnEditorActionListener()
        startForgotPasswordButtonListener()
        startLoginButtonListener()

        // Only onTextChanged matters here: each edit re-runs validate, so the enabled state of
        // Next follows the password text.
        requireView().findViewById<TextInputEditText>(R.id.passwordForLogin).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = validate()
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        })

        requireView().findViewById<AppCompatTextView>(R.id.backButton).setScalable { viewModel.trackBack(OnboardingViewModel.Companion.Page.Login);navController.navigateUp() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Re-checks after saved view state is applied, so Next matches any restored password text.
        validate()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView(OnboardingViewModel.Companion.Page.Login)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        (context ?: return).logLowMemory()
    }

    private fun startLoginButtonListener() {
        requireView().findViewById<AppCompatTextView>(R.id.nextButton).setScalable {
            viewModel.trackNext(OnboardingViewModel.Companion.Page.Login)

            // Next and Back are made unclickable and the progress bar is shown while the request
            // runs. All three are restored on the UI thread once a result arrives, whatever the
            // outcome.
            requireView().findViewById<AppCompatTextView>(R.id.nextButton).isClickable = false
            requireView().findViewById<AppCompatTextView>(R.id.backButton).isClickable = false
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

            lifecycleScope.launch {
                withContext<Unit>(Dispatchers.IO) {
                    // Runs on the IO dispatcher. A null email LiveData value becomes the text
                    // "null" through Kotlin's nullable toString.
                    val result = viewModel.signInEmail(viewModel.email_LiveData.value.toString(), requireView().findViewById<TextInputEditText>(R.id.passwordForLogin).text.toString())

                    // This block is not on the main thread, so the view updates are posted to it.
                    activity?.runOnUiThread {
                        requireView().findViewById<AppCompatTextView>(R.id.nextButton).isClickable = true
                        requireView().findViewById<AppCompatTextView>(R.id.backButton).isClickable = true
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                        this@LoginFragment.appCompatActivity?.let { it.hideKeyboard() }
                    }

                    // On success, a verified user is synchronised and then sent to music
                    // onboarding or to main, depending on hasUserOnboardedMusic. An unverified
                    // user goes to verification. On failure, only a PC1Exception with a non-null
                    // description produces a toast; the return@withContext leaves silently when
                    // that description is null, and any other failure is ignored.
                    result.getOrNull()?.run {
                        if (viewModel.isUserVerified()) {
                            viewModel.synchronise {
                                if (!viewModel.hasUserOnboardedMusic) {
                                    navController.navigate(LoginFragmentDirections.actionToMusic())
                                } else {
                                    this@LoginFragment.navigateToMain(true)
                                }
                            }
                        } else withContext(Dispatchers.Main) {
                            // Pairs the Next button as a shared element, using the title_continue
                            // string as its transition name.
                            val extras = FragmentNavigatorExtras(requireView().findViewById<AppCompatTextView>(R.id.nextButton) to getString(R.string.title_continue))
                            navController.navigate(LoginFragmentDirections.actionLoginToVerify(), extras)
                        }
                    } ?: (result.exceptionOrNull() as? PC1Exception)?.run { this@LoginFragment.appCompatActivity?.let { it.toast(this.description?:return@withContext) } }
                }
            }
        }
    }

    private fun startForgotPasswordButtonListener() {
        requireView().findViewById<AppCompatTextView>(R.id.forgotPasswordButton).setScalable {
            viewModel.trackForgotPassword()
            // The explicit null NavOptions cast selects the navigate overload that takes options.
            navController.navigate(LoginFragmentDirections.actionLoginToReset(), null as NavOptions?)
        }
    }

    private fun startOnEditorActionListener() {
        val listener = object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes every editor action, Done or not.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    // A Done press hides the keyboard, clears focus and re-validates through
                    // doneAction.
                    doneAction()
                return true
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.passwordForLogin)?.setOnEditorActionListener(listener)
    }

    private fun hideKeyboardTapHandler() {
        // Any touch on the root view runs doneAction. Returning false leaves the event unconsumed,
        // so the touch still reaches its usual handling.
        if (view !is EditText) {
            requireView().setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(touchedView: View?, event: MotionEvent?): Boolean {
                    doneAction()
                    return false
                }
            })
        }
    }

    private fun hideKeyboardFunction() {
        // Uses the root view's window token. Nothing happens if the fragment has no view yet.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        view?.let {
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            it.clearFocus()
        }
    }

    /**
     * The keyboard is hidden and focus is dropped from both the layout and the field before Next
     * is re-validated.
     */
    private fun doneAction() {
        appCompatActivity?.hideKeyboard()
        requireView().findViewById<TextInputLayout>(R.id.passwordForLoginInputLayout).clearFocus()
        requireView().findViewById<TextInputEditText>(R.id.passwordForLogin).clearFocus()
        validate()
    }

    private fun validate() {
        // Only the password is checked. For example, "a" enables Next and an empty field disables
        // it, while the email is never examined.
        requireView().findViewById<AppCompatTextView>(R.id.nextButton).isEnabled = requireView().findViewById<TextInputEditText>(R.id.passwordForLogin).text.toString().isNotEmpty()
    }
}
