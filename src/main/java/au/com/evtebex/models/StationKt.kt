/*
 * Extension properties on Station: one builds a tracking map, and the other builds a
 * FavouriteStation stamped twice with the same current UTC time.
 */
@file:JvmName("StationKt")

package au.com.evtebex.models

import au.com.evtebex.utilities.utcString
import java.util.Date

val Station.trackingPayload: Map<String, Any?>
    get() {
        return hashMapOf<String, Any?>(
            "StationName" to name,
            "Ids" to slug
        ).apply {
            // StationName and Ids are always present, even when null. The other keys are added
            // only when non-null, and Genres holds only the first genre's name.
            stationType?.let { put("StationType", it) }
            network?.let { put("Network", it) }
            genres?.firstOrNull()?.name?.let { put("Genres", it) }
        }
    }

val Station.favouriteStation: FavouriteStation
    get() {
        val now = Date().utcString()
        return FavouriteStation(slug, name, network, now, now)
    }
