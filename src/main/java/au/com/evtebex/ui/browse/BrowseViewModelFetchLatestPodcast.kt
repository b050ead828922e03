package au.com.evtebex.ui.browse

import android.content.Context

/**
     * Retrieves the latest podcast releases from the API.
     *
     */
    internal suspend fun BrowseViewModel.fetchLatestPodcast(context: Context) = latestPodcastReleases(context = context)
