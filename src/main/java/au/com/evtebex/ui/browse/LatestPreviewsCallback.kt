/*
 * Maps shows to preview cards whose click reports the position as a call-to-action tap. It resumes
 * the waiting coroutine with a header and at most three cards, or with nothing.
 */
package au.com.evtebex.ui.browse

import android.content.Context
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.components.content.ContentAdapter.Item
import au.com.evtebex.components.content.ContentAdapter.Item.Header
import au.com.evtebex.models.Show
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.min

internal class LatestPreviewsCallback(
	private val continuation: Continuation<List<Item>>,
	private val model: BrowseViewModel,
	private val context: Context
) : (List<Show>) -> Unit {
	override fun invoke(showsList: List<Show>) {
		// Every show is mapped before trimming, so with five shows five previews are built and two
		// are discarded at subList.
		val items = showsList.map {
			ContentAdapter.Item.Show.Preview(it) { position ->
				model.trackItemClick(index = position, cta = true)
			}
		}
		if (items.isEmpty()) continuation.resume(emptyList()) else continuation.resume(
			buildList {
				val releases = items.subList(0, min(items.size, PREVIEW_COUNT))
				add(
					Header.Plain(
						title = context.getString(R.string.title_podcast_latest_previews)
						, action = null
					)
				)
				addAll(releases)
			}
		)
	}

	private companion object {
		const val PREVIEW_COUNT = 3
	}
}
