package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form, usable wherever a (ResponseReader) -> Images function is expected.
 */
internal class ShowImagesReader: Function1<ResponseReader, BrowseLatestPreviewsQuery.Images> {
  override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.Images = BrowseLatestPreviewsQuery.Images.Companion.invoke(reader)
}
