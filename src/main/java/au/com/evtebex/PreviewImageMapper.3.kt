/*
 * Lets Apollo map a field into BrowseInfoShowsQuery.PreviewImage: map forwards the reader
 * unchanged to PreviewImage.invoke and returns its non-null result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PreviewImageMapper : ResponseFieldMapper<BrowseInfoShowsQuery.PreviewImage> {
  override fun map(responseReader: ResponseReader): BrowseInfoShowsQuery.PreviewImage =
      BrowseInfoShowsQuery.PreviewImage.invoke(responseReader)
}
