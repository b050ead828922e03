/*
 * Function object that builds a BrowseHeroQuery.BackgroundLarge by handing the reader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundLargeReader : Function1<ResponseReader,
    BrowseHeroQuery.BackgroundLarge> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.BackgroundLarge =
      BrowseHeroQuery.BackgroundLarge(reader)
}
