/*
 * Shows the data usage warning dialog when a Timer runs this task. The work is moved onto the main
 * dispatcher because the timer thread cannot build dialogs. The open dialog is kept in
 * viewModel.dataAlertDialog so that repeated runs don't stack dialogs.
 */
package au.com.evtebex.ui.play

import android.content.Context
import androidx.lifecycle.lifecycleScope
import au.com.evtebex.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ctx is the themed host for the dialog, while context only provides the title, message and button
 * strings.
 */
class PlayerViewModelContentPlayabilityTask(private val ctx: Context,
                                            private val viewModel: PlayerViewModel,
                                            private val isContentLoading: Boolean,
                                            private val context: Context): TimerTask() {
    override fun run() {
        // Launched in the view model's lifecycleScope, so the coroutine is cancelled when that
        // lifecycle ends.
        viewModel.lifecycleScope.launch(Dispatchers.Main) {
            // At most one warning dialog at a time; clearing the field when the dialog is
            // dismissed allows the next one.
            if(viewModel.dataAlertDialog == null) {
                viewModel.dataAlertDialog = MaterialAlertDialogBuilder(ctx, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_DarkText)
                        .setTitle(context.getString(R.string.data_warning_alert_title))
                        .setMessage(context.getString(R.string.data_warning_alert_message))
                        .setPositiveButton(context.getString(R.string.data_warning_alert_button)) { _, _ ->
                            viewModel.dataAlertDialog = null
                        }
                        .setOnDismissListener {
                            // Runs on any dismissal, not only the button, so the field is always
                            // reset once the dialog closes.
                            viewModel.dataAlertDialog = null
                        }
                        .show()
            }
        }
    }
}
