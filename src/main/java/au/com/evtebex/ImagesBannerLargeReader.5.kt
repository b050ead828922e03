/*
 * Reads a SearchQuery.BannerLarge object from a response reader, usable as a plain function value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerLargeReader : Function1<ResponseReader, SearchQuery.BannerLarge> {
    override fun invoke(reader: ResponseReader) = SearchQuery.BannerLarge.invoke(reader)
}
