/*
 * An Apollo field mapper that builds Background by handing the response reader to that type's
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundFieldMapper : ResponseFieldMapper<RadioStationByIdQuery.Background> {
    public override fun map(reader: ResponseReader): RadioStationByIdQuery.Background = RadioStationByIdQuery.Background.invoke(reader)
}
