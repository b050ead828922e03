/*
 * Reads a SearchQuery.BackgroundSmall object from a response reader, usable as a plain function
 * value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundSmallReader : Function1<ResponseReader, SearchQuery.BackgroundSmall> {
    override fun invoke(reader: ResponseReader) = SearchQuery.BackgroundSmall.invoke(reader)
}
