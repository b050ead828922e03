/*
 * Shows three download-preference switches, loads their saved values through the view model
 * whenever the screen starts, and sends every tap straight back through select. onStart wires the
 * listeners and runs fetch, onResume registers this screen as the application's current activity
 * and logs a page view, and both the system back action and the on-screen back button finish with
 * the same exit animation.
 */
package au.com.evtebex.ui.downloads

import android.os.Bundle
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.downloads.DownloadOptionsViewModel.Toggle
import au.com.evtebex.utilities.setScalable
import kotlinx.android.synthetic.main.activity_download_options.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadOptionsActivity : RefreshableActivity() {
    val downloadOptionsViewModel: DownloadOptionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_download_options)
    }

    override fun onStart() {
        super.onStart()

        // configure runs on every onStart, so listeners are reattached and the values fetched
        // again each time the screen becomes visible, not only on creation.
        configure()
    }

    override fun onResume() {
        super.onResume()

        BaseApplication.instance.currentActivity = this
        downloadOptionsViewModel.trackPageView()
    }

    override fun onBackPressed() {
        back()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        logLowMemory()
    }

    private fun configure() {
        backButtonView.setScalable {
            back()
            downloadOptionsViewModel.trackBack()
        }

        // Each listener passes whatever isChecked reports at click time, so the stored value
        // follows the switch's state after the tap.
        mobileData.setOnClickListener {
            downloadOptionsViewModel.select(Toggle.USE_MOBILE_DATA, mobileData.isChecked)
        }
        autoDelete.setOnClickListener {
            downloadOptionsViewModel.select(Toggle.AUTO_DELETE, autoDelete.isChecked)
        }
        autoDownload.setOnClickListener {
            downloadOptionsViewModel.select(Toggle.AUTO_DOWNLOAD, autoDownload.isChecked)
        }

        downloadOptionsViewModel.fetch {
            // The switches are enabled only inside this completion, which fetch never calls when
            // no user is signed in or the read does not succeed.
            mobileData.isEnabled = true
            autoDelete.isEnabled = true
            autoDownload.isEnabled = true

            mobileData.isChecked = it[Toggle.USE_MOBILE_DATA] ?: false
            autoDownload.isChecked = it[Toggle.AUTO_DOWNLOAD] ?: false
            // Auto-delete defaults to true while the other two default to false, matching the view
            // model's own fallbacks.
            autoDelete.isChecked = it[Toggle.AUTO_DELETE] ?: true
        }
    }

    private fun back() {
        finish()
        overridePendingTransition(R.anim.fragment_fade_enter, android.R.anim.slide_out_right)
    }
}
