/*
 * Function object that builds a BrowseHeroQuery.TrailerEpisode by handing the reader to its
 * constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object HeroContentTrailerEpisodeReader : Function1<ResponseReader,
    BrowseHeroQuery.TrailerEpisode> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.TrailerEpisode =
      BrowseHeroQuery.TrailerEpisode(reader)
}
