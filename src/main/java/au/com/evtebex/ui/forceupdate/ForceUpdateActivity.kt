/*
 * Shows a screen that blocks the app and sends the user to the store listing to update. Page views
 * and button taps are reported through ForceUpdateViewModel.
 */
package au.com.evtebex.ui.forceupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.evtebex.R
import au.com.evtebex.utilities.setScalable
import kotlinx.android.synthetic.main.activity_force_update.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForceUpdateActivity : AppCompatActivity() {

    private val forceUpdateViewModel: ForceUpdateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)
    }

    override fun onStart() {
        super.onStart()

        // The listener is attached in onStart, so it is set again each time the screen becomes
        // visible.
        updateButton.setScalable(onTouch = {
            forceUpdateViewModel.trackAction()
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=au.com.evtebex")).also {
                // With no package set, any app that handles this URL may open it.
                it.`package` = null
                startActivity(it)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the store records another page view.
        forceUpdateViewModel.trackPageView()
    }
}
