/*
 * Receives the podcast-by-category lists fetched by its parent action and calls navigateToMore
 * with them under a title from string resources. It reaches the context and tracker through the
 * parent.
 */
package au.com.evtebex.ui.browse

import au.com.evtebex.R
import au.com.evtebex.models.ShowsByCategoryList
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.extensions.navigateToMore

internal class BrowseViewModelBrowseButtonPodcastsCallback(private val parent: BrowseViewModelBrowseButtonPodcasts) : (List<ShowsByCategoryList>) -> Unit {  override operator fun invoke(listCategoryShow: List<ShowsByCategoryList>) {
                    parent.context.navigateToMore(parent.context.getString(R.string.title_podcast_by_category), listCategoryShow)
                    // The BrowseViewPodcasts event is logged after navigation, through a new
                    // AnalyticsHelper built on each call.
                    AnalyticsHelper(parent.model.tracker, "BrowsePage", "browse")
                        .trackEvent(Tracking.BrowseViewPodcasts)
                }
}
