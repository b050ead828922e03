/*
 * Stateless function object returning a new Square built from the ResponseReader it is invoked
 * with.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrowseLatestPreviewsQuerySquareReader: Function1<ResponseReader, BrowseLatestPreviewsQuery.Square> {
    override fun invoke(reader: ResponseReader): BrowseLatestPreviewsQuery.Square = BrowseLatestPreviewsQuery.Square(reader)
}
