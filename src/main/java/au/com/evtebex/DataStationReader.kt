/*
 * A function object that reads a Station from a response reader through Station's companion
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataStationReader : Function1<ResponseReader, RadioStationByIdQuery.Station> {
    public override fun invoke(reader: ResponseReader): RadioStationByIdQuery.Station = RadioStationByIdQuery.Station.invoke(reader)
}
