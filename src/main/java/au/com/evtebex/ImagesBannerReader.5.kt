/*
 * Reads a SearchQuery.Banner object from a response reader, usable as a plain function value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerReader : Function1<ResponseReader, SearchQuery.Banner> {
    override fun invoke(reader: ResponseReader) = SearchQuery.Banner.invoke(reader)
}
