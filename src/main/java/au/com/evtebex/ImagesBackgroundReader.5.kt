/*
 * Reads a SearchQuery.Background object from a response reader, usable as a plain function value.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesBackgroundReader : Function1<ResponseReader, SearchQuery.Background> {
    override fun invoke(reader: ResponseReader) = SearchQuery.Background.invoke(reader)
}
