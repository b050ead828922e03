/*
 * Builds the stations-by-genre section of the browse screen. It fetches the promoted genres on a
 * background dispatcher, keeps the first two as banners, and resumes the continuation with those
 * banners under a header. If no genres come back, it resumes with an empty list.
 */
package au.com.evtebex.ui.browse

import android.content.Context
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.services.api.API
import au.com.evtebex.utilities.extensions.navigateToMore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun BrowseViewModel.loadPromotedGenres(continuation: Continuation<List<ContentAdapter.Item>>, context: Context) {
    val genres = withContext(Dispatchers.Default) {
        API(apolloClient).fetchPromotedGenresAsync()
    }
    // Caps the banners at two; for example, five genres give two banners while all five stay in
    // genres.
    val promotedGenres = genres.subList(0, genres.size.coerceAtMost(2))

    continuation.resume(
        if (promotedGenres.isEmpty())
            emptyList()
        else
            buildList {
                val title = context.getString(R.string.title_stations_by_genre)
                // The header's action is attached only when at least two genres exist. It opens
                // the "more" screen with the full genre list under the all-genres label.
                ContentAdapter.Item.Header.Plain(title, if (genres.size < 2) null else ({
                    val all = context.getString(R.string.all_genres)
                    context.navigateToMore(all, genres)
                })).also(::add)
                for (genre in promotedGenres) ContentAdapter.Item.Genre.Banner(genre).also(::add)
            }
    )
}
