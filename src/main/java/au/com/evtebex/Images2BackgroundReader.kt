/*
 * Wraps ShowByIdQuery.Background2.invoke as one stateless function from ResponseReader to
 * Background2, adding no logic.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2BackgroundReader : Function1<ResponseReader, ShowByIdQuery.Background2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.Background2 =
      ShowByIdQuery.Background2.invoke(reader)
}
