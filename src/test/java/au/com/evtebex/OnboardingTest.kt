package au.com.evtebex

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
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
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("LiSTNRPreferences", Context.MODE_PRIVATE)

    /** Launches signed out with the music welcome already seen: the landing screen. */
    private fun landing(): Activity {
        prefs().edit().putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        val screen = launch()
        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
        assertTrue(fragment(screen).javaClass.name, fragment(screen) is LandingFragment)
        return screen
    }

    private fun fragment(activity: Activity): Fragment =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Waits until the shown onboarding fragment is a [T]. */
    private inline fun <reified T : Fragment> reaches(activity: Activity, seconds: Double = 10.0): T {
        idle(seconds) { fragment(activity) is T }
        val shown = fragment(activity)
        assertTrue(shown.javaClass.name, shown is T)
        return shown as T
    }

    /** A finger tap, as setScalable listens for touches rather than clicks. */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle(0.2)
    }

    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    /** Types [text] into the field and leaves it, as the user moving on does. */
    private fun type(field: View, text: String) {
        field.requestFocus()
        (field as EditText).setText(text)
        field.clearFocus()
        idle(0.2)
    }

    private fun enterEmail(screen: Activity, email: String) {
        val landing = fragment(screen)
        type(landing.view(R.id.emailEditText), email)
        tap(landing.view(R.id.continueButton))
    }

    @Test
    fun landingShowsTheErrorForAnInvalidEmail() {
        val screen = landing()
        val landing = fragment(screen)
        type(landing.view(R.id.emailEditText), "not-an-email")
        assertEquals(screen.getString(R.string.landing_error), (landing.view(R.id.emailInputLayout) as TextInputLayout).error)
    }

    @Test
    fun skipGoesToTheMainScreenAsAGuest() {
        val screen = landing()
        tap(fragment(screen).view(R.id.skipButton))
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
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(mapOf("hasUserOnboardedMusic" to true))
        val screen = login("listener@example.com", "secret1")
        assertEquals(MainActivity::class.java.name, nextIntent(screen)?.component?.className)
    }

    @Test
    fun logInWithAWrongPasswordShowsTheError() {
        account("listener@example.com")
        val screen = login("listener@example.com", "wrong99")
        idle(3.0) { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast() != null)
        assertTrue(fragment(screen) is LoginFragment)
    }

    /** On a select-item step, waits for the items, taps the first and goes on. */
    private fun pickFirst(screen: Activity, previous: Fragment?): SelectItemFragment {
        idle(10.0) { fragment(screen) is SelectItemFragment && fragment(screen) !== previous }
        val step = reaches<SelectItemFragment>(screen)
        val list = step.view(R.id.itemRecyclerView) as RecyclerView
        idle(10.0) { (list.adapter?.itemCount ?: 0) > 7 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        assertTrue(step.view(R.id.nextButton).isEnabled)
        tap(step.view(R.id.nextButton))
        return step
    }

    private fun docs(path: String) = FirebaseFirestore.getInstance().collection(path).get().result!!.documents.map { it.id }
    private fun doc(path: String) = FirebaseFirestore.getInstance().collection(path.substringBeforeLast('/'))
        .document(path.substringAfterLast('/')).get().result!!.data

    // ---- verify ----

    private fun verifyScreen(): Activity {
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
        idle(3.0) { StandIns.outbox.isNotEmpty() }
        assertEquals(screen.getString(R.string.toast_activation), ShadowToast.getTextOfLatestToast())
        val mail = StandIns.outbox.single()
        assertEquals("unverified@example.com" to "activation", mail.to to mail.kind)
        assertTrue(StandIns.followLink(mail))
        tap(verify.view(R.id.doneButton))
        assertEquals(MainActivity::class.java.name, nextIntent(screen)?.component?.className)
    }

    @Test
    fun notYetVerifiedContinueSignsOutAndGoesBack() {
        val screen = verifyScreen()
        tap(fragment(screen).view(R.id.doneButton))
        reaches<LoginFragment>(screen)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    // ---- reset password ----

    @Test
    fun resetPasswordSendsTheMailAndShowsTheConfirmation() {
        account("listener@example.com")
        val screen = landing()
        enterEmail(screen, "listener@example.com")
        tap(reaches<LoginFragment>(screen).view(R.id.forgotPasswordButton))
        tap(reaches<ResetPasswordFragment>(screen).view(R.id.nextButton))
        val confirm = reaches<ResetPasswordConfirmFragment>(screen)
        assertEquals(listOf("listener@example.com" to "resetPassword"), StandIns.outbox.map { it.to to it.kind })
        assertTrue(texts(confirm.requireView()).toString(), texts(confirm.requireView()).any { "listener@example.com" in it })
    }

    // ---- music onboarding ----

    @Test
    fun musicOnboardingSavesGenresAndStationsAndMarksTheUserOnboarded() {
        val uid = account("listener@example.com")
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("postcode" to "2000", "hasUserOnboardedMusic" to false))
        FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@example.com", "secret1")
        prefs().edit().putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        val screen = launch()
        tap(reaches<MusicOnboardingFragment>(screen).view(R.id.nextButton))
        var step: Fragment? = null
        repeat(2) { step = pickFirst(screen, step) } // genres, stations
        assertEquals(MainActivity::class.java.name, nextIntent(screen)?.component?.className)
        idle(3.0) { doc("users/$uid")?.get("hasUserOnboardedMusic") == true && docs("users/$uid/favouriteStations").isNotEmpty() }
        assertEquals(true, doc("users/$uid")?.get("hasUserOnboardedMusic"))
        assertEquals(1, docs("users/$uid/favouriteGenres").size)
        assertTrue(docs("users/$uid/favouriteStations").isNotEmpty())
    }

    // ---- profile ----

    @Test
    fun profileShowsTheDetailsSavesAnEditAndSendsTheResetMail() {
        val uid = account("listener@example.com")
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("firstName" to "Jo", "lastName" to "Smith",
            "gender" to "Female", "dob" to "01/01/1990", "postcode" to "2000", "marketingPermissionFlag" to false))
        FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@example.com", "secret1")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        idle(2.0) { "Smith" in texts(profile) }
        assertTrue(texts(profile).toString(), texts(profile).containsAll(listOf("Jo", "Smith", "01/01/1990", "2000", "listener@example.com")))

        type(profile.findViewById(R.id.firstNameEditText), "Joanne")
        tap(profile.findViewById(R.id.updateButton))
        idle(2.0) { doc("users/$uid")?.get("firstName") == "Joanne" }
        assertEquals("Joanne Smith", doc("users/$uid")?.get("name"))

        tap(profile.findViewById(R.id.resetPasswordButton))
        idle(3.0) { StandIns.outbox.isNotEmpty() }
        assertEquals(listOf("listener@example.com" to "resetPassword"), StandIns.outbox.map { it.to to it.kind })
    }
}
