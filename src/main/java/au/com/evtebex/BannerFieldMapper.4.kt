/*
 * A field mapper producing Banner by passing the Apollo response reader to Banner's companion
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.Banner> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.Banner = RadioStationByIdQuery.Banner.invoke(reader)
}
