/*
 * Function1 wrapper that builds an Item by passing the reader to ShowsByIdQuery.Item's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowsByIdQueryEpisodeItemReader : Function1<ResponseReader, ShowsByIdQuery.Item> {
  override fun invoke(reader: ResponseReader) = ShowsByIdQuery.Item.invoke(reader)
}
