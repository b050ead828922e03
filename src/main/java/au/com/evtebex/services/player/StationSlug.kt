/*
 * Function object that maps a Station to its slug.
 */
package au.com.evtebex.services.player

import au.com.evtebex.models.Station

object StationSlug : (Station) -> CharSequence {
    override
    operator fun invoke(station: Station) = station.slug
}
