/*
 * A function object that reads one Item from a response reader through Item's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object GroupItemItemReader : Function1<ResponseReader, RadioStationByIdQuery.Item> {
    public override fun invoke(reader: ResponseReader): RadioStationByIdQuery.Item = RadioStationByIdQuery.Item.invoke(reader)
}
