package au.com.evtebex

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each variable is an Input, so a caller can leave it absent instead of sending an explicit null.
 * The same Data type serves as both the raw and the wrapped result.
 */
class SearchQuery(
    val searchString: Input<String>,
    val onlyShowsWithReleaseDate: Input<Boolean>,
    val limitToSubscribers: Input<Boolean>,
    val searchAll: Input<Boolean>,
    val showsOnly: Input<Boolean>,
    val networkOnly: Input<Boolean>
) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

    /**
     * The default __typename applies only when a Show is built in code. invoke() always passes the
     * value read from the response.
     */
    data class Show(
        val __typename: String = "Show",
        val id: String?,
        val slug: String?,
        val name: String?,
        val colourPrimary: String?,
        val colourLight: String?,
        val showType: String?,
        val state: String?,
        val description: String?,
        val playlistCategories: List<String?>?,
        val contentType: String?,
        val images: Images?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // These indices must stay in step with invoke() and RESPONSE_FIELDS so that a
                // written Show reads back field for field.
                writer.writeString(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], slug)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], colourPrimary)
                writer.writeString(RESPONSE_FIELDS[5], colourLight)
                writer.writeString(RESPONSE_FIELDS[6], showType)
                writer.writeString(RESPONSE_FIELDS[7], state)
                writer.writeString(RESPONSE_FIELDS[8], description)
                // A null list is passed through as null. Null entries inside a non-null list are
                // written as null strings, not dropped.
                writer.writeList(RESPONSE_FIELDS[9], playlistCategories) { items, listItemWriter ->
                    items?.forEach { item ->
                        listItemWriter.writeString(item)
                    }
                }
                writer.writeString(RESPONSE_FIELDS[10], contentType)
                // When images is null, null is handed to writeObject, so the field is written as
                // null rather than as an empty object.
                writer.writeObject(RESPONSE_FIELDS[11], images?.marshaller())
            }
        }

        companion object {
            /**
             * Positions in this array are the contract shared by marshaller() and invoke().
             * Reordering or inserting an entry shifts every index, so fields would be read and
             * written under the wrong names. Only __typename is declared non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("slug", "slug", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
                ResponseField.forString("colourLight", "colourLight", null, true, null),
                ResponseField.forString("showType", "showType", null, true, null),
                ResponseField.forString("state", "state", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
                ResponseField.forString("contentType", "contentType", null, true, null),
                ResponseField.forObject("images", "images", null, true, null)
            )

            /**
             * Builds a Show from one response object. A missing __typename throws
             * NullPointerException through the !!, while every other field, including the
             * playlistCategories list and its entries, may come back null.
             */
            operator fun invoke(reader: ResponseReader): Show {
                return Show(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readString(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readString(RESPONSE_FIELDS[6]),
                    reader.readString(RESPONSE_FIELDS[7]),
                    reader.readString(RESPONSE_FIELDS[8]),
                    reader.readList(RESPONSE_FIELDS[9]) { listItemReader ->
                        listItemReader.readString()
                    },
                    reader.readString(RESPONSE_FIELDS[10]),
                    reader.readObject(RESPONSE_FIELDS[11]) { conditionalResponseReader ->
                        Images.invoke(conditionalResponseReader)
                    }
                )
            }

            /**
             * Returns a new mapper on every call. It only delegates to invoke().
             */
            fun Mapper(): ResponseFieldMapper<Show> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Show.invoke(responseReader)
                }
            }
        }
    }

    /**
     * Same shape as SquareSmall1, but each keeps its own field table, so editing one leaves the
     * other untouched.
     */
    data class Square1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Throws if __typename is absent. url stays nullable.
             */
            operator fun invoke(reader: ResponseReader): Square1 {
                return Square1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<Square1> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Square1.invoke(responseReader)
                }
            }
        }
    }

    data class SquareSmall1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SquareSmall1 {
                return SquareSmall1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareSmall1> {
                return ResponseFieldMapper.invoke { responseReader ->
                    SquareSmall1.invoke(responseReader)
                }
            }
        }

    }


}
