package au.com.evtebex.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.evtebex.R
import au.com.evtebex.interfaces.logLowMemory

/**
 * Hosts the onboarding fragments in the navHostFragment of activity_onboarding. The fragments share
 * one OnboardingViewModel through Koin's sharedViewModel, which is scoped to this activity. The
 * R.string.key_onboarding_flow extra is read from this activity's intent by LandingFragment.onResume.
 */
class OnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps the newest flow extra for LandingFragment.onResume.
        setIntent(intent)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logLowMemory()
    }
}
