package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class PlaylistBySlugQuery(
    val slug: String
) : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {

    /**
     * Episode selection of the PlaylistBySlug query.
     */
    data class Episode(
        val __typename: String = "Episode",
        val id: String,
        val title: String,
        val slug: String?,
        val description: String?,
        val tags: List<String?>?,
        val season: Int?,
        val episode: Int?,
        val episodeType: String?,
        val audioUrl: String,
        val shareUrl: String?,
        val contentRating: String?,
        val durationSeconds: Double?,
        val publishedUtc: String,
        val show: Show
    ) {
        companion object {
            /**
             * Entries are matched by index: invoke and marshaller read and write by position, so
             * inserting or reordering an entry shifts every later field. The fifth argument marks
             * a field optional. Each entry with false pairs with a non-null property and a !! on
             * read.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("slug", "slug", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forList("tags", "tags", null, true, null),
                ResponseField.forInt("season", "season", null, true, null),
                ResponseField.forInt("episode", "episode", null, true, null),
                ResponseField.forString("episodeType", "episodeType", null, true, null),
                ResponseField.forString("audioUrl", "audioUrl", null, false, null),
                ResponseField.forString("shareUrl", "shareUrl", null, true, null),
                ResponseField.forString("contentRating", "contentRating", null, true, null),
                ResponseField.forDouble("durationSeconds", "durationSeconds", null, true, null),
                ResponseField.forString("publishedUtc", "publishedUtc", null, false, null),
                ResponseField.forObject("show", "show", null, false, null)
            )

            /**
             * Lets Episode(reader) build an instance straight from a response reader, using the
             * same index order as RESPONSE_FIELDS.
             */
            operator fun invoke(reader: ResponseReader): Episode {
                return reader.run {
                    // Each !! matches a field declared non-optional. A null for __typename, id,
                    // title, audioUrl, publishedUtc or show throws NullPointerException here
                    // rather than building a partial Episode.
                    Episode(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readString(RESPONSE_FIELDS[1])!!,
                        title = readString(RESPONSE_FIELDS[2])!!,
                        slug = readString(RESPONSE_FIELDS[3]),
                        description = readString(RESPONSE_FIELDS[4]),
                        tags = readList(RESPONSE_FIELDS[5]) { it.readString() },
                        season = readInt(RESPONSE_FIELDS[6]),
                        episode = readInt(RESPONSE_FIELDS[7]),
                        episodeType = readString(RESPONSE_FIELDS[8]),
                        audioUrl = readString(RESPONSE_FIELDS[9])!!,
                        shareUrl = readString(RESPONSE_FIELDS[10]),
                        contentRating = readString(RESPONSE_FIELDS[11]),
                        durationSeconds = readDouble(RESPONSE_FIELDS[12]),
                        publishedUtc = readString(RESPONSE_FIELDS[13])!!,
                        show = readObject(RESPONSE_FIELDS[14]) { reader -> Show(reader) }!!
                    )
                }
            }

            /**
             * Capitalised like a constructor so callers write Episode.Mapper(). The suppression
             * silences the naming warning this causes.
             */
            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper.invoke {
                Episode(it)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], id)
                it.writeString(RESPONSE_FIELDS[2], title)
                it.writeString(RESPONSE_FIELDS[3], slug)
                it.writeString(RESPONSE_FIELDS[4], description)
                // When tags is null the lambda writes nothing. Otherwise items are written one by
                // one and may themselves be null, matching List<String?>.
                it.writeList(RESPONSE_FIELDS[5], tags) { items, writer ->
                    items?.forEach { item -> writer.writeString(item) }
                }
                it.writeInt(RESPONSE_FIELDS[6], season)
                it.writeInt(RESPONSE_FIELDS[7], episode)
                it.writeString(RESPONSE_FIELDS[8], episodeType)
                it.writeString(RESPONSE_FIELDS[9], audioUrl)
                it.writeString(RESPONSE_FIELDS[10], shareUrl)
                it.writeString(RESPONSE_FIELDS[11], contentRating)
                it.writeDouble(RESPONSE_FIELDS[12], durationSeconds)
                it.writeString(RESPONSE_FIELDS[13], publishedUtc)
                // show is non-null, so the nested object is always written, through its own
                // marshaller.
                it.writeObject(RESPONSE_FIELDS[14], show.marshaller())
            }
        }
    }

}
