/*
 * Stateless singleton that builds an InfoShow from a ResponseReader; InfoShowListItemReader uses
 * it for each list element.
 */
package au.com.evtebex

import au.com.evtebex.BrowseInfoShowsQuery.InfoShow
import com.apollographql.apollo.api.internal.ResponseReader

internal object InfoShowObjectReader : Function1<ResponseReader, InfoShow> {
  override operator fun invoke(reader: ResponseReader): InfoShow = InfoShow(reader)
}
