/*
 * A field mapper for the Genre type, forwarding the Apollo response reader to Genre's companion
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenreFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.Genre> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.Genre = RadioStationByIdQuery.Genre.invoke(reader)
}
