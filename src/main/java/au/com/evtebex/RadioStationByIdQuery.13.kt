/*
 * Models an Apollo GraphQL query that looks up one radio station by its slug. The nested Station
 * data class holds that station's details: identity codes, descriptive text, images, audio
 * streams, coordinates, and lists of genres, related stations and shows.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Data is given as both of the first two type arguments, and the slug is the only input value the
 * query carries.
 */
class RadioStationByIdQuery(val slug: String) : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {

    /**
     * Only slug, stationCode and stationType are non-null. Every list may be null and may also
     * hold null entries, so code that reads a Station must check both levels, and __typename
     * defaults to "Station" when it is not passed.
     */
    data class Station(
        val __typename: String = "Station",
        val name: String?,
        val slug: String,
        val stationCode: String,
        val stationType: String,
        val network: String?,
        val state: String?,
        val description: String?,
        val backgroundColour: String?,
        val images: Images?,
        val audioStreams: List<AudioStream?>?,
        val latitude: Double?,
        val longitude: Double?,
        val metaTitle: String?,
        val metaDescription: String?,
        /**
         * Genres related to this station
         */
        val genres: List<Genre?>?,
        val allRelatedStations: AllRelatedStations?,
        /**
         * Array of stations related to this station
         */
        val relatedStations: List<RelatedStation?>?,
        /**
         * Array of shows related to this station
         */
        val networkShows: List<NetworkShow?>?,
        /**
         * List of shows that belong to the station
         */
        val shows: List<Show?>?
    ) {
        companion object {


        }
    }
}
