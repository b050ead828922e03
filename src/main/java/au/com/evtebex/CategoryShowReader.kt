/*
 * Singleton function that turns a ResponseReader into one ShowsByCategorySlugQuery.Show through
 * Show's invoke operator; CategoryShowsReader uses it for each list item.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryShowReader : Function1<ResponseReader, ShowsByCategorySlugQuery.Show> {
  override fun invoke(reader: ResponseReader): ShowsByCategorySlugQuery.Show =
      ShowsByCategorySlugQuery.Show.invoke(reader)
}
