/*
 * Stateless function object returning a new Banner constructed from whatever ResponseReader it is
 * invoked with.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryBannerReader: Function1<ResponseReader, BrowseLatestPreviewsQuery.Banner> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.Banner = BrowseLatestPreviewsQuery.Banner(reader)
}
