/*
 * Exposes ShowsByIdQuery.Episodes.invoke as a singleton function that can be passed as a reader
 * callback.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowEpisodesReader : Function1<ResponseReader, ShowsByIdQuery.Episodes> {
  override fun invoke(reader: ResponseReader): ShowsByIdQuery.Episodes = ShowsByIdQuery.Episodes.invoke(reader)
}
