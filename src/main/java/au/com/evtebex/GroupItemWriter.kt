/*
 * Writes an Item list into a list writer, emitting each element as an object through its own
 * marshaller, in order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GroupItemWriter : Function2<List<RadioStationByIdQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(value: List<RadioStationByIdQuery.Item>?, writer: ResponseWriter.ListItemWriter) {
        // When the list is null, nothing is written.
        value
                ?.let {
                    for (element in it) {
                        writer.writeObject(element.marshaller())
                    }
                }

    }
}
