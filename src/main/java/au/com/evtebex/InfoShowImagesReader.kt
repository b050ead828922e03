/*
 * Wraps BrowseInfoShowsQuery.Images.invoke as a singleton one-argument function for callers that
 * need a function value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object InfoShowImagesReader : Function1<ResponseReader, BrowseInfoShowsQuery.Images> {
  override fun invoke(reader: ResponseReader): BrowseInfoShowsQuery.Images =
      BrowseInfoShowsQuery.Images.invoke(reader)
}
