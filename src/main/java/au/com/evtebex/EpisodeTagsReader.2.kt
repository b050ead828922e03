/*
 * Reads one element of a list as a nullable string, one item per call.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object EpisodeTagsReader : Function1<ResponseReader.ListItemReader, String?> {
    override fun invoke(reader: ResponseReader.ListItemReader) =
            reader.readString()
}
