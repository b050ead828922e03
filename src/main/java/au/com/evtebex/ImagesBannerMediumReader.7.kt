/*
 * Reads a SearchQuery.BannerMedium object from a response reader, usable as a plain function
 * value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBannerMediumReader : Function1<ResponseReader, SearchQuery.BannerMedium> {
    override fun invoke(reader: ResponseReader) = SearchQuery.BannerMedium.invoke(reader)
}
