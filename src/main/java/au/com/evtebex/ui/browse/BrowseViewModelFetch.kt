package au.com.evtebex.ui.browse

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun BrowseViewModel.fetchBody(context: AppCompatActivity) {
	val sections = coroutineScope {
		val topButtons = async {
			arrayListOf(
				browseButtonStations(context)
				, browseButtonPodcasts(context)
				, browseButtonNewsInfo(context)
			)
		}
		// awaitAll returns results in argument order, not completion order, so sections follow
		// this list. If one fails, the others are cancelled and fetchResults never runs.
		awaitAll(
			async { hero() },
			topButtons,
			async { latestPreviews(context) },
			async { trendingEpisodes(context) },
			async { promotedCategories(context) },
			async { latestPodcastReleases(context) },
			async { promotedGenres(context) },
			async { promotedStations(context) }
		)
	}
	// Sections are applied on the main thread only after all of them have loaded.
	GlobalScope.launch(Dispatchers.Main) {
		fetchResults(context, sections)
	}
}
