/*
 * Screen that shows the splash layout and hands its launch URI to a Koin-injected view model.
 */
package au.com.evtebex.ui.link

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.evtebex.R
import au.com.evtebex.interfaces.logLowMemory
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkActivity : AppCompatActivity() {

    val linkViewModel: LinkViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        // The URI is null when the launching intent carries no data, and the activity itself is
        // passed along with it.
        linkViewModel.handleUri(this, intent?.data)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logLowMemory()
    }
}
