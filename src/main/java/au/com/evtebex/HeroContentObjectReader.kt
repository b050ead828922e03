/*
 * Function object that builds a BrowseHeroQuery.HeroContent from a reader;
 * HeroContentListItemReader uses it per element.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object HeroContentObjectReader : Function1<ResponseReader, BrowseHeroQuery.HeroContent> {
  override fun invoke(reader: ResponseReader): BrowseHeroQuery.HeroContent =
      BrowseHeroQuery.HeroContent(reader)
}
