/*
 * Invoking this action asks an API built on the model's apolloClient for news info shows and
 * passes them to its callback.
 */
package au.com.evtebex.ui.browse

import android.content.Context
import au.com.evtebex.services.api.API

internal class BrowseViewModelBrowseButtonNewsInfo(val model: BrowseViewModel, val context: Context) : () -> Unit {  override operator fun invoke() {
                    API(model.apolloClient).fetchBrowseInfoShows(BrowseViewModelBrowseButtonNewsInfoCallback(this))
                }
}
