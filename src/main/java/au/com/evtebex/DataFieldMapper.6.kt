/*
 * Turns a RadioStationByIdQuery response into its Data object by passing the reader unchanged to
 * Data.invoke, which does the field reading.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.Data> {
    override fun map(responseReader: ResponseReader): RadioStationByIdQuery.Data =
        RadioStationByIdQuery.Data.invoke(responseReader)
}
