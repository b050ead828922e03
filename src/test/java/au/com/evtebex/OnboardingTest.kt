package au.com.evtebex

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.evtebex.ui.main.MainActivity
import au.com.evtebex.ui.onboarding.OnboardingActivity
import au.com.evtebex.ui.onboarding.landing.LandingFragment
import au.com.evtebex.ui.onboarding.login.LoginFragment
import au.com.evtebex.ui.onboarding.register.RegisterFragment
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
    fun landingSendsKnownEmailsToLogInAndUnknownToRegister() {
        account("known@example.com")
        val screen = landing()
        enterEmail(screen, "known@example.com")
        reaches<LoginFragment>(screen)
        screen.onBackPressed(); idle()
        reaches<LandingFragment>(screen)
        enterEmail(screen, "new@example.com")
        reaches<RegisterFragment>(screen)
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
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(mapOf("hasUserOnboardedMusic" to true))
        val screen = login("listener@example.com", "secret1")
        assertEquals(MainActivity::class.java.name, nextIntent(screen)?.component?.className)
    }

    @Test
    fun logInWithAWrongPasswordShowsTheError() {
        account("listener@example.com")
        val screen = login("listener@example.com", "wrong99")
        idle(3.0) { ShadowToast.getTextOfLatestToast() != null }
        println("toast: " + ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowToast.getTextOfLatestToast() != null)
        assertTrue(fragment(screen) is LoginFragment)
    }
}
