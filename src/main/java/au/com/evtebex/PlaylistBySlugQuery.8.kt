package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class PlaylistBySlugQuery(val slug: String) : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {

    /**
     * __typename defaults to "Show", so a Show built by hand need not supply it. Every other field
     * may be null.
     */
    data class Show(
        val __typename: String = "Show",
        val id: String?,
        val showType: String?,
        val colourPrimary: String?,
        val colourLight: String?,
        val description: String?,
        val trailerEpisode: TrailerEpisode?,
        val slug: String?,
        val tier: Int?,
        val name: String?,
        val maxNumberOfEpisodes: Int?,
        val playlistCategories: List<String?>?,
        val contentType: String?,
        val images: Images1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], showType)
            writer.writeString(RESPONSE_FIELDS[3], colourPrimary)
            writer.writeString(RESPONSE_FIELDS[4], colourLight)
            writer.writeString(RESPONSE_FIELDS[5], description)
            // When trailerEpisode is null, null is passed to the writer in place of a nested
            // marshaller. The same holds for images.
            writer.writeObject(RESPONSE_FIELDS[6], trailerEpisode?.marshaller())
            writer.writeString(RESPONSE_FIELDS[7], slug)
            writer.writeInt(RESPONSE_FIELDS[8], tier)
            writer.writeString(RESPONSE_FIELDS[9], name)
            writer.writeInt(RESPONSE_FIELDS[10], maxNumberOfEpisodes)
            // Each entry is written as it stands, so null entries inside playlistCategories keep
            // their positions in the list.
            writer.writeList(RESPONSE_FIELDS[11], playlistCategories) { values, listItemWriter ->
                values?.forEach { item -> listItemWriter.writeString(item) }
            }
            writer.writeString(RESPONSE_FIELDS[12], contentType)
            writer.writeObject(RESPONSE_FIELDS[13], images?.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Show {
                // Fields are read in the same index order they are written. __typename is
                // force-unwrapped, so a response without it throws a NullPointerException instead
                // of yielding a Show.
                return Show(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readString(RESPONSE_FIELDS[1]),
                    showType = reader.readString(RESPONSE_FIELDS[2]),
                    colourPrimary = reader.readString(RESPONSE_FIELDS[3]),
                    colourLight = reader.readString(RESPONSE_FIELDS[4]),
                    description = reader.readString(RESPONSE_FIELDS[5]),
                    trailerEpisode = reader.readObject<TrailerEpisode>(RESPONSE_FIELDS[6]) { objectReader ->
                        TrailerEpisode(objectReader)
                    },
                    slug = reader.readString(RESPONSE_FIELDS[7]),
                    tier = reader.readInt(RESPONSE_FIELDS[8]),
                    name = reader.readString(RESPONSE_FIELDS[9]),
                    maxNumberOfEpisodes = reader.readInt(RESPONSE_FIELDS[10]),
                    playlistCategories = reader.readList<String>(RESPONSE_FIELDS[11]) { it.readString() },
                    contentType = reader.readString(RESPONSE_FIELDS[12]),
                    images = reader.readObject<Images1>(RESPONSE_FIELDS[13]) { objectReader ->
                        Images1(objectReader)
                    }
                )
            }

            /**
             * Wraps invoke so the same parsing runs wherever a mapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper.invoke { invoke(it) }

            /**
             * marshaller() and invoke(reader) both use these indices. Reordering or inserting an
             * entry shifts every field after it, so all three lists must change together. Only
             * __typename is marked non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("showType", "showType", null, true, null),
                ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
                ResponseField.forString("colourLight", "colourLight", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forObject("trailerEpisode", "trailerEpisode", null, true, null),
                ResponseField.forString("slug", "slug", null, true, null),
                ResponseField.forInt("tier", "tier", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
                ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
                ResponseField.forString("contentType", "contentType", null, true, null),
                ResponseField.forObject("images", "images", null, true, null)
            )
        }
    }

}
