package au.com.evtebex.ui.browse

import android.content.Context

/**
     * Retrieves the latest previews from the API.
     *
     */
    internal suspend fun BrowseViewModel.fetchLatestPreviews(context: Context) = latestPreviews(context = context)
