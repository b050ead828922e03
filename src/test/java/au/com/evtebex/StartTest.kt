package au.com.evtebex

import android.app.Activity
import android.content.Intent
import au.com.evtebex.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    fun next(activity: Activity, seconds: Int = 10): Intent? {
        repeat(seconds * 10) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    @Test
    fun launch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("NEXT: " + next(splash))
    }
}
