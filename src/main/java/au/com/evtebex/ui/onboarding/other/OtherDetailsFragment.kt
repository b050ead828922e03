/*
 * Runs the last onboarding step, where the user picks a gender and a date of birth, enters a
 * postcode and chooses whether to get marketing email, and then registers the account. Each input
 * is checked when it changes, and the result is stored as a flag on the shared
 * OnboardingViewModel. checkIfAllFieldsAreValid enables Next only when the gender, DOB and
 * postcode flags are all true. Tapping Next reads everything gathered on this step and earlier
 * ones from the view model, builds a User and passes it to createUser on the IO dispatcher. On
 * success the user goes to the main screen; on failure the user stays here and the buttons are
 * enabled again.
 */
package au.com.evtebex.ui.onboarding.other

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import au.com.evtebex.R
import au.com.evtebex.components.PC1Exception
import au.com.evtebex.components.description
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.models.GenderOption
import au.com.evtebex.models.User
import au.com.evtebex.models.stringValue
import au.com.evtebex.models.titleValue
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.appCompatActivity
import au.com.evtebex.utilities.sha256
import au.com.evtebex.utilities.hideKeyboard
import au.com.evtebex.utilities.navigateToMain
import au.com.evtebex.utilities.setScalable
import au.com.evtebex.utilities.toast
import au.com.evtebex.utilities.utcString
import com.github.debop.kodatimes.toDateTime
import com.github.debop.kodatimes.toLocalDate
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Days
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OtherDetailsFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Koin's sharedViewModel gives the activity-scoped instance, which the earlier onboarding
     * steps also use. The email, names, password and selection lists read on Next come from it.
     */
    internal val viewModel: OnboardingViewModel by sharedViewModel()
    /**
     * Holds the most recently inflated date picker layout. startDobListener replaces it on each
     * tap of the DOB field, and the dialog's OK handler reads the picker from it.
     */
    lateinit var dialogView: View

    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The postcode error state is re-checked whenever the shared postcode value changes. The
        // observer is tied to this view's lifecycle.
        viewModel.postcode_LiveData.observe(
            viewLifecycleOwner,
            Observer {
                validatePostCode()
            }
        )

        return inflater.inflate(R.layout.fragment_other_details, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.explode)
    }


    override fun onResume() {
        super.onResume()
        viewModel.trackPageView(OnboardingViewModel.Companion.Page.OtherDetails)
        requireView().findViewById<AppCompatTextView>(R.id.stepTextView).text = getText(R.string.step_04_04)
        // Next is enabled on every resume only if the fields held in the view model are all valid.
        checkIfAllFieldsAreValid()
        requireView().findViewById<AppCompatTextView>(R.id.nextButton).text = getText(R.string.title_complete)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The back handler below calls navigateUp on this lateinit, so it must be assigned before
        // any tap can reach that handler.
        navController = findNavController()

        // All listeners are attached here, after the view exists, because every helper below looks
        // up its views through requireView().
        startDobListener()
        startPostCodeListener()
        createGenderDropdown()
        setOnFocusListener()
        hideKeyboardFunction()
        hideKeyboardTapHandler()

        requireView().findViewById<AppCompatTextView>(R.id.backButton).setScalable {
            navController.navigateUp()
        }

        requireView().findViewById<AppCompatTextView>(R.id.nextButton).setScalable {
            // Back and Next are made unclickable and the progress bar is shown while registration
            // runs. The runOnUiThread block at the end of the IO work restores them after both
            // success and failure.
            this@OtherDetailsFragment.appCompatActivity?.runOnUiThread {
                requireView().findViewById<AppCompatTextView>(R.id.backButton).isClickable = false
                requireView().findViewById<AppCompatTextView>(R.id.nextButton).isClickable = false
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }

            // Every value is captured on the click, before the coroutine starts. A missing
            // selection list becomes an empty list, and a missing text value becomes an empty
            // string.
            val selectedShows = viewModel.selectedShows.value ?: arrayListOf()
            val selectedCategories = viewModel.selectedCategories.value ?: arrayListOf()
            val selectedGenres = viewModel.selectedGenres.value ?: arrayListOf()
            val selectedStations = viewModel.selectedStations.value ?: arrayListOf()

            val email = viewModel.email_LiveData.value ?: ""
            val gender = viewModel.gender_LiveData.value?.stringValue ?: ""
            val postcode = viewModel.postcode_LiveData.value ?: ""
            // This is the day/month/year text that updateDate passes to setDob; it goes into the
            // User as it is.
            val dob = viewModel.dob_LiveData.value ?: ""
            val firstName = viewModel.firstNameLiveData.value ?: ""
            val lastName = viewModel.lastNameLiveData.value ?: ""
            val password = viewModel.passwordLiveData.value ?: ""
            // The checkbox state is read straight from the view; its clicks are only tracked, not
            // stored.
            val permissionToEmail = requireView().findViewById<CheckBox>(R.id.checkBoxPermissionToEmail).isChecked
            val dateOfRegistration = Date().utcString()

            // trackNext runs before the switch to the IO dispatcher, so the tracking call comes
            // before the registration request. The coroutine belongs to the fragment's
            // lifecycleScope.
            lifecycleScope.launch {
                viewModel.trackNext(OnboardingViewModel.Companion.Page.OtherDetails)
                withContext(Dispatchers.IO) {

                    // All registration and update timestamps share one value taken at tap time.
                    // fullName joins the names with a space, so two empty names give " ".
                    // Registration walks through the genre and station steps, so music onboarding is
                    // done. The uid is filled in by createUser.
                    val user = User(
                        email = email,
                        emailSha256 = email.sha256,
                        firstName = firstName,
                        lastName = lastName,
                        name = "$firstName $lastName",

                        gender = gender,
                        locale = "en_AU",
                        postcode = postcode,
                        dob = dob,

                        loginMethod = "email",
                        signUpApp = "android",
                        createDate = dateOfRegistration,
                        firstSignUpDate = dateOfRegistration,
                        lastUpdateDate = dateOfRegistration,
                        lastLoginDate = dateOfRegistration,
                        emailVerificationFlag = false,

                        marketingPermissionFlag = permissionToEmail,
                        aaid = viewModel.AAID,
                        idfa = null,
                        uid = "",
                        hasUserOnboardedMusic = true
                    )

                    // toList copies each selection, so later changes to the view-model lists do
                    // not affect the request. createUser returns a Result. A non-null success
                    // value leads to the main screen and the registration toast. Otherwise the
                    // failure is shown only when it is a PC1Exception with a non-null description.
                    // Any other failure, or a success holding null, ends with no message.
                    viewModel.createUser(email, password, user, selectedCategories.toList(), selectedShows.toList(), selectedGenres.toList(), selectedStations.toList()).apply {

                        getOrNull()?.let {
                            this@OtherDetailsFragment.navigateToMain(true)
                            context?.let { context ->
                                val toast = getString(R.string.toast_registration)
                                context.toast(toast)
                            }
                        } ?: run {

                            when (val exception = exceptionOrNull()) {

                                is PC1Exception -> exception.description?.let { error ->
                                    this@OtherDetailsFragment.appCompatActivity?.toast(error)
                                }
                                else -> {}
                            }
                        }
                    }

                    // This runs after both outcomes. runOnUiThread is needed because this point is
                    // still inside the IO context, and view changes must happen on the UI thread.
                    this@OtherDetailsFragment.appCompatActivity?.runOnUiThread {
                        requireView().findViewById<AppCompatTextView>(R.id.backButton).isClickable = true
                        requireView().findViewById<AppCompatTextView>(R.id.nextButton).isClickable = true
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                }
            }
        }
        // Each tap reports the new checked state through trackMarketing. The value itself is read
        // again only when Next is pressed.
        requireView().findViewById<CheckBox>(R.id.checkBoxPermissionToEmail).setOnClickListener {
            viewModel.trackMarketing(requireView().findViewById<CheckBox>(R.id.checkBoxPermissionToEmail).isChecked)
        }

    }

    override fun onLowMemory() {
        super.onLowMemory()
        context?.let { it.logLowMemory() }
    }

    /***************************************************************************************************************************************************
     * Keyboard handling
     **************************************************************************************************************************************************/

    private fun hideKeyboardFunction() {
        // Hides the soft keyboard for the root view's window and clears focus from the root view.
        // If the activity or the input service is missing, focus is still cleared. If there is no
        // view, nothing happens.
        val imm: InputMethodManager? = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        if (view != null) {

            imm?.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            view!!.clearFocus()
        }
    }

    private fun hideKeyboardTapHandler() {
        // When the root view is not an EditText, a touch on it hides the keyboard and clears focus
        // from the gender and postcode inputs. When the postcode field loses focus this way, the
        // validation in startPostCodeListener runs.
        if (view !is EditText) {
            requireView().setOnTouchListener { _, _ ->
                appCompatActivity?.let { it.hideKeyboard() }

                activity?.runOnUiThread {
                    requireView().findViewById<TextInputLayout>(R.id.genderInputLayout).clearFocus()
                    requireView().findViewById<TextInputEditText>(R.id.poscodeEditText).clearFocus()
                }
                // Returning false leaves the touch unconsumed, so the root view's own touch
                // handling still runs.
                false
            }
        }
    }

    private fun setOnFocusListener() {
        requireView().findViewById<TextInputEditText>(R.id.poscodeEditText)?.let {
            // Next clears focus only if the postcode field has it. Done clears focus and also
            // hides the keyboard. Losing focus either way runs the postcode validation. Returning
            // true consumes the action; returning false for any other action leaves the default
            // handling in place.
            it.setOnEditorActionListener { _, actionId, _ ->

                when (actionId) {
                    EditorInfo.IME_FLAG_NAVIGATE_NEXT -> true
                    EditorInfo.IME_ACTION_NEXT -> {
                        if (requireView().findViewById<TextInputEditText>(R.id.poscodeEditText).hasFocus()) {
                            requireView().findViewById<TextInputEditText>(R.id.poscodeEditText).clearFocus()
                        }

                        true
                    }
                    EditorInfo.IME_ACTION_DONE -> {
                        requireView().findViewById<TextInputEditText>(R.id.poscodeEditText).clearFocus()
                        hideKeyboardFunction()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /***************************************************************************************************************************************************
     * Postcode
     **************************************************************************************************************************************************/

    private fun startPostCodeListener() {
        // Validation runs only when the field loses focus, not on each keystroke.
        requireView().findViewById<TextInputEditText>(R.id.poscodeEditText).setOnFocusChangeListener { view, focus ->
            if (!focus) {
                when (view.id) {

                    R.id.poscodeEditText -> {
                        // The postcode is valid when it is not blank and has at least three
                        // characters, spaces included. For example, "20" fails, "2000" passes and
                        // "   " fails as blank. The flag is set before setPostcode, so any
                        // observer call that setPostcode triggers, such as validatePostCode, sees
                        // the new flag.
                        viewModel.isPostcodeValid = requireView().findViewById<TextInputEditText>(R.id.poscodeEditText).text.isNullOrBlank().not() &&
                                requireView().findViewById<TextInputEditText>(R.id.poscodeEditText).text!!.length >= 3
                        viewModel.setPostcode(requireView().findViewById<TextInputEditText>(R.id.poscodeEditText).text.toString())
                    }
                }

                checkIfAllFieldsAreValid()
            }
        }
    }

    private fun validatePostCode() {
        // The error shows only when the flag is false and the field has text; in every other case
        // the error is cleared and a check icon is shown. The empty click listener makes a tap on
        // that icon do nothing.
        if (!viewModel.isPostcodeValid && requireView().findViewById<TextInputEditText>(R.id.poscodeEditText)?.text?.isNotEmpty() == true) {
            requireView().findViewById<TextInputLayout>(R.id.postCodeInputLayout).error = getString(R.string.other_details_postcode_error)
            requireView().findViewById<TextInputLayout>(R.id.postCodeInputLayout).hint = getString(R.string.other_details_postcode_hint)
        } else {
            requireView().findViewById<TextInputLayout>(R.id.postCodeInputLayout)?.let {
                it.error = ""
                it.setEndIconDrawable(R.drawable.ic_check)
                it.setEndIconTintList(ColorStateList.valueOf(requireContext().getColor(R.color.white_70)))
                it.setEndIconOnClickListener { }
            }
        }
    }

    /***************************************************************************************************************************************************
     * Gender
     **************************************************************************************************************************************************/

    private fun createGenderDropdown() {

        // Everything here is skipped when the fragment has no context. Any focus change on the
        // gender field, gained or lost, hides the keyboard.
        context?.let { context ->
            requireView().findViewById<AutoCompleteTextView>(R.id.genderTextView).setOnFocusChangeListener { _, _ ->
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(requireView().findViewById<AutoCompleteTextView>(R.id.genderTextView).windowToken, 0)
            }
            // provide a list of genders
            val adapter = ArrayAdapter(context, R.layout.view_picker_gender, GenderOption.values().map { it.titleValue }.toList())
            view?.findViewById<AutoCompleteTextView>(R.id.genderTextView)?.setAdapter(adapter)
            view?.findViewById<AutoCompleteTextView>(R.id.genderTextView)?.setDropDownBackgroundResource(R.color.backgroundLight)

            // get the user selected gender
            startGenderDropdownListener()
        }
    }

    private fun startGenderDropdownListener() {
        // position indexes GenderOption.values(), so it relies on the adapter listing the titles
        // in that same order, which it does because it maps values() directly. For example,
        // picking the second row sets GenderOption.values()[1].
        requireView().findViewById<AutoCompleteTextView>(R.id.genderTextView).onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            viewModel.setGender(GenderOption.values()[position])
            requireView().findViewById<TextInputLayout>(R.id.genderInputLayout).let {
                it.setEndIconDrawable(R.drawable.ic_check)
                it.setEndIconTintList(ColorStateList.valueOf(requireContext().getColor(R.color.white_70)))
                it.setEndIconOnClickListener { }
            }

            viewModel.isGenderValid = true
            checkIfAllFieldsAreValid()
            requireView().findViewById<AutoCompleteTextView>(R.id.genderTextView).clearFocus()
        }
    }


    /***************************************************************************************************************************************************
     * DOB
     **************************************************************************************************************************************************/

    private fun startDobListener() {
        // Each tap first takes focus away from the gender field, then builds a new AlertDialog
        // around a freshly inflated view_picker_date layout.
        requireView().findViewById<TextInputEditText>(R.id.dobEditText).setOnClickListener {
            requireView().findViewById<TextInputLayout>(R.id.genderInputLayout).clearFocus()
            val dialogBuilder = AlertDialog.Builder(requireContext()).create()

            dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.view_picker_date, null)
            val currentYear = Date().toLocalDate().year

            val maxDate: Calendar = Calendar.getInstance()
            // Calendar months count from 0 and the Calendar is lenient, so month 1 with day 0
            // rolls back to the last day of January. The latest date that can be picked is
            // therefore 31 January of the current year at 00:00, while seconds and milliseconds
            // keep their current values.
            maxDate.set(currentYear, 1, 0, 0, 0)
            dialogView.findViewById<DatePicker>(R.id.datePicker).maxDate = maxDate.time.toDateTime().millis

            // set a startdate if nothing has been set
            if (viewModel.dob_LiveData.value == null) {
                // A start position is set only when no DOB has been stored yet.
                dialogView.findViewById<DatePicker>(R.id.datePicker).updateDate(currentYear, 1, -1)
            }

            dialogBuilder.setView(dialogView)
            dialogBuilder.show()

            // OK passes the picker's year, its 0-based month and its day to dateIsSet, then closes
            // the dialog. Cancel closes the dialog without changing anything.
            dialogView.findViewById<AppCompatTextView>(R.id.okButton)?.setOnClickListener {
                val day = dialogView.findViewById<DatePicker>(R.id.datePicker).dayOfMonth
                val month = dialogView.findViewById<DatePicker>(R.id.datePicker).month
                val year = dialogView.findViewById<DatePicker>(R.id.datePicker).year
                dateIsSet(year, month, day)
                dialogBuilder.dismiss()
            }

            dialogView.findViewById<AppCompatTextView>(R.id.cancelButton)?.setOnClickListener {
                dialogBuilder.dismiss()
            }
        }
    }

    /**
     * The dialog's OK button uses this entry point. onDateSet below does the same for the
     * DatePickerDialog listener interface, so both paths go through updateDate.
     */
    internal fun dateIsSet(year: Int, month: Int, day: Int) {
        updateDate(year, month, day)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        updateDate(year, month, day)
    }

    private fun updateDate(year: Int, month: Int, day: Int) {
        // The picker gives a 0-based month, so month + 1 is used for both the text and validation.
        // For example, day 5 and month 0 become "05/01/" followed by the year.
        val dateString = "%02d/%02d/%d".format(day, month + 1, year)
        requireView().findViewById<TextInputEditText>(R.id.dobEditText).setText(dateString)
        viewModel.setDob(dateString)
        // This must run before checkIfAllFieldsAreValid, because it sets the isDobValid flag that
        // the check reads.
        validateDob(year, month + 1, day)
        checkIfAllFieldsAreValid()
    }


    private fun validateDob(year: Int, month: Int, day: Int) {
        // Joda DateTime months start at 1, which matches the month + 1 passed in. The birth date
        // is taken at midnight in the default time zone, and the minimum age is 13.
        viewModel.isDobValid = isDateOfBirthValid(DateTime(year, month, day, 0, 0), 13)

        if (viewModel.isDobValid) {
            // A valid date removes the postcode field's extra top margin and shows a check icon on
            // the DOB field. An invalid date pushes the postcode field down 12dp (0 when there is
            // no context) and shows dob_error.
            requireView().findViewById<TextInputLayout>(R.id.postCodeInputLayout).let { layout ->
                val param = layout.layoutParams as? ConstraintLayout.LayoutParams
                if (param != null) {
                    param.topMargin = 0
                    layout.layoutParams = param
                }
            }

            requireView().findViewById<TextInputLayout>(R.id.dobInputLayout).let {
                it.error = ""
                it.setEndIconDrawable(R.drawable.ic_check)
                it.setEndIconTintList(ColorStateList.valueOf(requireContext().getColor(R.color.white_70)))
                it.setEndIconOnClickListener { }
            }
        } else {
            requireView().findViewById<TextInputLayout>(R.id.postCodeInputLayout).let { layout ->
                val param = layout.layoutParams as? ConstraintLayout.LayoutParams
                if (param != null) {
                    param.topMargin = context?.dpToPx(12f)?.toInt() ?: 0
                    layout.layoutParams = param
                }
            }
            // The error is cleared and disabled first; setting dob_error afterwards enables it
            // again.
            requireView().findViewById<TextInputLayout>(R.id.dobInputLayout).let {
                it.error = null
                it.isErrorEnabled = false
                it.error = getString(R.string.dob_error)
            }
        }
    }

    private fun isDateOfBirthValid(userDob: DateTime, minimumAge: Int): Boolean {
        // Compares the midnight birth date with now minus one day and minus minimumAge years,
        // counting whole days with the fraction dropped toward zero. Because of the extra day and
        // the truncation, a birth date exactly 13 years before today gives 0 and passes, while a
        // date one day later gives -1 and fails.
        val minDate = DateTime().minusDays(1)
        return Days.daysBetween(userDob, minDate.minusYears(minimumAge)).days >= 0
    }

    private fun getIsoDateString(dateOfBirth: String): String {
        // Expects the dd/MM/yyyy text that updateDate builds; text that DateFormat cannot parse
        // throws ParseException. The output is formatted in the default time zone, and the Z is
        // literal text, so 05/01/Y becomes Y-01-05T00:00:00Z.
        val dateFormatter: DateFormat = SimpleDateFormat("dd/MM/yyyy")

        return dateFormatter.parse(dateOfBirth)?.let {
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            formatter.timeZone = TimeZone.getDefault()

            formatter.format(it)
        } ?: ""
    }

    private fun checkIfAllFieldsAreValid() {
        // Called on resume and after every validation change. The three flags live on the shared
        // view model, so results from earlier visits to this step still count when the user comes
        // back.
        requireView().findViewById<AppCompatTextView>(R.id.nextButton)?.isEnabled =
            viewModel.isGenderValid && viewModel.isDobValid && viewModel.isPostcodeValid
    }
}
