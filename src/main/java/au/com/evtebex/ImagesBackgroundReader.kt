/*
 * Function object that builds a BrowseHeroQuery.Background by handing the reader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundReader : Function1<ResponseReader, BrowseHeroQuery.Background> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.Background =
      BrowseHeroQuery.Background(reader)
}
