/*
 * Function object that hands its ResponseReader to ShowByIdQuery.PreviewImage2.invoke and returns
 * that call's PreviewImage2.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2PreviewImageReader : Function1<ResponseReader, ShowByIdQuery.PreviewImage2>
    {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.PreviewImage2 =
      ShowByIdQuery.PreviewImage2.invoke(reader)
}
