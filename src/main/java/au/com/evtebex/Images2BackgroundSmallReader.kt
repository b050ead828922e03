/*
 * Stateless function object that hands its ResponseReader straight to
 * ShowByIdQuery.BackgroundSmall2.invoke and returns the result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2BackgroundSmallReader : Function1<ResponseReader,
    ShowByIdQuery.BackgroundSmall2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.BackgroundSmall2 =
      ShowByIdQuery.BackgroundSmall2.invoke(reader)
}
