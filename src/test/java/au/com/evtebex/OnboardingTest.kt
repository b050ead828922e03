/*
 * Walks the onboarding flows under Robolectric: landing, log in, registering with its select-item
 * steps and other details, email verification, password reset, music onboarding, sign-out and the
 * profile screen. Tests seed accounts and Firestore user documents, then drive
 * OnboardingActivity's navigation host, reading the current destination through fragment and
 * waiting for the next with reaches. Fields are typed with focus gained and then lost, and errors
 * are read from each TextInputLayout through error. Mails the app sends land in StandIns.outbox,
 * which tests check by recipient and kind.
 */
package au.com.evtebex

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.ListPopupWindow
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.ui.onboarding.other.OtherDetailsFragment
import au.com.evtebex.ui.onboarding.register.RegisterFragment
import au.com.evtebex.ui.settings.SettingsAdapter
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.ui.onboarding.music.MusicOnboardingFragment
import au.com.evtebex.ui.onboarding.reset_password.ResetPasswordFragment
import au.com.evtebex.ui.onboarding.reset_password_confirm.ResetPasswordConfirmFragment
import au.com.evtebex.ui.onboarding.selectitem.SelectItemFragment
import au.com.evtebex.ui.onboarding.verify.VerifyFragment
import au.com.evtebex.ui.profile.ProfileActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import standin.StandIns
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.evtebex.ui.main.MainActivity
import au.com.evtebex.ui.onboarding.OnboardingActivity
import au.com.evtebex.ui.onboarding.landing.LandingFragment
import au.com.evtebex.ui.onboarding.login.LoginFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class OnboardingTest : AppTest() {
    /**
     * Asked for on each call, from the same provider the app uses for its settings.
     */
    private fun prefs() = provideSettingsPreferences(RuntimeEnvironment.getApplication())

    /** Launches signed out with the music welcome already seen: the landing screen. */
    private fun landing(): Activity {
        // Committed before launch, so the flag is stored when the app starts and reads it.
        prefs().edit().putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        val screen = launch()
        // Signed out, the launch must reach OnboardingActivity showing LandingFragment; each
        // failure names the class actually shown.
        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
        assertTrue(fragment(screen).javaClass.name, fragment(screen) is LandingFragment)
        return screen
    }

    /**
     * The current screen is the primary navigation fragment of the nav host's child manager;
     * either !! throws when the host or the current destination is missing.
     */
    private fun fragment(activity: Activity): Fragment =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Waits until the shown onboarding fragment is a [T]. */
    private inline fun <reified T : Fragment> reaches(activity: Activity, seconds: Double = 10.0): T {
        // Waits up to seconds for a T to show, then asserts it, so a timeout fails with the class
        // actually shown.
        idle(seconds) { fragment(activity) is T }
        val shown = fragment(activity)
        assertTrue(shown.javaClass.name, shown is T)
        return shown as T
    }

    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    /** Types [text] into the field and leaves it, as the user moving on does. */
    private fun type(field: View, text: String) {
        // Focus is gained before the text changes and lost after it, so code that reacts to focus
        // sees the same sequence as a user leaving the field.
        field.requestFocus()
        (field as EditText).setText(text)
        field.clearFocus()
        idle(0.2)
    }

    private fun enterEmail(screen: Activity, email: String) {
        val landing = fragment(screen)
        type(landing.view(R.id.emailEditText), email)
        // An address that has an account leads to LoginFragment; a new one leads to
        // RegisterFragment.
        tap(landing.view(R.id.continueButton))
    }

    @Test
    fun landingShowsTheErrorForAnInvalidEmail() {
        val screen = landing()
        val landing = fragment(screen)
        type(landing.view(R.id.emailEditText), "not-an-email")
        // The error appears once the field is left holding an address without an @ and domain.
        assertEquals(screen.getString(R.string.landing_error), (landing.view(R.id.emailInputLayout) as TextInputLayout).error)
    }

    @Test
    fun skipGoesToTheMainScreenAsAGuest() {
        val screen = landing()
        tap(fragment(screen).view(R.id.skipButton))
        // Skip asks for MainActivity with no account at all.
        assertEquals(MainActivity::class.java.name, nextIntent(screen)?.component?.className)
    }

    private fun login(email: String, password: String): Activity {
        val screen = landing()
        enterEmail(screen, email)
        val login = reaches<LoginFragment>(screen)
        type(login.view(R.id.passwordForLogin), password)
        tap(login.view(R.id.nextButton))
        return screen
    }

    @Test
    fun logInWithTheRightPasswordReachesTheApp() {
        val uid = account("listener@example.com")
        // hasUserOnboardedMusic true sends the signed-in user straight to MainActivity; false
        // leads to music onboarding instead.
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(mapOf("hasUserOnboardedMusic" to true))
        val screen = login("listener@example.com", "secret1")
        assertEquals(MainActivity::class.java.name, nextIntent(screen)?.component?.className)
    }

    @Test
    fun logInWithAWrongPasswordShowsTheError() {
        account("listener@example.com")
        val screen = login("listener@example.com", "wrong99")
        // A wrong password shows a toast, and the login screen stays current.
        idle(10.0) { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast() != null)
        assertTrue(fragment(screen) is LoginFragment)
    }

    @Test
    fun logInBeforeMusicOnboardingGoesToMusicOnboarding() {
        val uid = account("listener@example.com")
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("hasUserOnboardedMusic" to false))
        reaches<MusicOnboardingFragment>(login("listener@example.com", "secret1"))
    }

    // ---- register ----

    /** From landing with a new address to the register screen, with its four fields typed in. */
    private fun register(screen: Activity, first: String, last: String, password: String, repeat: String): RegisterFragment {
        enterEmail(screen, "new@example.com")
        val register = reaches<RegisterFragment>(screen)
        type(register.view(R.id.firstNameEditText), first)
        type(register.view(R.id.lastNameEditText), last)
        type(register.view(R.id.password), password)
        type(register.view(R.id.repeatPassword), repeat)
        return register
    }

    /**
     * null when the layout has no error or an empty one, so a cleared error and one never set
     * compare the same.
     */
    private fun error(fragment: Fragment, id: Int) = (fragment.view(id) as TextInputLayout).error?.toString()?.takeIf { it.isNotEmpty() }

    @Test
    fun registerShowsTheNamePasswordAndRepeatErrors() {
        val screen = landing()
        // Each field breaks one rule: symbols in both names, a password without a digit, and a
        // repeat that differs in its last letter.
        val register = register(screen, "Jo!", "Smith#", "abcdef", "abcdeg")
        assertEquals(screen.getString(R.string.register_invalid_charcaters_error), error(register, R.id.firstNameInputLayout))
        assertEquals(screen.getString(R.string.register_invalid_charcaters_error), error(register, R.id.lastNameInputLayout))
        assertEquals(screen.getString(R.string.register_invalid_password_error), error(register, R.id.passwordInputLayout))
        assertEquals(screen.getString(R.string.register_password_mismatch_error), error(register, R.id.repeatPasswordInputLayout))
        assertFalse(register.view(R.id.nextButton).isEnabled)
    }

    @Test
    fun changingThePasswordAfterTheRepeatMatchedShowsTheMismatch() {
        val screen = landing()
        val register = register(screen, "Jo", "Smith", "secret1", "secret1")
        assertTrue(register.view(R.id.nextButton).isEnabled)
        // Editing the password after the repeat matched must flag the repeat field, not only the
        // field being edited.
        type(register.view(R.id.password), "secret2")
        assertEquals(screen.getString(R.string.register_password_mismatch_error), error(register, R.id.repeatPasswordInputLayout))
        assertFalse(register.view(R.id.nextButton).isEnabled)
        // the password put back to match the repeat clears the mismatch
        type(register.view(R.id.password), "secret1")
        assertNull(error(register, R.id.repeatPasswordInputLayout))
        assertTrue(register.view(R.id.nextButton).isEnabled)
    }

    @Test
    fun theRegisterScreenStopsLayingOutOnceItFitsTheWindow() {
        val screen = landing()
        enterEmail(screen, "new@example.com")
        val register = reaches<RegisterFragment>(screen)
        // Half a second lets the first layouts finish before counting starts.
        idle(0.5)
        var layouts = 0
        // Any global layout in the following second counts; one is enough to fail the test.
        val counter = android.view.ViewTreeObserver.OnGlobalLayoutListener { layouts++ }
        register.requireView().viewTreeObserver.addOnGlobalLayoutListener(counter)
        idle(1.0)
        register.requireView().viewTreeObserver.removeOnGlobalLayoutListener(counter)
        assertEquals(0, layouts)
    }

    @Test
    fun theEmailNameAndPasswordRulesHoldAtTheirEdges() {
        val screen = landing()
        val landing = fragment(screen)
        // email: one @ and a dotted domain; plus-addresses pass and stray spaces are dropped
        mapOf("jo@example" to false, "jo@ann@example.com" to false, "jo+news@example.com" to true, " new@example.com " to true).forEach { (email, valid) ->
            type(landing.view(R.id.emailEditText), email)
            // An invalid address shows landing_error and disables Continue; a valid one clears the
            // error and enables it.
            assertEquals(email, if (valid) null else screen.getString(R.string.landing_error), error(landing, R.id.emailInputLayout))
            assertEquals(email, valid, landing.view(R.id.continueButton).isEnabled)
        }
        tap(landing.view(R.id.continueButton))
        val register = reaches<RegisterFragment>(screen)
        // names: hyphens, apostrophes, accents and inner spaces pass; symbols do not
        val nameError = screen.getString(R.string.register_invalid_charcaters_error)
        mapOf("Mary-Jane" to null, "O'Brien" to null, "José Luis" to null, "Jo@" to nameError).forEach { (name, expected) ->
            type(register.view(R.id.firstNameEditText), name)
            assertEquals(name, expected, error(register, R.id.firstNameInputLayout))
        }
        // passwords: at least six characters with a letter and a digit
        val passwordError = "Password must be at least 6 characters with a letter and a digit"
        // abc12 is one character short of six and 123456 has no letter; abc123 is the shortest
        // value that passes.
        mapOf("abc12" to passwordError, "123456" to passwordError, "abc123" to null, "p@ss-w0rd!" to null).forEach { (password, expected) ->
            type(register.view(R.id.password), password)
            assertEquals(password, expected, error(register, R.id.passwordInputLayout))
        }
    }

    /** On a select-item step, waits for the items, taps the first and goes on. */
    private fun pickFirst(screen: Activity, previous: Fragment?): SelectItemFragment {
        // Requires a new instance, so the previous step, still current while navigation runs, is
        // not taken for the next one.
        idle(10.0) { fragment(screen) is SelectItemFragment && fragment(screen) !== previous }
        val step = reaches<SelectItemFragment>(screen)
        val list = step.view(R.id.itemRecyclerView) as RecyclerView
        // Waits until the adapter holds more than seven items before tapping.
        idle(10.0) { (list.adapter?.itemCount ?: 0) > 7 }
        // the finger waits for the step's rows to slide in and stand still
        tapFound { list.findViewHolderForAdapterPosition(2)?.itemView }
        // Picking a row must enable Next before it is tapped.
        assertTrue(step.view(R.id.nextButton).isEnabled)
        tap(step.view(R.id.nextButton))
        return step
    }

    /**
     * Both read the task's result without waiting, so callers idle first.
     */
    private fun docs(path: String) = FirebaseFirestore.getInstance().collection(path).get().result!!.documents.map { it.id }
    /**
     * Splits at the last slash: users/uid becomes collection users and document uid. data is null
     * when the document does not exist.
     */
    private fun doc(path: String) = FirebaseFirestore.getInstance().collection(path.substringBeforeLast('/'))
        .document(path.substringAfterLast('/')).get().result!!.data

    /** Opens the birthday dialog of other details, sets [born] on its picker and confirms. */
    private fun pickBirthday(other: Fragment, born: LocalDate) {
        tap(other.view(R.id.dobEditText))
        idle(0.2)
        val dialog = ShadowDialog.getLatestDialog()
        // DatePicker counts months from zero, hence monthValue - 1.
        dialog.findViewById<DatePicker>(R.id.datePicker).updateDate(born.year, born.monthValue - 1, born.dayOfMonth)
        tap(dialog.findViewById<View>(R.id.okButton))
        idle(0.2)
    }

    /** Taps the gender field, which opens the list of genders, and taps the row at [position]. */
    private fun pickGender(field: AutoCompleteTextView, position: Int) {
        tap(field)
        assertTrue("a tap on the gender field opens the list", field.isPopupShowing)
        // The popup is read from AutoCompleteTextView's private mPopup field by reflection, to
        // reach its list rows.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        // Rows are the list's child views, so the position must be among the rows laid out.
        tap(popup.listView!!.getChildAt(position))
        assertFalse(field.isPopupShowing)
    }

    @Test
    fun registerCreatesTheAccountItsFavouritesAndFeedAndSendsTheActivationMail() {
        val screen = landing()
        val register = register(screen, "Jo", "Smith", "secret1", "secret1")
        assertTrue(register.view(R.id.nextButton).isEnabled)
        tap(register.view(R.id.nextButton))
        var step: Fragment? = null
        repeat(4) { step = pickFirst(screen, step) } // categories, shows, genres, stations
        val other = reaches<OtherDetailsFragment>(screen)

        pickGender(other.view(R.id.genderTextView) as AutoCompleteTextView, 2) // "Other / prefer not to say"

        // the minimum age is 13: a day short of it shows the error, the 13th birthday passes
        val thirteen = LocalDate.now().minusYears(13)
        // Tested first with a date one day too young, then with the exact thirteenth birthday.
        pickBirthday(other, thirteen.plusDays(1))
        assertEquals(screen.getString(R.string.dob_error), error(other, R.id.dobInputLayout))
        pickBirthday(other, thirteen)
        assertNull(error(other, R.id.dobInputLayout))

        // Two characters is below the three-character minimum and keeps Next disabled; three
        // clears the error, and 2000 is the value saved.
        type(other.view(R.id.poscodeEditText), "20")
        assertEquals("Please enter a postcode of at least 3 characters", error(other, R.id.postCodeInputLayout))
        assertFalse(other.view(R.id.nextButton).isEnabled)
        type(other.view(R.id.poscodeEditText), "200")
        assertNull(error(other, R.id.postCodeInputLayout))
        type(other.view(R.id.poscodeEditText), "2000")
        // Ticking the permission to email is saved as marketingPermissionFlag true.
        tap(other.view(R.id.checkBoxPermissionToEmail))
        assertTrue(other.view(R.id.nextButton).isEnabled)
        tap(other.view(R.id.nextButton))
        assertEquals(MainActivity::class.java.name, nextIntent(screen)?.component?.className)

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val user = doc("users/$uid")!!
        // dob is saved as day/month/year with day and month padded to two digits, so a birthday on
        // the 5th of March is stored as 05/03 followed by the year. name joins first and last name
        // with a space.
        assertEquals(listOf("new@example.com", "Jo Smith", "Other", "%02d/%02d/%d".format(thirteen.dayOfMonth, thirteen.monthValue, thirteen.year), "2000", true),
            listOf(user["email"], user["name"], user["gender"], user["dob"], user["postcode"], user["marketingPermissionFlag"]))
        // The favourite stations and the feed are written later than the user document, so the
        // test waits for both.
        idle(10.0) { docs("users/$uid/favouriteStations").isNotEmpty() && docs("users/$uid/feed").isNotEmpty() }
        // One row tapped on each step gives exactly one favourite of each of these kinds.
        listOf("favouriteCategories", "favouriteShows", "favouriteGenres").forEach { assertEquals(it, 1, docs("users/$uid/$it").size) }
        assertTrue(docs("users/$uid/favouriteStations").isNotEmpty())
        assertTrue(docs("users/$uid/feed").isNotEmpty())
        // Registering sends exactly one mail, the activation to the new address.
        assertEquals(listOf("new@example.com" to "activation"), StandIns.outbox.map { it.to to it.kind })
    }

    @Test
    fun otherDetailsLeftAndReopenedStillChecksThePostcode() {
        val screen = landing()
        tap(register(screen, "Jo", "Smith", "secret1", "secret1").view(R.id.nextButton))
        var step: Fragment? = null
        repeat(4) { step = pickFirst(screen, step) } // categories, shows, genres, stations
        val first = reaches<OtherDetailsFragment>(screen)
        type(first.view(R.id.poscodeEditText), "2000")
        // Going back one step and forward again creates a new OtherDetailsFragment, whose postcode
        // check must still run.
        tap(first.view(R.id.backButton))
        tap(reaches<SelectItemFragment>(screen).view(R.id.nextButton))
        idle(10.0) { fragment(screen) is OtherDetailsFragment && fragment(screen) !== first }
        val again = reaches<OtherDetailsFragment>(screen)
        type(again.view(R.id.poscodeEditText), "20")
        assertEquals(screen.getString(R.string.other_details_postcode_error), error(again, R.id.postCodeInputLayout))
    }

    // ---- sign out ----

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Reads a field declared on the object's own class; getDeclaredField does not search
     * superclasses and throws NoSuchFieldException when the field is absent.
     */
    private fun field(of: Any, name: String): Any? = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)

    /**
     * Records the topic operations the app hands FirebaseMessaging ("S!topic" subscribes, "U!topic" unsubscribes) as they
     * enter its queue (which empties once they are sent). The queue lives in the preferences FirebaseMessaging opened
     * when it first started in this JVM, which may be an earlier test's.
     */
    private fun recordTopicOperations(): Set<String> {
        // A synchronized set, since the listener adds to it while the test reads it.
        val seen = java.util.Collections.synchronizedSet(mutableSetOf<String>())
        // Reads FirebaseMessaging's private topicsSubscriberTask and waits for it to complete,
        // because its result holds the store whose preferences hold the queue.
        val subscriber = field(com.google.firebase.messaging.FirebaseMessaging.getInstance(), "topicsSubscriberTask") as com.google.android.gms.tasks.Task<*>
        idle(10.0) { subscriber.isComplete }
        val queue = field(field(subscriber.result!!, "store")!!, "sharedPreferences") as android.content.SharedPreferences
        // Every change of topic_operation_queue adds each comma-separated entry, empty ones
        // dropped. Entries stay in the set after the queue empties, so an operation already sent
        // can still be checked.
        listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == "topic_operation_queue") seen += prefs.getString(key, "")!!.split(",").filter { it.isNotEmpty() }
        }
        queue.registerOnSharedPreferenceChangeListener(listener)
        return seen
    }
    /**
     * Held in a field because SharedPreferences keeps its change listeners only weakly; a local
     * listener could be collected and stop recording.
     */
    private var listener: android.content.SharedPreferences.OnSharedPreferenceChangeListener? = null

    @Test
    fun signOutFromSettingsReturnsToLandingAndUnsubscribesTheFavouriteShows() {
        val uid = account("listener@example.com")
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("hasUserOnboardedMusic" to true))
        FirebaseFirestore.getInstance().collection("users/$uid/favouriteShows").document("show-1").set(mapOf("id" to "show-1"))
        FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@example.com", "secret1")
        prefs().edit().putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        val main = launch()
        assertTrue(main.javaClass.name, main is MainActivity)
        tap(main.findViewById(R.id.searchActionButton)) // the profile button opens Settings
        idle(2.0)
        // The settings list is the RecyclerView whose adapter is a SettingsAdapter.
        val list = views(main.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is SettingsAdapter }
        // The sign-out row is the only position bound as a ButtonHolder; single fails when there
        // is none or more than one. Each position is scrolled to first, since only rows laid out
        // have holders.
        val signOut = (0 until list.adapter!!.itemCount).single { list.scrollToPosition(it); idle(0.1); list.findViewHolderForAdapterPosition(it) is SettingsAdapter.ButtonHolder }
        // Recording starts just before the tap, so the operations queued by this sign-out are
        // caught.
        val topics = recordTopicOperations()
        tapFound { list.findViewHolderForAdapterPosition(signOut)?.itemView }
        val next = nextIntent(main)
        assertEquals(OnboardingActivity::class.java.name, next?.component?.className)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // U! marks an unsubscribe, here from the favourite show-1.
        idle(10.0) { "U!show-1" in topics }
        assertTrue(topics.toString(), "U!show-1" in topics)
        // Starting the recorded intent must open the landing screen.
        assertTrue(fragment(start(next!!)) is LandingFragment)
    }

    // ---- verify ----

    private fun verifyScreen(): Activity {
        // An unverified account with music onboarding done must stop at VerifyFragment after
        // logging in.
        val uid = account("unverified@example.com", verified = false)
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("hasUserOnboardedMusic" to true))
        val screen = login("unverified@example.com", "secret1")
        reaches<VerifyFragment>(screen)
        return screen
    }

    @Test
    fun verifiedAfterTheMailsLinkContinueReachesTheApp() {
        val screen = verifyScreen()
        val verify = fragment(screen)
        tap(verify.view(R.id.resendEmailButton))
        idle(10.0) { StandIns.outbox.isNotEmpty() }
        assertEquals("Another activation email has been sent", ShadowToast.getTextOfLatestToast())
        // Resending gives exactly one mail, the activation for this address.
        val mail = StandIns.outbox.single()
        assertEquals("unverified@example.com" to "activation", mail.to to mail.kind)
        // The mail's link is followed before Done is tapped, so the account is verified by then.
        assertTrue(StandIns.followLink(mail))
        tap(verify.view(R.id.doneButton))
        assertEquals(MainActivity::class.java.name, nextIntent(screen)?.component?.className)
    }

    @Test
    fun notYetVerifiedContinueSignsOutAndGoesBack() {
        val screen = verifyScreen()
        // Done without following any link signs the user out and goes back to login.
        tap(fragment(screen).view(R.id.doneButton))
        reaches<LoginFragment>(screen)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    // ---- reset password ----

    @Test
    fun resetPasswordSendsTheMailAndShowsTheConfirmation() {
        account("listener@example.com")
        // A second account, so the address edited on the reset screen has one too.
        account("other@example.com")
        val screen = landing()
        enterEmail(screen, "listener@example.com")
        tap(reaches<LoginFragment>(screen).view(R.id.forgotPasswordButton))
        // the address edited on the reset screen gets the mail, and the confirmation names it
        val reset = reaches<ResetPasswordFragment>(screen)
        type(reset.view(R.id.emailResetPassword), "other@example.com")
        tap(reset.view(R.id.nextButton))
        val confirm = reaches<ResetPasswordConfirmFragment>(screen)
        assertEquals(listOf("other@example.com" to "resetPassword"), StandIns.outbox.map { it.to to it.kind })
        // The confirmation must name the address that got the mail.
        assertTrue(texts(confirm.requireView()).toString(), texts(confirm.requireView()).any { "other@example.com" in it })
    }

    // ---- music onboarding ----

    @Test
    fun musicOnboardingSavesGenresAndStationsAndMarksTheUserOnboarded() {
        val uid = account("listener@example.com")
        // A stored postcode and hasUserOnboardedMusic false make the signed-in launch open music
        // onboarding.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("postcode" to "2000", "hasUserOnboardedMusic" to false))
        FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@example.com", "secret1")
        prefs().edit().putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        val screen = launch()
        tap(reaches<MusicOnboardingFragment>(screen).view(R.id.nextButton))
        var step: Fragment? = null
        // Music onboarding has two select-item steps, genres and stations.
        repeat(2) { step = pickFirst(screen, step) } // genres, stations
        assertEquals(MainActivity::class.java.name, nextIntent(screen)?.component?.className)
        // Both the user flag and the favourite stations are written asynchronously, so the test
        // waits for both.
        idle(10.0) { doc("users/$uid")?.get("hasUserOnboardedMusic") == true && docs("users/$uid/favouriteStations").isNotEmpty() }
        assertEquals(true, doc("users/$uid")?.get("hasUserOnboardedMusic"))
        assertEquals(1, docs("users/$uid/favouriteGenres").size)
        assertTrue(docs("users/$uid/favouriteStations").isNotEmpty())
    }

    // ---- profile ----

    /** A signed-in listener whose stored details (with [gender]) show on the profile screen. */
    private fun profileOf(gender: String): Pair<String, ProfileActivity> {
        val uid = account("listener@example.com")
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("firstName" to "Jo", "lastName" to "Smith",
            "gender" to gender, "dob" to "01/01/1990", "postcode" to "2000", "marketingPermissionFlag" to false))
        FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@example.com", "secret1")
        // The profile screen is built directly rather than navigated to; setup takes it through
        // create, start and resume.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The profile counts as loaded once the stored last name shows.
        idle(10.0) { "Smith" in texts(profile) }
        return uid to profile
    }

    @Test
    fun profileShowsTheDetailsSavesAnEditAndSendsTheResetMail() {
        val (uid, profile) = profileOf("Female")
        assertTrue(texts(profile).toString(), texts(profile).containsAll(listOf("Jo", "Smith", "01/01/1990", "2000", "listener@example.com")))

        type(profile.findViewById(R.id.firstNameEditText), "Joanne")
        tap(profile.findViewById(R.id.updateButton))
        idle(10.0) { doc("users/$uid")?.get("firstName") == "Joanne" }
        // Saving rebuilds name from the edited first name and the stored last name.
        assertEquals("Joanne Smith", doc("users/$uid")?.get("name"))

        tap(profile.findViewById(R.id.resetPasswordButton))
        idle(10.0) { StandIns.outbox.isNotEmpty() }
        assertEquals(listOf("listener@example.com" to "resetPassword"), StandIns.outbox.map { it.to to it.kind })
    }

    @Test
    fun profileShowsTheStoredGenderByItsTitleAndSavesAChoiceByItsValue() {
        val (uid, profile) = profileOf("Other")
        val gender = profile.findViewById<AutoCompleteTextView>(R.id.genderTextView)
        // The stored value Other shows as its title string, and choosing row 1 saves the value
        // Female.
        assertEquals(profile.getString(R.string.gender_title_other), gender.text.toString())
        pickGender(gender, 1) // Female
        tap(profile.findViewById(R.id.updateButton))
        idle(10.0) { doc("users/$uid")?.get("gender") != "Other" }
        assertEquals("Female", doc("users/$uid")?.get("gender"))
    }

    @Test
    fun profileBirthdayPickerStopsThirteenYearsAgoAndSavesDayMonthYear() {
        val (uid, profile) = profileOf("Female")
        tap(profile.findViewById<View>(R.id.dobEditText))
        idle(0.3)
        // The picker is a DatePickerFragment among the activity's fragments, so it is found by
        // type; single fails when there is none or more than one.
        val dialog = (profile as FragmentActivity).supportFragmentManager.fragments.single { it is au.com.evtebex.components.DatePickerFragment }
        val picker = dialog.view(R.id.datePicker) as DatePicker
        val today = LocalDate.now()
        // maxDate is epoch milliseconds; turned into a date in the default zone, it must be
        // exactly thirteen years before today.
        val latest = java.time.Instant.ofEpochMilli(picker.maxDate).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
        assertEquals(today.minusYears(13), latest)
        // Day 5 is a single digit, so the saved dob must pad it to 05.
        val born = today.minusYears(20).withDayOfMonth(5)
        picker.updateDate(born.year, born.monthValue - 1, born.dayOfMonth)
        tap(dialog.view(R.id.okButton))
        idle(0.3)
        tap(profile.findViewById(R.id.updateButton))
        val expected = "05/%02d/%d".format(born.monthValue, born.year)
        idle(10.0) { doc("users/$uid")?.get("dob") == expected }
        assertEquals(expected, doc("users/$uid")?.get("dob"))
    }
}
