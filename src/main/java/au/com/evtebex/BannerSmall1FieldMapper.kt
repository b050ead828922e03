/*
 * An Apollo field mapper producing BannerSmall1; parsing is delegated entirely to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmall1FieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BannerSmall1> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BannerSmall1 = RadioStationByIdQuery.BannerSmall1.invoke(reader)
}
