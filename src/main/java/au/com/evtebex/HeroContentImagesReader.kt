/*
 * Function object that builds a BrowseHeroQuery.Images by handing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object HeroContentImagesReader : Function1<ResponseReader, BrowseHeroQuery.Images> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.Images =
      BrowseHeroQuery.Images(reader)
}
