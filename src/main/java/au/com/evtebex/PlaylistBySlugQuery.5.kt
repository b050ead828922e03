package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class PlaylistBySlugQuery : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {

    /**
     * The `"Image"` default only applies when an instance is built by hand without a typename.
     */
    data class Square1(val __typename: String = "Image", val url: String?) {

        /**
         * Writes fields in the same order as `RESPONSE_FIELDS`, so output produced here can be
         * read back by `invoke` or `Mapper`.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            /**
             * Field order matters: the marshaller and both readers address fields by index, so
             * index 0 must stay `__typename` and index 1 `url`.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Lets `Square1(reader)` build an instance straight from a reader; `__typename` comes
             * from the response, so the `"Image"` default is not used on this path.
             */
            operator fun invoke(reader: ResponseReader): Square1 {
                return reader.run {
                    // The `!!` throws a NullPointerException when the response has no
                    // `__typename`; that field is declared non-optional, while `url` may be null.
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    Square1(__typename, url)
                }
            }

            /**
             * Does the same as `invoke`, but wrapped as a `ResponseFieldMapper` for callers that
             * need one; keep the two in step when fields change.
             */
            fun Mapper(): ResponseFieldMapper<Square1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(Square1.RESPONSE_FIELDS[0])!!
                    val url = readString(Square1.RESPONSE_FIELDS[1])
                    Square1(__typename, url)
                }
            }
        }
    }

    /**
     * Same shape and field order as `Square1`; a change to one of these image classes has to be
     * repeated in each.
     */
    data class SquareSmall1(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SquareSmall1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    SquareSmall1(__typename, url)
                }
            }

            fun Mapper(): ResponseFieldMapper<SquareSmall1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(SquareSmall1.RESPONSE_FIELDS[0])!!
                    val url = readString(SquareSmall1.RESPONSE_FIELDS[1])
                    SquareSmall1(__typename, url)
                }
            }
        }
    }

    /**
     * Same shape and field order as `Square1`; a missing `__typename` fails the same way.
     */
    data class SquareMedium1(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SquareMedium1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    SquareMedium1(__typename, url)
                }
            }

            fun Mapper(): ResponseFieldMapper<SquareMedium1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(SquareMedium1.RESPONSE_FIELDS[0])!!
                    val url = readString(SquareMedium1.RESPONSE_FIELDS[1])
                    SquareMedium1(__typename, url)
                }
            }
        }
    }

    /**
     * Same shape and field order as `Square1`; `url` stays nullable here too.
     */
    data class SquareLarge1(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SquareLarge1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    SquareLarge1(__typename, url)
                }
            }

            fun Mapper(): ResponseFieldMapper<SquareLarge1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(SquareLarge1.RESPONSE_FIELDS[0])!!
                    val url = readString(SquareLarge1.RESPONSE_FIELDS[1])
                    SquareLarge1(__typename, url)
                }
            }
        }
    }

    /**
     * Same shape and field order as `Square1`, with its own private `RESPONSE_FIELDS`.
     */
    data class Banner1(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Banner1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    Banner1(__typename, url)
                }
            }

            fun Mapper(): ResponseFieldMapper<Banner1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(Banner1.RESPONSE_FIELDS[0])!!
                    val url = readString(Banner1.RESPONSE_FIELDS[1])
                    Banner1(__typename, url)
                }
            }
        }
    }

    /**
     * Same shape and field order as `Square1`; `Mapper` and `invoke` must read the same indices.
     */
    data class BannerSmall1(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BannerSmall1 {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val url = readString(RESPONSE_FIELDS[1])
                    BannerSmall1(__typename, url)
                }
            }

            fun Mapper(): ResponseFieldMapper<BannerSmall1> = ResponseFieldMapper { reader ->
                reader.run {
                    val __typename = readString(BannerSmall1.RESPONSE_FIELDS[0])!!
                    val url = readString(BannerSmall1.RESPONSE_FIELDS[1])
                    BannerSmall1(__typename, url)
                }
            }
        }
    }

}
