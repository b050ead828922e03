/*
 * Function object that builds ShowByIdQuery.Images1 by passing the given ResponseReader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryImagesReader : Function1<ResponseReader, ShowByIdQuery.Images1> {
  override fun invoke(reader: ResponseReader) = ShowByIdQuery.Images1(reader)
}
