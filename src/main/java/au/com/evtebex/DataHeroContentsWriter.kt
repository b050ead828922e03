/*
 * Writes a HeroContent list to an Apollo list writer, one object per item, in list order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DataHeroContentsWriter : Function2<List<BrowseHeroQuery.HeroContent?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BrowseHeroQuery.HeroContent?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing at all.
    if (list != null) {
      for (listItem in list) {
        // A null item hands writeObject null instead of a marshaller.
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}
