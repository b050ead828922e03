/*
 * An Apollo field mapper producing BannerSmall; parsing is delegated entirely to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BannerSmall> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BannerSmall = RadioStationByIdQuery.BannerSmall.invoke(reader)
}
