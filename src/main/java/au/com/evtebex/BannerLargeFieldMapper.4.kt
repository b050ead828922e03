/*
 * An Apollo field mapper producing BannerLarge; parsing is delegated entirely to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BannerLarge> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BannerLarge = RadioStationByIdQuery.BannerLarge.invoke(reader)
}
