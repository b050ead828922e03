/*
 * Shows the signed-in profile for editing and sends changes back to ProfileViewModel. On each
 * start the activity wires up its views, then asks the view model to fetch. Every state the view
 * model emits either shows the progress bar while the model is null or fills the form. Text fields
 * commit their value to the view model when they lose focus. Date of birth comes from the date
 * picker, and gender comes from the dropdown by list position. The update and reset-password
 * buttons hand the activity itself to the view model.
 */
package au.com.evtebex.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import au.com.evtebex.R
import au.com.evtebex.components.DatePickerFragment
import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.models.GenderOption
import au.com.evtebex.models.stringValue
import au.com.evtebex.models.titleValue
import au.com.evtebex.utilities.setScalable
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileActivity : RefreshableActivity() {
    private val profileViewModel by viewModel<ProfileViewModel>()
    /**
     * One picker instance is reused for every show; its OK callback is reassigned in configure and
     * reads the chosen date back through getDob.
     */
    private val datePicker = DatePickerFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
    }

    override fun onStart() {
        super.onStart()
        // Wiring runs before fetch so the state observer is attached when results arrive; it
        // repeats on every onStart.
        configure()
        profileViewModel.fetch()
    }

    override fun onResume() {
        super.onResume()
        profileViewModel.trackPageView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logLowMemory()
    }

    fun configure() {
        findViewById<CardView>(R.id.backButtonView).setScalable {
            back()
            profileViewModel.trackBack()
        }

        findViewById<ConstraintLayout>(R.id.textFieldsConstraintLayout).setOnClickListener {
            hideKeyboard()
        }

        // Without this, each return to the foreground would add another observer and every state
        // change would refill the form several times.
        profileViewModel.state.removeObservers(this)
        profileViewModel.state.observe(this, Observer { state ->
            findViewById<ScrollView>(R.id.scrollView).visibility =
                if (state.model != null) View.VISIBLE else View.GONE
            findViewById<ProgressBar>(R.id.progressBar).visibility =
                if (state.model != null) View.GONE else View.VISIBLE
            findViewById<AppCompatTextView>(R.id.updateButton).isEnabled =
                state.canUpdate
            state.model?.let {
                // A field that has focus is left alone so a new state does not overwrite text
                // being typed; gender, date of birth and the checkbox are always overwritten.
                findViewById<TextInputEditText>(R.id.firstNameEditText).let { f -> if (!f.hasFocus()) f.setText(it.firstName) }
                findViewById<TextInputEditText>(R.id.lastNameEditText).let { f -> if (!f.hasFocus()) f.setText(it.lastName) }
                // Enum valueOf throws IllegalArgumentException unless the stored gender string
                // matches a GenderOption constant name exactly.
                findViewById<AutoCompleteTextView>(R.id.genderTextView).setText(
                    GenderOption.valueOf(it.gender).titleValue
                )
                findViewById<TextInputEditText>(R.id.dobEditText).setText(it.dob)
                findViewById<TextInputEditText>(R.id.poscodeEditText).let { f -> if (!f.hasFocus()) f.setText(it.postcode) }
                findViewById<CheckBox>(R.id.checkBoxPermissionToEmail).isChecked =
                    it.marketingPermissionFlag
                // The email comes from the state rather than the model but is only shown once a
                // model exists.
                findViewById<TextView>(R.id.emailTextView).text = state.email
            }
        })

        createGenderDropdown()

        findViewById<TextInputEditText>(R.id.dobEditText).setOnClickListener {
            datePicker.show(supportFragmentManager, null)
        }
        // Replaced on every configure, so only the latest callback pushes the picked date to the
        // view model.
        datePicker.onOKAction = {
            profileViewModel.setDOB(datePicker.getDob())
        }

        // The first name reaches the view model only on focus loss, not on each keystroke.
        findViewById<TextInputEditText>(R.id.firstNameEditText).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                findViewById<TextInputEditText>(R.id.firstNameEditText).text?.let {
                    profileViewModel.setFirstName(it.toString())
                }
            }
        }
        // Returning true consumes every editor action, not only NEXT.
        findViewById<TextInputEditText>(R.id.firstNameEditText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                showKeyboard(findViewById<TextInputEditText>(R.id.lastNameEditText))
            }
            true
        }

        findViewById<TextInputEditText>(R.id.lastNameEditText).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                findViewById<TextInputEditText>(R.id.lastNameEditText).text?.let {
                    profileViewModel.setLastName(it.toString())
                }
            }
        }
        findViewById<TextInputEditText>(R.id.lastNameEditText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Focus moves to the gender dropdown, whose own focus listener also hides the
                // keyboard, because gender is picked from a list rather than typed.
                hideKeyboard()
                findViewById<AutoCompleteTextView>(R.id.genderTextView).requestFocus()
            }
            true
        }

        // Runs on both gaining and losing focus and hides the soft keyboard either way.
        findViewById<AutoCompleteTextView>(R.id.genderTextView).onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    findViewById<AutoCompleteTextView>(R.id.genderTextView).windowToken,
                    0
                )
            }

        // Same focus-loss commit as the name fields; the text is sent to the view model as typed.
        findViewById<TextInputEditText>(R.id.poscodeEditText).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                findViewById<TextInputEditText>(R.id.poscodeEditText).text?.let {
                    profileViewModel.setPostcode(it.toString())
                }
            }
        }
        findViewById<TextInputEditText>(R.id.poscodeEditText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            true
        }
        findViewById<CheckBox>(R.id.checkBoxPermissionToEmail).setOnClickListener {
            // By the time the click listener runs the checkbox has already toggled, so isChecked
            // is the new value.
            profileViewModel.setMarketingPermission(
                findViewById<CheckBox>(R.id.checkBoxPermissionToEmail).isChecked)
        }

        findViewById<AppCompatTextView>(R.id.updateButton).setScalable {
            profileViewModel.trackUpdate()
            profileViewModel.update(this)
        }
        findViewById<CardView>(R.id.resetPasswordButton).setScalable {
            profileViewModel.trackReset()
            profileViewModel.resetPassword(this)
        }
    }

    /**
     * Skips the default handling so the system back button also hides the keyboard and plays the
     * custom exit animation.
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        hideKeyboard()
        finish()
        // Called right after finish so the given enter and exit animations replace the default
        // transition.
        overridePendingTransition(R.anim.fragment_fade_enter, android.R.anim.slide_out_right)
    }

    private fun createGenderDropdown() {
        val adapter = NoFilterArrayAdapter(
            this,
            R.layout.view_picker_gender,
            GenderOption.values().toList().map { it.titleValue }
        )
        findViewById<AutoCompleteTextView>(R.id.genderTextView)
            .setDropDownBackgroundResource(R.color.backgroundLight)
        findViewById<AutoCompleteTextView>(R.id.genderTextView).setAdapter(adapter)
        startGenderDropdownListener()
    }

    private fun startGenderDropdownListener() {
        val listener = AdapterView.OnItemClickListener { _, v, position, id ->
            profileViewModel.setGender(GenderOption.values()[position].stringValue)
            findViewById<TextInputLayout>(R.id.genderInputLayout).setEndIconOnClickListener { }
            // Dropping focus fires the gender focus listener, which hides the keyboard.
            findViewById<AutoCompleteTextView>(R.id.genderTextView).clearFocus()
        }
        findViewById<AutoCompleteTextView>(R.id.genderTextView).onItemClickListener = listener
    }

    fun showKeyboard(editText: EditText) {
        // The field is focused first so the input method has a target to show the keyboard for.
        editText.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view has focus. Clearing focus from an EditText fires its focus
        // listener, so a name or postcode being edited is committed to the view model here too.
        currentFocus?.let {
            (it as? EditText)?.clearFocus()
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
