/*
 * Adapts parsing of the query's Data type to Apollo's ResponseFieldMapper interface, keeping no
 * state of its own.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<BrowseCuratedPlaylistsQuery.Data> {
	override fun map(responseReader: ResponseReader): BrowseCuratedPlaylistsQuery.Data = BrowseCuratedPlaylistsQuery.Data.invoke(responseReader)
}
