/*
 * Turns a station fetch result into the live-stations section of the browse screen and resumes the
 * waiting continuation with it. A failure or an empty list yields no items. Otherwise it yields a
 * header and up to four station grid tiles.
 */
package au.com.evtebex.ui.browse

import android.content.Context
import au.com.evtebex.R
import au.com.evtebex.components.content.ContentAdapter.Item
import au.com.evtebex.models.Station
import au.com.evtebex.utilities.extensions.navigateToMore
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Implemented as a function type so it can be passed directly as the fetch's result callback.
 */
internal class PromotedStationsCallback(
    private val continuation: Continuation<List<Item>>,
    private val viewModel: BrowseViewModel,
    private val context: Context
) : (Result<List<Station>>) -> Unit {
    override fun invoke(result: Result<List<Station>>) {
        // A failed fetch resumes with no items, so the other sections still load
        val allStations = result.getOrNull() ?: return continuation.resume(emptyList())

        continuation.resume(
            if (allStations.isEmpty())
                emptyList()
            else
                ArrayList<Item>().apply {
                    // Only the first four stations become tiles; for example, ten stations give
                    // four tiles.
                    val stations = allStations.subList(0, allStations.size.coerceAtMost(4))
                    val title = context.getString(R.string.title_stations_live)

                    // The header's action exists only when four tiles are shown, meaning at least
                    // four stations arrived. It then opens every station, not just the four tiles.
                    Item.Header.Plain(title, if (stations.size < 4) null else ({
                        // The more-screen label fills the b_all string with the section title, its
                        // first letter lowercased for the current locale.
                        val allText = context.getString(R.string.b_all, title.decapitalize(Locale.getDefault()))
                        context.navigateToMore(allText, allStations)
                    })).also(::add)

                    for (station in stations) Item.Station.Grid(station, true).also(::add)
                }
        )
    }
}
