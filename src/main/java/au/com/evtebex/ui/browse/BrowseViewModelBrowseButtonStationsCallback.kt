/*
 * Handles the promoted genres result. On success with a non-null list, it replaces the model's
 * item container items with a single StationsByGenreList, calls navigateToMore with an empty list,
 * then logs a BrowseViewStations event. A failure or a null list leaves everything unchanged.
 */
package au.com.evtebex.ui.browse

import au.com.evtebex.R
import au.com.evtebex.models.Genre
import au.com.evtebex.models.RelatedStations
import au.com.evtebex.models.StationsByGenreList
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.AnalyticsHelper
import au.com.evtebex.utilities.extensions.navigateToMore

internal class BrowseViewModelBrowseButtonStationsCallback(private val parent: BrowseViewModelBrowseButtonStations) : (Result<List<Genre>?>) -> Unit {  override operator fun invoke(result: Result<List<Genre>?>) {
                            // Failures are ignored
                            result.getOrNull()?.let { genres ->
                                val title = parent.context.getString(R.string.title_stations_by_genre)
                                // Genres whose stations are null are dropped. For example, genres
                                // A with stations and B with null stations yield one
                                // RelatedStations entry for A only.
                                parent.model.itemContainer.items = listOf(
                                    StationsByGenreList(
                                        title,
                                        genres.mapNotNull { genre ->
                                            genre.stations?.let { stations ->
                                                RelatedStations(genre.name.toString(), stations)
                                            }
                                        }.toList()
                                    )
                                )
                                // The list argument is empty. The genre data was already placed in
                                // the model's item container just above.
                                parent.context.navigateToMore(title, emptyList(), false, true)
                                AnalyticsHelper(parent.model.tracker, "BrowsePage", "browse")
                                    .trackEvent(Tracking.BrowseViewStations)
                            }
                        }
}
