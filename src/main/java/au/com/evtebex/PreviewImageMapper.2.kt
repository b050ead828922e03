/*
 * Gives Apollo a ResponseFieldMapper that builds a PreviewImage by passing the reader straight to
 * PreviewImage.invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PreviewImageMapper : ResponseFieldMapper<BrowseHeroQuery.PreviewImage> {
  public override fun map(responseReader: ResponseReader): BrowseHeroQuery.PreviewImage =
      BrowseHeroQuery.PreviewImage.invoke(responseReader)
}
