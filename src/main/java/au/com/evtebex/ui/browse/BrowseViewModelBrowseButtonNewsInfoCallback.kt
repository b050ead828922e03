/*
 * Receives the news info shows fetched by its parent action, calls navigateToMore with them under
 * a title read from string resources, then logs a BrowseViewNews event for the browse page.
 */
package au.com.evtebex.ui.browse

import au.com.evtebex.R
import au.com.evtebex.models.Show
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.extensions.navigateToMore

internal class BrowseViewModelBrowseButtonNewsInfoCallback(private val parent: BrowseViewModelBrowseButtonNewsInfo) : (List<Show>) -> Unit {  override operator fun invoke(shows: List<Show>) {
                    parent.context.navigateToMore(parent.context.getString(R.string.title_news_info_shows), shows)
                    // A new AnalyticsHelper is built on every call and only runs after navigation
                    // has been requested.
                    AnalyticsHelper(parent.model.tracker, "BrowsePage", "browse")
                        .trackEvent(Tracking.BrowseViewNews)
                }
}
