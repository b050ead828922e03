/*
 * Builds the latest-releases section from a list of shows: a plain header plus up to four grid
 * cards with subtitles. The result goes back by resuming the coroutine that awaits it, and an
 * empty input yields an empty section.
 */
package au.com.evtebex.ui.browse

import android.content.Context
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.components.content.ContentAdapter.Item
import au.com.evtebex.components.content.ContentAdapter.Item.Header
import au.com.evtebex.models.Show
import au.com.evtebex.utilities.extensions.navigateToMore
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.min

internal class LatestPodcastReleasesCallback(
	private val continuation: Continuation<List<Item>>,
	private val model: BrowseViewModel,
	private val context: Context
) : (List<Show>) -> Unit {
	override fun invoke(shows: List<Show>) {
		val items = mutableListOf<Item>()
		// min keeps subList in range: with 2 shows it takes indices 0 until 2, and with 10 it
		// takes the first four.
		val releases = shows.subList(0, min(shows.size, RELEASE_COUNT))
		if (releases.isNotEmpty()) {
			val title = context.getString(R.string.title_podcast_latest_releases)
			// The more action exists only when the cap is reached, so a full row of four links to
			// the whole unsliced shows list.
			val moreAction = if (releases.size < RELEASE_COUNT) null else {
				{
					context.navigateToMore(
						title = context.getString(R.string.b_all, title.decapitalize(Locale.getDefault()))
						, input = shows
					)
				}
			}
			items += Header.Plain(title = title, action = moreAction)
			items += releases.map {
				ContentAdapter.Item.Show.Grid(
					it
					, shouldShowSubtitle = true
				)
			}
		}
		continuation.resume(items.toList())
	}

	private companion object {
		const val RELEASE_COUNT = 4
	}
}
