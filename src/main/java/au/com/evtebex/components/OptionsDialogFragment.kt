package au.com.evtebex.components

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

/**
 * options and onSelect are held only as constructor fields; onSelect receives the index of the
 * tapped entry in options. Their defaults give the no-argument constructor that the fragment
 * manager uses to restore a showing dialog, which comes back with Cancel alone.
 */
class OptionsDialogFragment(
    private val options: Array<out String> = emptyArray(),
    private val onSelect: (Int) -> Unit = {}
): DialogFragment() {

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        activity?.let {
            val builder = AlertDialog.Builder(activity)
            builder.setItems(options) { _, i -> onSelect(i) }
            // The empty listener means Cancel only closes the dialog.
            builder.setNegativeButton("Cancel") { _, _ -> }
            return builder.create() ?: throw IllegalStateException("Activity cannot be null")
        }
        // Reached only when the fragment has no attached activity.
        throw IllegalStateException("Activity cannot be null")
    }
}
