/*
 * A singleton function that builds a BackgroundSmall by handing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesBackgroundSmallReader : Function1<ResponseReader, CategoriesQuery.BackgroundSmall> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.BackgroundSmall(reader)
}
