/*
 * Function object over ShowByIdQuery.Images2.invoke, the same call Images2Mapper uses, but typed
 * as Images2.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object RelatedShowImagesReader : Function1<ResponseReader, ShowByIdQuery.Images2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.Images2 =
      ShowByIdQuery.Images2.invoke(reader)
}
