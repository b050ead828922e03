/*
 * A singleton function object that builds one GroupItem from a response reader by delegating to
 * GroupItem's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllRelatedStationsGroupItemReader : Function1<ResponseReader, RadioStationByIdQuery.GroupItem> {
    public override fun invoke(reader: ResponseReader): RadioStationByIdQuery.GroupItem = RadioStationByIdQuery.GroupItem.invoke(reader)
}
