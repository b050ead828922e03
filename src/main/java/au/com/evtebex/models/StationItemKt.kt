/*
 * Turns a StationItem into a FavouriteStation whose two timestamps share one current UTC time.
 */
@file:JvmName("StationItemKt")

package au.com.evtebex.models

import au.com.evtebex.utilities.utcString
import java.util.Date

val StationItem.favouriteStation: FavouriteStation
    get() {
        val now = Date().utcString()
        return FavouriteStation(slug, name, network, now, now)
    }
