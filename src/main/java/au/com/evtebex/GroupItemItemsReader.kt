/*
 * Reads each Item element of a list by opening it as an object and parsing it with
 * GroupItemItemReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object GroupItemItemsReader : Function1<ResponseReader.ListItemReader, RadioStationByIdQuery.Item> {
    public override fun invoke(reader: ResponseReader.ListItemReader): RadioStationByIdQuery.Item = reader.readObject(GroupItemItemReader)
}
