/*
 * An Apollo field mapper that builds a GroupItem by passing the reader to GroupItem's companion
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupItemFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.GroupItem> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.GroupItem = RadioStationByIdQuery.GroupItem.invoke(reader)
}
