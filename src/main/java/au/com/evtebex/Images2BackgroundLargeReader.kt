/*
 * Function object that delegates to ShowByIdQuery.BackgroundLarge2.invoke, turning the given
 * ResponseReader into a BackgroundLarge2 value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2BackgroundLargeReader : Function1<ResponseReader,
    ShowByIdQuery.BackgroundLarge2> {
  override operator fun invoke(reader: ResponseReader): ShowByIdQuery.BackgroundLarge2 =
      ShowByIdQuery.BackgroundLarge2.invoke(reader)
}
