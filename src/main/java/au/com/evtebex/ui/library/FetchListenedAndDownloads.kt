/*
 * Refreshes the model's listened episodes and then its downloads.
 */
package au.com.evtebex.ui.library

internal fun LibraryViewModel.fetchListenedAndDownloads() {
    fetchListenedEpisodes()
    fetchDownloads()
}
