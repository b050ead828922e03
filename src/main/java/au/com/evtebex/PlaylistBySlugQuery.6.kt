package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Response Data is its own value type, and no variables are declared on the class itself.
 */
class PlaylistBySlugQuery :
    Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Text sent as the operation; $id and $site carry "!" and must be non-null, while the
         * third variable may be omitted.
         */
        val QUERY_DOCUMENT: String = "query playlistBySlug(\$id: String!, \$site: Site!, \$social: Bolian) {\n" +
            " QUERY_DOCUMENT }\n" +
            "        saloon_id\n" +
            "        provider_id\n" +
            "        meta_title\n" +
            "        meta_description\n" +
            "      }\n" +
            "      dbUpdatedAt\n" +
            "      ordering {\n" +
            "        oid\n" +
            "        amount\n" +
            "      }\n" +
            "      playlist_type\n" +
            "      lastCommit\n" +
            "      genres {\n" +
            "        description\n" +
            "        id\n" +
            "        job_id\n" +
            "        name\n" +
            "        sid\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"
        /**
         * Must return the same name as the operation declared in QUERY_DOCUMENT, "playlistBySlug".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "playlistBySlug"
        }
    }

    /**
     * Image holder with a required GraphQL type name and a nullable url. The default "Image"
     * applies only when constructed in code; parsed values take whatever the response carries.
     */
    data class BannerMedium1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            /**
             * Readers and marshaller pick fields by index, so [0] must stay __typename and [1]
             * url. The fourth forString argument marks whether a field is optional: false for
             * __typename, true for url, matching the nullability of the properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): BannerMedium1 {
                // reader.readString returns null when the field is absent, and the !! then throws
                // a NullPointerException, so a response missing __typename fails the whole parse
                // rather than yielding a partial object. A missing url is kept as null.
                return BannerMedium1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Builds a new mapper on each call that delegates to invoke, so it holds no state
             * between responses.
             */
            fun Mapper(): ResponseFieldMapper<BannerMedium1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    BannerMedium1.invoke(reader)
                }
        }

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@BannerMedium1.__typename)
                // Writes with the same descriptors the reader uses, so an object written here and
                // read back through Mapper() compares equal as a data class.
                writer.writeString(RESPONSE_FIELDS[1], this@BannerMedium1.url)
            }
    }

    /**
     * Same shape and field order as BannerMedium1, with its own descriptors; the two types stay
     * unequal even with identical fields.
     */
    data class BannerLarge1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): BannerLarge1 {
                return BannerLarge1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<BannerLarge1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    BannerLarge1.invoke(reader)
                }
        }

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@BannerLarge1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BannerLarge1.url)
            }
    }

    /**
     * Same two-field layout as BannerMedium1: a required __typename at index 0, a nullable url at
     * index 1.
     */
    data class Background1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): Background1 {
                return Background1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<Background1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    Background1.invoke(reader)
                }
        }

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Background1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Background1.url)
            }
    }

    /**
     * Same two-field layout as BannerMedium1, parsed and written in the same order.
     */
    data class BackgroundSmall1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): BackgroundSmall1 {
                return BackgroundSmall1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<BackgroundSmall1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    BackgroundSmall1.invoke(reader)
                }
        }

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@BackgroundSmall1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BackgroundSmall1.url)
            }
    }

    /**
     * Same two-field layout as BannerMedium1; a missing __typename throws in invoke.
     */
    data class BackgroundLarge1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): BackgroundLarge1 {
                return BackgroundLarge1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<BackgroundLarge1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    BackgroundLarge1.invoke(reader)
                }
        }

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@BackgroundLarge1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BackgroundLarge1.url)
            }
    }

    /**
     * Same two-field layout as BannerMedium1; url may be null in any response.
     */
    data class PreviewImage1(
        val __typename: String = "Image",
        val url: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, true, null)
            )

            operator fun invoke(
                reader: ResponseReader
            ): PreviewImage1 {
                return PreviewImage1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<PreviewImage1> =
                ResponseFieldMapper.Companion.invoke { reader: ResponseReader ->
                    PreviewImage1.invoke(reader)
                }
        }

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@PreviewImage1.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@PreviewImage1.url)
            }
    }
}
