/*
 * A field mapper for the Images type, forwarding the Apollo response reader to Images' companion
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.Images> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.Images = RadioStationByIdQuery.Images.invoke(reader)
}
