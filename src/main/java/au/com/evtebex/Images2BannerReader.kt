/*
 * Wraps ShowByIdQuery.Banner2.invoke as a stateless function from ResponseReader to Banner2,
 * adding no logic.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2BannerReader : Function1<ResponseReader, ShowByIdQuery.Banner2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.Banner2 =
      ShowByIdQuery.Banner2.invoke(reader)
}
