/*
 * Reads a SearchQuery.BackgroundLarge object from a response reader, usable as a plain function
 * value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundLargeReader : Function1<ResponseReader, SearchQuery.BackgroundLarge> {
    override fun invoke(reader: ResponseReader) = SearchQuery.BackgroundLarge.invoke(reader)
}
