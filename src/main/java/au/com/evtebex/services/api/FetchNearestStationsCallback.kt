/*
 * Wraps the NearestStationQuery Apollo call so its outcome reaches the caller as a Result holding
 * a StationItem list. Failures are logged with the requested postcode and networks, and successful
 * responses are mapped field by field.
 */
package au.com.evtebex.services.api

import au.com.evtebex.NearestStationQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.StationItem
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class FetchNearestStationsCallback(
    private val postcode: String,
    private val networks: List<String>,
    private val result: (Result<List<StationItem>>) -> Unit,
) : ApolloCall.Callback<NearestStationQuery.Data>(){

    /**
     * No station is filtered out, so each returned station yields exactly one StationItem.
     * backgroundColour and logoImageUrl are always null here.
     */
    override fun onResponse(response: Response<NearestStationQuery.Data>) {
        result.invoke(Result.success(
            response.data?.onboardFavouriteStations?.map {
                StationItem(
                    name = it.name,
                    slug = it.slug ?: "",
                    backgroundColour = null,
                    network = it.network,
                    logoImageUrl = null,
                    stationType = it.stationType,
                )
            } ?: listOf()
        ))
    }

    override fun onFailure(e: ApolloException) {
        // postcode and networks are held only for this log payload.
        logException(this, e,
            payload = mapOf(
                "request" to "fetchNearestStation",
                "postcode" to postcode,
                "networks" to networks.joinToString(",")
            )
        )

        result.invoke(Result.failure(e))
    }
}
