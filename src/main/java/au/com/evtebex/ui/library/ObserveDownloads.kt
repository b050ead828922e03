/*
 * Each time downloadService.downloaded notifies while owner is active, downloads is copied from
 * downloadService.episodes and the library is updated. The value that was emitted is not used.
 */
package au.com.evtebex.ui.library

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal fun LibraryViewModel.observeDownloads(owner: LifecycleOwner) {
    downloadService.downloaded.observe(
        owner,
        Observer {
            downloads = downloadService.episodes
            update(context)
        }
    )
}
