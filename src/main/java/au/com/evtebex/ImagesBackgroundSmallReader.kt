/*
 * Function object that builds a BrowseHeroQuery.BackgroundSmall by handing the reader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundSmallReader : Function1<ResponseReader,
    BrowseHeroQuery.BackgroundSmall> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.BackgroundSmall =
      BrowseHeroQuery.BackgroundSmall(reader)
}
