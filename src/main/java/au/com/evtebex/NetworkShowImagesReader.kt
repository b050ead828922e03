/*
 * Function object that reads an Images2 by forwarding the reader to Images2.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Images2
import com.apollographql.apollo.api.internal.ResponseReader

internal object NetworkShowImagesReader : Function1<ResponseReader, Images2> {
  override fun invoke(reader: ResponseReader): Images2 = Images2.invoke(reader)
}
