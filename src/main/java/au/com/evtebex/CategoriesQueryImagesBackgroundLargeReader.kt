/*
 * A singleton function that builds a BackgroundLarge by passing the reader to its constructor.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesBackgroundLargeReader : Function1<ResponseReader, CategoriesQuery.BackgroundLarge> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.BackgroundLarge(reader)
}
