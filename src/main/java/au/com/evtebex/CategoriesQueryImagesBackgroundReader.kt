/*
 * A singleton function that turns a reader into a Background through its constructor and does
 * nothing else.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesQueryImagesBackgroundReader : Function1<ResponseReader, CategoriesQuery.Background> {
  override operator fun invoke(reader: ResponseReader) = CategoriesQuery.Background(reader)
}
