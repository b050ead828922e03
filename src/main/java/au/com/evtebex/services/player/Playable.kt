/*
 * Wraps either an episode or a station as a single item type.
 */
package au.com.evtebex.services.player

sealed class Playable {
    class Episode(val item: au.com.evtebex.models.Episode) : Playable()
    class Station(val item: au.com.evtebex.models.Station) : Playable()
}
