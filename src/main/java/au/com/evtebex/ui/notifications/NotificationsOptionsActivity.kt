/*
 * Settings screen with one push-notification switch. Each start wires the back button, makes
 * switch clicks send their checked state to the view model, and asks the view model for the stored
 * value. When that value arrives, the switch is set to it and enabled. Closing the screen fades
 * the next screen in and slides this one out to the right.
 */
package au.com.evtebex.ui.notifications

import android.os.Bundle
import android.widget.Switch
import androidx.cardview.widget.CardView
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.utilities.setScalable
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsOptionsActivity : RefreshableActivity() {

    val notificationsOptionsViewModel: NotificationsOptionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_options)
    }

    override fun onStart() {
        super.onStart()
        // configure runs on every start, so the listeners are set again and the stored value is
        // fetched again each time.
        configure()
    }

    override fun onResume() {
        super.onResume()
        BaseApplication.instance.currentActivity = this
        notificationsOptionsViewModel.trackPageView()
    }

    override fun onBackPressed() {
        back()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        this.logLowMemory()
    }

    private fun configure() {

        val back = findViewById<CardView>(R.id.backButtonView)
        back.setScalable { back().also { notificationsOptionsViewModel.trackBack() } }

        val notifyOption = findViewById<Switch>(R.id.notify)
        notifyOption.setOnClickListener {
            val toggle = NotificationsOptionsViewModel.Toggle.NOTIFY
            // The switch has already toggled when the click listener runs, so isChecked is the new
            // value to save.
            val isOn = findViewById<Switch>(R.id.notify).isChecked
            notificationsOptionsViewModel.select(toggle, isOn)
        }

        notificationsOptionsViewModel.fetch { map ->
            findViewById<Switch>(R.id.notify).also {
                // Enabling happens only in the fetch callback, so it depends on the stored value
                // actually arriving.
                it.isEnabled = true
                val toggle = NotificationsOptionsViewModel.Toggle.NOTIFY
                // If the map has no entry for the toggle, the switch shows on, which matches the
                // view model's own default.
                val isOn = map[toggle] ?: true // Default state
                it.isChecked = isOn
            }
        }
    }

    private fun back() {
        finish()
        overridePendingTransition(
            R.anim.fragment_fade_enter, android.R.anim.slide_out_right
        )
    }
}
