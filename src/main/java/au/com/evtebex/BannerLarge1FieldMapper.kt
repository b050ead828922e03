/*
 * An Apollo field mapper producing BannerLarge1; parsing is delegated entirely to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLarge1FieldMapper : ResponseFieldMapper<RadioStationByIdQuery.BannerLarge1> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.BannerLarge1 = RadioStationByIdQuery.BannerLarge1.invoke(reader)
}
