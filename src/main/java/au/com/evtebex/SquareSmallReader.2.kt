package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typed wrapper only; the parsing lives in SquareSmall's companion invoke.
 */
internal class SquareSmallReader: Function1<ResponseReader, BrowseLatestPreviewsQuery.SquareSmall> {
  override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.SquareSmall = BrowseLatestPreviewsQuery.SquareSmall.Companion.invoke(reader)
}
