/*
 * Turns the OnboardingStationsQuery Apollo response into a Result holding StationItem models,
 * copying colour, logo and type for each station. On failure it logs the requested slugs and hands
 * back the ApolloException as Result.failure.
 */
package au.com.evtebex.services.api

import au.com.evtebex.OnboardingStationsQuery
import au.com.evtebex.interfaces.logException
import au.com.evtebex.models.StationItem
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class FetchOnboardingStationsCallback(
    private val slugs: List<String>,
    private val result: (Result<List<StationItem>>) -> Unit,
) : ApolloCall.Callback<OnboardingStationsQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        logException(this, e,
            payload = mapOf(
                "request" to "fetchOnboardingStations",
                "slugs" to slugs.joinToString(",")
            )
        )

        result.invoke(Result.failure(e))
    }

    override fun onResponse(response: Response<OnboardingStationsQuery.Data>) {
        // mapNotNull skips both null entries and entries without a slug, so the list can be
        // shorter than the slugs asked for. A missing data or onboardStations field gives an empty
        // success. Example: entries A, null, and B with a null slug give one StationItem.
        result.invoke(
            Result.success(
                response.data?.onboardStations?.mapNotNull { item ->
                    item?.let {
                        // Inside this let, it and item are the same non-null entry. The inner let
                        // supplies a non-null slug to StationItem.
                        item.slug?.let { slug ->
                            StationItem(
                            name = it.name,
                            slug = slug,
                            backgroundColour = it.backgroundColour,
                            network = it.network,
                            logoImageUrl = it.logoImageUrl,
                            stationType = it.stationType,
                        )}
                    }
                } ?: listOf()
            )
        )
    }
}
