/*
 * Adapts Apollo's ResponseFieldMapper by handing the reader straight to
 * BrowseInfoShowsQuery.Data.invoke and returning its result, which may be null.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataMapper : ResponseFieldMapper<BrowseInfoShowsQuery.Data?> {
  override fun map(responseReader: ResponseReader): BrowseInfoShowsQuery.Data? =
      BrowseInfoShowsQuery.Data.invoke(responseReader)
}
