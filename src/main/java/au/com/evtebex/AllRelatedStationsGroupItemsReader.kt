/*
 * Reads one element of a GroupItem list by opening it as an object and parsing it with
 * AllRelatedStationsGroupItemReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllRelatedStationsGroupItemsReader : Function1<ResponseReader.ListItemReader, RadioStationByIdQuery.GroupItem> {
    public override fun invoke(reader: ResponseReader.ListItemReader): RadioStationByIdQuery.GroupItem = reader.readObject(AllRelatedStationsGroupItemReader)
}
