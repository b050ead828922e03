/*
 * Defines the Categories GraphQL query, which takes no variables, and the nested read-only types
 * its response is turned into: a nullable list of categories, each with an optional images block
 * of twelve optional image slots that carry only a URL. Parsing flows from the parse overloads
 * into SimpleOperationResponseParser, which calls responseFieldMapper, which builds Data, which
 * builds each Category, which builds Images and then each image type through their companion
 * invoke operators. Marshalling runs the same tree the other way through each type's marshaller.
 * Each type keeps a private RESPONSE_FIELDS array, and its reader and writer both index into it,
 * so the order of entries is shared state that all three places must keep in step.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Binds the operation's data, wrapped data and variables types for the Apollo runtime; Data serves
 * as both the parsed and the wrapped type, so no conversion happens between them.
 */
class CategoriesQuery : Query<CategoriesQuery.Data, CategoriesQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed hash held in the companion, which the runtime can send as the operation's
     * identifier when persisted queries are in use instead of the full query text.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Hands back the minified query text built once in the companion, so each call returns the
     * same string without minifying it again.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no variables, so the library's shared empty variables instance is
     * returned and the request body carries no variable values.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The name returned here must match the query name written inside QUERY_DOCUMENT, which is
     * Categories.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Called by the response parser with a reader positioned on the response's data object; it
     * defers to Data's invoke operator, which reads the categories list and everything under it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
    }

    /**
     * Since the data and wrapped types are the same, the parsed value is passed through unchanged,
     * and a null data object stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Base parse overload that the other three reach: it hands the stream, this operation and the
     * adapters to the library parser, which uses responseFieldMapper for the data part of the
     * response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a fresh okio Buffer so they can be read as a BufferedSource and sent
     * through the stream overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the library's default scalar adapters, which is enough here because every field this
     * query reads is a String, an object or a list.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Same default-adapter shortcut for a ByteString input; it leads to the byte overload, then
     * the Buffer copy, then the stream parser.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the body carries the full query
     * text and does not use the automatic persisted-query form.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Shortcut that pairs the fixed flags of the overload above with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller pick both flags; for example, passing true and false asks for a body built
     * for persisted queries without the query text, with the operation identified through
     * operationId.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Top-level result of the query; categories is null when the server returns null for the
     * field, and single entries can also be null.
     */
    data class Data(
        val categories: List<Category?>?
    ) : Operation.Data {
        // Writes the list back under its response name; a null list reaches the lambda as null so
        // the forEach is skipped, and a null entry passes null to writeObject instead of a nested
        // marshaller.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], categories) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Holds one entry per selected field; the fourth argument marks the field as optional,
             * so a null value here is allowed rather than treated as missing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("categories", "categories", null, true, null)
            )

            /**
             * Reads the categories list and maps each element through Category's invoke; it reads
             * by RESPONSE_FIELDS index, so reordering that array without updating this method
             * would read the wrong field.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val categories = reader.readList(RESPONSE_FIELDS[0]) { reader ->
                    reader.readObject { reader ->
                        Category.invoke(reader)
                    }
                }

                // The value read is stored as it came back, so an empty list stays empty and is
                // not turned into null.
                return Data(
                    categories = categories
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather
             * than a direct call.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data.invoke(reader)
            }
        }
    }

    /**
     * One category entry; apart from __typename, every field is nullable because the matching
     * RESPONSE_FIELDS entries are optional.
     */
    data class Category(
        val __typename: String = "Category",
        val id: String?,
        val name: String?,
        val slug: String?,
        val colour: String?,
        val images: Images?
    ) {
        /**
         * Writes fields in the same index order that invoke reads them; indexes one to four are
         * plain strings and index five is the nested images object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], slug)
            writer.writeString(RESPONSE_FIELDS[4], colour)
            // When images is null, null is written for the field instead of a nested marshaller.
            writer.writeObject(RESPONSE_FIELDS[5], images?.marshaller())
        }

        companion object {
            /**
             * __typename is the only entry marked not optional; the other five accept null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("slug", "slug", null, true, null),
                ResponseField.forString("colour", "colour", null, true, null),
                ResponseField.forObject("images", "images", null, true, null)
            )

            /**
             * The !! on __typename throws a NullPointerException when the response omits it or
             * sends null, so a Category is never built without a type name; the "Category" default
             * in the constructor is only used when the class is built directly in code.
             */
            operator fun invoke(reader: ResponseReader): Category =  Category(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readString(RESPONSE_FIELDS[1]),
                name = reader.readString(RESPONSE_FIELDS[2]),
                slug = reader.readString(RESPONSE_FIELDS[3]),
                colour = reader.readString(RESPONSE_FIELDS[4]),
                images = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
                    Images.invoke(reader)
                }
            )

            /**
             * Mapper form of invoke, which can be handed to any API that takes a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { reader ->
                Category.invoke(reader)
            }
        }
    }

    /**
     * Groups the twelve image slots of a category; each slot has its own type, but all of them
     * share the same __typename and url shape.
     */
    data class Images(
        val __typename: String = "CommonImages",
        val square: Square?,
        val squareSmall: SquareSmall?,
        val squareMedium: SquareMedium?,
        val squareLarge: SquareLarge?,
        val banner: Banner?,
        val bannerSmall: BannerSmall?,
        val bannerMedium: BannerMedium?,
        val bannerLarge: BannerLarge?,
        val background: Background?,
        val backgroundSmall: BackgroundSmall?,
        val backgroundLarge: BackgroundLarge?,
        val previewImage: PreviewImage?
    ) {
        /**
         * Index zero is the type name, and indexes one to twelve follow the constructor order from
         * square to previewImage, which is also the order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each slot writes null when absent and otherwise writes through the nested type's own
            // marshaller.
            writer.writeObject(RESPONSE_FIELDS[1], square?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], squareSmall?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], squareMedium?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], squareLarge?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], banner?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], bannerSmall?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], bannerMedium?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[8], bannerLarge?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[9], background?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[10], backgroundSmall?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[11], backgroundLarge?.marshaller())
            // The last index, twelve, must match the thirteenth RESPONSE_FIELDS entry; adding a
            // slot means adding it to this array, to invoke and to the query text.
            writer.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
        }

        companion object {
            /**
             * The entry order here fixes the indexes used by both marshaller and invoke; for
             * example, banner is index five in all three places.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("square", "square", null, true, null),
                ResponseField.forObject("squareSmall", "squareSmall", null, true, null),
                ResponseField.forObject("squareMedium", "squareMedium", null, true, null),
                ResponseField.forObject("squareLarge", "squareLarge", null, true, null),
                ResponseField.forObject("banner", "banner", null, true, null),
                ResponseField.forObject("bannerSmall", "bannerSmall", null, true, null),
                ResponseField.forObject("bannerMedium", "bannerMedium", null, true, null),
                ResponseField.forObject("bannerLarge", "bannerLarge", null, true, null),
                ResponseField.forObject("background", "background", null, true, null),
                ResponseField.forObject("backgroundSmall", "backgroundSmall", null, true, null),
                ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null),
                ResponseField.forObject("previewImage", "previewImage", null, true, null)
            )

            /**
             * Reads each slot with readObject, which returns null for a null slot and otherwise
             * calls that slot type's invoke; a missing __typename throws through the !!.
             */
            operator fun invoke(reader: ResponseReader): Images =  Images(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                square = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    Square.invoke(reader)
                },
                squareSmall = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                    SquareSmall.invoke(reader)
                },
                squareMedium = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                    SquareMedium.invoke(reader)
                },
                squareLarge = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
                    SquareLarge.invoke(reader)
                },
                banner = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
                    Banner.invoke(reader)
                },
                bannerSmall = reader.readObject(RESPONSE_FIELDS[6]) { reader ->
                    BannerSmall.invoke(reader)
                },
                bannerMedium = reader.readObject(RESPONSE_FIELDS[7]) { reader ->
                    BannerMedium.invoke(reader)
                },
                bannerLarge = reader.readObject(RESPONSE_FIELDS[8]) { reader ->
                    BannerLarge.invoke(reader)
                },
                background = reader.readObject(RESPONSE_FIELDS[9]) { reader ->
                    Background.invoke(reader)
                },
                backgroundSmall = reader.readObject(RESPONSE_FIELDS[10]) { reader ->
                    BackgroundSmall.invoke(reader)
                },
                backgroundLarge = reader.readObject(RESPONSE_FIELDS[11]) { reader ->
                    BackgroundLarge.invoke(reader)
                },
                previewImage = reader.readObject(RESPONSE_FIELDS[12]) { reader ->
                    PreviewImage.invoke(reader)
                }
            )

            /**
             * Mapper form of the invoke operator above.
             */
            fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { reader ->
                Images.invoke(reader)
            }
        }
    }

    /**
     * Image slot for square; like every image type below, it keeps only a type name, which
     * defaults to "Image", and a nullable URL.
     */
    data class Square(
        val __typename: String = "Image",
        val url: String?
    ) {
        /**
         * Writes __typename at index zero and url at index one, the same indexes invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        /**
         * The two-entry array below appears again, with the same values, in every image type; each
         * copy is private to its own class.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Throws a NullPointerException if __typename is null, while a null url is kept as
             * null.
             */
            operator fun invoke(reader: ResponseReader): Square =  Square(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Square> = ResponseFieldMapper { reader ->
                Square.invoke(reader)
            }
        }
    }

    /**
     * Square slot in its small size; same two-field layout and reading rules as Square.
     */
    data class SquareSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Reads the non-null type name and the optional url.
             */
            operator fun invoke(reader: ResponseReader): SquareSmall =  SquareSmall(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<SquareSmall> = ResponseFieldMapper { reader ->
                SquareSmall.invoke(reader)
            }
        }
    }

    /**
     * Square slot in its medium size.
     */
    data class SquareMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * A missing type name throws through the !!, and a missing url stays null.
             */
            operator fun invoke(reader: ResponseReader): SquareMedium =  SquareMedium(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<SquareMedium> = ResponseFieldMapper { reader ->
                SquareMedium.invoke(reader)
            }
        }
    }

    /**
     * Square slot in its large size.
     */
    data class SquareLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SquareLarge =  SquareLarge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<SquareLarge> = ResponseFieldMapper { reader ->
                SquareLarge.invoke(reader)
            }
        }
    }

    /**
     * Banner image slot; same two-field layout as the square types.
     */
    data class Banner(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Builds a Banner from the reader, with a null-checked type name and an optional url.
             */
            operator fun invoke(reader: ResponseReader): Banner =  Banner(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper { reader ->
                Banner.invoke(reader)
            }
        }
    }

    /**
     * Small banner slot.
     */
    data class BannerSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BannerSmall =  BannerSmall(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<BannerSmall> = ResponseFieldMapper { reader ->
                BannerSmall.invoke(reader)
            }
        }
    }

    /**
     * Medium banner slot.
     */
    data class BannerMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BannerMedium =  BannerMedium(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<BannerMedium> = ResponseFieldMapper { reader ->
                BannerMedium.invoke(reader)
            }
        }
    }

    /**
     * Large banner slot.
     */
    data class BannerLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BannerLarge =  BannerLarge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<BannerLarge> = ResponseFieldMapper { reader ->
                BannerLarge.invoke(reader)
            }
        }
    }

    /**
     * Background image slot; there is no medium size, so the Images block lists only background,
     * backgroundSmall and backgroundLarge.
     */
    data class Background(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Background =  Background(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper { reader ->
                Background.invoke(reader)
            }
        }
    }

    /**
     * Small background slot.
     */
    data class BackgroundSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BackgroundSmall =  BackgroundSmall(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<BackgroundSmall> = ResponseFieldMapper { reader ->
                BackgroundSmall.invoke(reader)
            }
        }
    }

    /**
     * Large background slot.
     */
    data class BackgroundLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BackgroundLarge =  BackgroundLarge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<BackgroundLarge> = ResponseFieldMapper { reader ->
                BackgroundLarge.invoke(reader)
            }
        }
    }

    /**
     * Preview image slot, the last entry, index twelve, in Images.
     */
    data class PreviewImage(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Same read rules as the other image types: a non-null type name and an optional url.
             */
            operator fun invoke(reader: ResponseReader): PreviewImage =  PreviewImage(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                url = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<PreviewImage> = ResponseFieldMapper { reader ->
                PreviewImage.invoke(reader)
            }
        }
    }

    /**
     * Shared constants that the operation methods return on every call.
     */
    companion object {
        /**
         * Fixed identifier returned by operationId; it must be kept in step with QUERY_DOCUMENT
         * whenever the query text changes.
         */
        const val OPERATION_ID: String =
                "8b50a12e18c08ca6e3bab39de9f92c0558eb15693f6c508412b6dc8e8e1381dd"

        /**
         * trimMargin strips each line up to and including its leading pipe, and minify then
         * reduces the text's whitespace; the selected fields must match every RESPONSE_FIELDS
         * array, or the readers will look for fields the server never sends.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query Categories {
          |  categories {
          |    __typename
          |    id
          |    name
          |    slug
          |    colour
          |    images {
          |      __typename
          |      square {
          |        __typename
          |        url
          |      }
          |      squareSmall {
          |        __typename
          |        url
          |      }
          |      squareMedium {
          |        __typename
          |        url
          |      }
          |      squareLarge {
          |        __typename
          |        url
          |      }
          |      banner {
          |        __typename
          |        url
          |      }
          |      bannerSmall {
          |        __typename
          |        url
          |      }
          |      bannerMedium {
          |        __typename
          |        url
          |      }
          |      bannerLarge {
          |        __typename
          |        url
          |      }
          |      background {
          |        __typename
          |        url
          |      }
          |      backgroundSmall {
          |        __typename
          |        url
          |      }
          |      backgroundLarge {
          |        __typename
          |        url
          |      }
          |      previewImage {
          |        __typename
          |        url
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

        /**
         * Anonymous OperationName whose value matches the name declared in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Categories"
        }
    }
}
