/*
 * Lets Apollo read a PreviewImage1 through a plain function value, by handing the reader to
 * PreviewImage1.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.PreviewImage1
import com.apollographql.apollo.api.internal.ResponseReader

internal object Images3PreviewImageReader : Function1<ResponseReader, PreviewImage1> {
  override fun invoke(reader: ResponseReader): PreviewImage1 = PreviewImage1.invoke(reader)
}
