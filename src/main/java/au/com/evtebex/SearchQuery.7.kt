package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SearchQuery() : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

    /**
     * The "Image" default only applies when built directly; objects read from a response always
     * take __typename from the reader.
     */
    data class Background1(
        val __typename: String = "Image",
        val url: String?
    ) {
        /**
         * Writes fields in the same order RESPONSE_FIELDS declares them, so a read followed by a
         * write gives back the same two fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            /**
             * Index 0 is the non-optional __typename and index 1 the optional url; invoke and
             * marshaller address fields by these indices, so reordering this array breaks both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "url", "url", null, true, null
                )
            )

            /**
             * Throws NullPointerException when the response has no __typename, since that field is
             * declared non-optional; a null url is kept as null.
             */
            operator fun invoke(reader: ResponseReader): Background1 {
                return Background1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }


            /**
             * Each call returns a new mapper that reads one Background1 through invoke.
             */
            fun Mapper(): ResponseFieldMapper<Background1> = ResponseFieldMapper { reader -> Background1(reader) }
        }
    }

    /**
     * Same shape as Background1 but with its own field array, so a change to one image type does
     * not carry over to the others.
     */
    data class BackgroundSmall1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "url", "url", null, true, null
                )
            )

            operator fun invoke(reader: ResponseReader): BackgroundSmall1 {
                return BackgroundSmall1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }


            fun Mapper(): ResponseFieldMapper<BackgroundSmall1> = ResponseFieldMapper { reader -> BackgroundSmall1(reader) }
        }
    }

    data class BackgroundLarge1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "url", "url", null, true, null
                )
            )

            operator fun invoke(reader: ResponseReader): BackgroundLarge1 {
                return BackgroundLarge1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }


            fun Mapper(): ResponseFieldMapper<BackgroundLarge1> = ResponseFieldMapper { reader -> BackgroundLarge1(reader) }
        }
    }

    data class PreviewImage1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "url", "url", null, true, null
                )
            )

            operator fun invoke(reader: ResponseReader): PreviewImage1 {
                return PreviewImage1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }


            fun Mapper(): ResponseFieldMapper<PreviewImage1> = ResponseFieldMapper { reader -> PreviewImage1(reader) }
        }
    }
}
