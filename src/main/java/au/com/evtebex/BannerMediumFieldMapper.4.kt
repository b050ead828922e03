/*
 * An Apollo field mapper producing BannerMedium; parsing is delegated entirely to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BannerMedium> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BannerMedium = RadioStationByIdQuery.BannerMedium.invoke(reader)
}
