/*
 * Writes a GroupItem list element by element, in list order, each through its own marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AllRelatedStationsWriter : Function2<List<RadioStationByIdQuery.GroupItem>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(value: List<RadioStationByIdQuery.GroupItem>?, writer: ResponseWriter.ListItemWriter) {
        // A null or empty list writes no objects at all.
        value
                ?.let {
                    for (element in it) {
                        writer.writeObject(element.marshaller())
                    }
                }

    }
}
