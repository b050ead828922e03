/*
 * Builds a SearchQuery.Images by passing the given reader straight to its constructor, with no
 * extra parsing.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowImagesReader : Function1<ResponseReader, SearchQuery.Images> {
  override fun invoke(reader: ResponseReader): SearchQuery.Images = SearchQuery.Images(reader)
}
