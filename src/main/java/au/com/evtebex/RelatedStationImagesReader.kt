/*
 * Function object that reads an Images1 by forwarding the given reader to Images1.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Images1
import com.apollographql.apollo.api.internal.ResponseReader

internal object RelatedStationImagesReader : Function1<ResponseReader, Images1> {
  override fun invoke(reader: ResponseReader): Images1 = Images1.invoke(reader)
}
