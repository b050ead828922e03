/*
 * Function object that builds an Images3 by delegating the reader to Images3.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.Images3
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowImagesReader : Function1<ResponseReader, Images3> {
  override fun invoke(reader: ResponseReader): Images3 = Images3.invoke(reader)
}
