/*
 * Debug screen that fills text fields and switches from stored settings and writes each later edit
 * straight back through DEBUGViewModel. onCreate fills every field first and attaches listeners
 * afterwards, so the initial fill is not sent back as an edit. Buttons delete downloads, share FCM
 * details, and sign out of Firebase before starting the splash screen and ending the process. The
 * screen also shows the package name and version read from the package manager.
 */
package au.com.evtebex.ui.debug

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.evtebex.R
import au.com.evtebex.services.feature.Feature
import au.com.evtebex.ui.splash.SplashActivity
import au.com.evtebex.utilities.setScalable
import com.google.firebase.auth.FirebaseAuth
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_debug.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class DEBUGActivity : AppCompatActivity() {

    /**
     * Resolved lazily through Koin on first access, which here is the getSessionTimer call below.
     */
    private val debugViewModel: DEBUGViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)

        signOutButton.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            // Restart the app from the splash screen shortly after signing out
            Timer().schedule(object : TimerTask() {
                // Runs on the Timer's own background thread, not the main thread, about 500 ms
                // after the tap.
                override fun run() {
                    val intent = Intent(this@DEBUGActivity, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                    // Terminates the process with status 0 right after requesting the splash
                    // activity and finishing this one.
                    Runtime.getRuntime().exit(0)
                }
            }, 500)
        }

        // Loaded before the text listeners are attached, so showing a value (whole seconds) does
        // not write it back over the stored one.
        sessionTimerEditText.setText(debugViewModel.getSessionTimer())
        deletionExpirationTimerEditText.setText(debugViewModel.getDeletionExpiration())
        offlineThresholdEditText.setText(debugViewModel.getOfflineThreshold())
        dataWarningThresholdEditText.setText(debugViewModel.getDataWarningThreshold())

        remoteConfigEditText.setText(debugViewModel.getRemoteConfig())

        minBufferSecondsEditText.setText(debugViewModel.getMinBuffer())
        maxBufferSecondsEditText.setText(debugViewModel.getMaxBuffer())
        startBufferSecondsEditText.setText(debugViewModel.getStartBuffer())
        resumeBufferSecondsEditText.setText(debugViewModel.getResumeBuffer())

        appRatingEditText.setText(debugViewModel.getAppRatingDebounce())

        // Fires on every character change with the field's full current text, so partial input
        // such as an empty field or a single digit is passed on as typed; the activity does no
        // parsing.
        sessionTimerEditText.setOnTextChange { sessionTimerSeconds ->
            debugViewModel.setSessionTimer(sessionTimerSeconds)
        }

        deletionExpirationTimerEditText.setOnTextChange { deletionExpirationTimerSeconds ->
            debugViewModel.setDeletionExpiration(deletionExpirationTimerSeconds)
        }

        offlineThresholdEditText.setOnTextChange { thresholdMillisecondsSeconds ->
            debugViewModel.setOfflineThreshold(thresholdMillisecondsSeconds)
        }
        dataWarningThresholdEditText.setOnTextChange { dataWarningThresholdSeconds ->
            debugViewModel.setDataWarningThreshold(dataWarningThresholdSeconds)
        }

        remoteConfigEditText.setOnTextChange {
            debugViewModel.setRemoteConfig(it)
        }

        maxBufferSecondsEditText.setOnTextChange { debugViewModel.setMaxBuffer(it) }
        minBufferSecondsEditText.setOnTextChange { debugViewModel.setMinBuffer(it) }
        startBufferSecondsEditText.setOnTextChange { debugViewModel.setStartBuffer(it) }
        resumeBufferSecondsEditText.setOnTextChange { debugViewModel.setResumeBuffer(it) }

        appRatingEditText.setOnTextChange { debugViewModel.setAppRatingDebounce(it) }

        deleteDownloads.setScalable {
            debugViewModel.removeAllDownloads()
        }

        shareFCM.setScalable {
            debugViewModel.shareFCM(this)
        }

        // Switch states are set before their listeners are attached below, so this first
        // assignment writes nothing back.
        feedExplanationSwitch.isChecked = debugViewModel.getFeature(Feature.FEED)
        reorderingExplanationSwitch.isChecked = debugViewModel.getFeature(Feature.REORDERING)
        welcomeSwitch.isChecked =
            debugViewModel.getFlag("HAS_USER_SEEN_WELCOME_SCREEN")

        // Both lambda arguments are ignored; isChecked is read again from the switch, which
        // already holds the new state.
        feedExplanationSwitch.setOnCheckedChangeListener { _, _ ->
            debugViewModel.setFeature(Feature.FEED, feedExplanationSwitch.isChecked)
        }

        reorderingExplanationSwitch.setOnCheckedChangeListener { _, _ ->
            debugViewModel.setFeature(Feature.REORDERING, reorderingExplanationSwitch.isChecked)
        }

        // Must use the same key string as the getFlag read above for the switch to show the stored
        // value.
        welcomeSwitch.setOnCheckedChangeListener { _, _ ->
            debugViewModel.setFlag("HAS_USER_SEEN_WELCOME_SCREEN", welcomeSwitch.isChecked)
        }

        // Flags 0 asks for basic package info for this app's own package.
        val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        // longVersionCode exists from API 28 (P); older devices fall back to the int versionCode,
        // giving text shaped like packageName: versionName(code).
        versionText.text = "${pInfo.packageName}: ${pInfo.versionName}(${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode})"

    }
}
