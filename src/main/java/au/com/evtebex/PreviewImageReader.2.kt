/*
 * Singleton function object that builds a BrowsePromotedCategoriesQuery.PreviewImage from a
 * reader, usable wherever such a lambda is expected.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PreviewImageReader : (ResponseReader) -> BrowsePromotedCategoriesQuery.PreviewImage {
  override fun invoke(reader: ResponseReader): BrowsePromotedCategoriesQuery.PreviewImage =
      BrowsePromotedCategoriesQuery.PreviewImage(reader)
}
