/*
 * Reads one list element as a nested object, letting HeroContentObjectReader build the HeroContent
 * from it.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object HeroContentListItemReader : Function1<ResponseReader.ListItemReader,
    BrowseHeroQuery.HeroContent> {
  override fun invoke(reader: ResponseReader.ListItemReader): BrowseHeroQuery.HeroContent =
      reader.readObject(HeroContentObjectReader)
}
