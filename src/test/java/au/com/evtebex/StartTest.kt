package au.com.evtebex

import au.com.evtebex.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun signedOutLaunchReachesTheLandingScreen() {
        val screen = launch()
        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
        println(texts(screen))
    }
}
