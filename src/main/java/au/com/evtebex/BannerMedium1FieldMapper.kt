/*
 * An Apollo field mapper producing BannerMedium1; parsing is delegated entirely to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMedium1FieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BannerMedium1> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BannerMedium1 = RadioStationByIdQuery.BannerMedium1.invoke(reader)
}
