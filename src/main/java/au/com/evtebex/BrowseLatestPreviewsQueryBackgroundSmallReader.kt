/*
 * Function object usable wherever a ResponseReader-to-BackgroundSmall function is expected,
 * constructing BackgroundSmall from the reader it receives.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQueryBackgroundSmallReader :
    Function1<ResponseReader, BrowseLatestPreviewsQuery.BackgroundSmall> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.BackgroundSmall =
        BrowseLatestPreviewsQuery.BackgroundSmall(reader)
}
