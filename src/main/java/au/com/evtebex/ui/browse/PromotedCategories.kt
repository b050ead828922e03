/*
 * Builds the podcast-by-category section of the browse screen. It gathers all categories on a
 * background dispatcher, then fetches the promoted categories through a callback. Inside that
 * callback it resumes the caller's continuation with either nothing or a header followed by up to
 * two category banners.
 */
package au.com.evtebex.ui.browse

import android.content.Context
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter
import au.com.evtebex.services.api.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun BrowseViewModel.loadPromotedCategories(continuation: Continuation<List<ContentAdapter.Item>>, context: Context) {
    val categories = withContext(Dispatchers.Default) {
        categories()
    }

    // The continuation is resumed inside this callback, so the suspend caller waits until the
    // fetch reports back.
    API(apolloClient).fetchBrowsePromotedCategories { items ->
        val promotedCategories = items.subList(0, items.size.coerceAtMost(2))

        continuation.resume(
            if (promotedCategories.isEmpty())
                emptyList()
            else
                buildList {
                    val title = context.getString(R.string.title_podcast_by_category)
                    // The header's action is set only when at least two promoted categories
                    // arrived, and it invokes PromotedCategoriesCallback with every category. With
                    // one, the banner shows and the header has no action.
                    ContentAdapter.Item.Header.Plain(title, if (items.size < 2) null else ({ PromotedCategoriesCallback(context, categories)() })).also(::add)
                    for (category in promotedCategories) ContentAdapter.Item.Category.Banner(category).also(::add)
                }
        )
    }
}
