/*
 * Defines a GraphQL query that fetches categories for a list of slugs, together with their images,
 * and maps the JSON reply onto nested immutable data classes. A request is built by
 * composeRequestBody, which combines the minified query text, the operation name and the slugs
 * written by the variables marshaller. A reply goes the other way: every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, so Data, Category, Images and
 * the eleven image holders each read their own fields through a ResponseReader. In every nested
 * class, the RESPONSE_FIELDS array, invoke and marshaller use the same field order, so an index
 * must stay aligned across all three.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the only input, slugs. Equality and hashing come from the constructor alone, so two
 * queries with equal slug lists compare equal. The query text declares both the list and each item
 * non-null, which matches the non-null Kotlin List<String>.
 */
data class CategoriesBySlugQuery(
    val slugs: List<String>
) : Query<CategoriesBySlugQuery.Data, CategoriesBySlugQuery.Data, Operation.Variables> {
    // Exposes the "slugs" argument of the query document.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The holding property is @Transient, so Java serialization skips it. Because it sits
        // outside the constructor, it takes no part in equals, hashCode or toString either.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // Builds a fresh one-entry map on every call and reads slugs from the enclosing
            // instance, so an instance made with copy() reports its own slugs. The key must equal
            // the variable name in the query text and in the argument map of the categories field.
            this["slugs"] = this@CategoriesBySlugQuery.slugs
        }

        // Writes slugs as a JSON list of strings in list order. An empty list becomes an empty
        // array rather than being left out, and duplicate slugs are written as given.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeList("slugs") { listItemWriter ->
                this@CategoriesBySlugQuery.slugs.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
        }
    }

    /**
     * Returns the whitespace-collapsed text built once in the companion object, which
     * composeRequestBody includes whenever withQueryDocument is true.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Returns the shared OPERATION_NAME, whose value matches the operation name declared inside
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this to turn the data object of a reply into Data. Data(it)
     * resolves to the companion invoke operator, not to the constructor, because its argument is a
     * ResponseReader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Main parse path: the other three overloads funnel into this one, which hands the source,
     * this operation and the scalar adapters to Apollo's parser. An IOException from reading the
     * source reaches the caller unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload above can read
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT. Every leaf field in this query is a String, so no
     * custom scalar adapter is involved.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the same default adapters, but goes through the ByteString overload, which buffers the
     * bytes first.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always embeds the full query text and never requests a persisted query, so the server needs
     * no earlier knowledge of OPERATION_ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Behaves like the overload above, but with the default scalar adapters in place of
     * caller-supplied ones.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Leaves both flags to the caller. With autoPersistQueries true, the body carries the
     * identifier from operationId(). With withQueryDocument false, the query text is left out, so
     * the server has to recognise the query from that identifier alone.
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
     * Returns the fixed identifier from the companion object. It stands for this exact query
     * document, so it and QUERY_DOCUMENT are meant to be edited together.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data fills both the parsed-data and wrapped-data slots in the Query signature, so wrapping
     * is the identity and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the reply. categories is null when the server returns null for it, and each entry
     * can also be null on its own.
     */
    data class Data(
        val categories: List<Category?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // A null list is written as null without the element lambda touching anything. A
                // null entry passes a null marshaller to writeObject, which keeps the gap at that
                // position instead of dropping it.
                it.writeList(RESPONSE_FIELDS[0], categories, { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } })
            }
        }

        companion object {
            /**
             * Describes the single categories field as a nullable list. Its slugs argument is
             * bound to the operation variable named slugs, matching both the query text and the
             * key written by valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("categories",
            "categories", mapOf<String, Any>("slugs" to mapOf<String, Any>("kind" to "Variable", "variableName"
            to "slugs")), true, null))

            /**
             * Reads the list and builds each item through Category's invoke. For example, a reply
             * with two category objects yields a list of two Category values in reply order, and a
             * null categories value yields null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readList(RESPONSE_FIELDS[0],
                        { listItemReader -> listItemReader.readObject<Category> { categoryReader -> Category(categoryReader) } }))
            }

            /**
             * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather
             * than the operator.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * One category, in which only __typename is required. Its default of Category applies only
     * when an instance is built directly in code, because invoke passes the value read from the
     * reply.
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
         * Writes the six fields in RESPONSE_FIELDS order. When images is absent, it is written as
         * a null object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], id)
                it.writeString(RESPONSE_FIELDS[2], name)
                it.writeString(RESPONSE_FIELDS[3], slug)
                it.writeString(RESPONSE_FIELDS[4], colour)
                it.writeObject(RESPONSE_FIELDS[5], images?.marshaller())
            }
        }

        companion object {
            /**
             * The index order here, from 0 for __typename to 5 for images, is the contract shared
             * with marshaller and invoke. Inserting a field means shifting every later index in
             * both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("id", "id", null, true, null),
            ResponseField.forString("name", "name", null, true, null), ResponseField.forString("slug", "slug",
            null, true, null), ResponseField.forString("colour", "colour", null, true, null),
                    ResponseField.forObject("images", "images", null, true, null))

            operator fun invoke(reader: ResponseReader): Category {
                // The !! on __typename throws a NullPointerException when the reply lacks it, in
                // line with that field being declared non-null. The other five values may be null,
                // and images is built through Images' own invoke.
                return Category(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readString(RESPONSE_FIELDS[1]),
                        name = reader.readString(RESPONSE_FIELDS[2]),
                        slug = reader.readString(RESPONSE_FIELDS[3]),
                        colour = reader.readString(RESPONSE_FIELDS[4]),
                        images = reader.readObject<Images>(RESPONSE_FIELDS[5]) { reader -> Images(reader) })
            }

            fun Mapper(): ResponseFieldMapper<Category> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Groups eleven optional image variants. Each variant has its own class of identical shape, so
     * the reader builds it with that class's invoke.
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
        val backgroundLarge: BackgroundLarge?
    ) {
        /**
         * Index 0 holds the type name and indices 1 to 11 follow the constructor order. Any
         * variant that is null is written as a null object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeObject(RESPONSE_FIELDS[1], square?.marshaller())
                it.writeObject(RESPONSE_FIELDS[2], squareSmall?.marshaller())
                it.writeObject(RESPONSE_FIELDS[3], squareMedium?.marshaller())
                it.writeObject(RESPONSE_FIELDS[4], squareLarge?.marshaller())
                it.writeObject(RESPONSE_FIELDS[5], banner?.marshaller())
                it.writeObject(RESPONSE_FIELDS[6], bannerSmall?.marshaller())
                it.writeObject(RESPONSE_FIELDS[7], bannerMedium?.marshaller())
                it.writeObject(RESPONSE_FIELDS[8], bannerLarge?.marshaller())
                it.writeObject(RESPONSE_FIELDS[9], background?.marshaller())
                it.writeObject(RESPONSE_FIELDS[10], backgroundSmall?.marshaller())
                it.writeObject(RESPONSE_FIELDS[11], backgroundLarge?.marshaller())
            }
        }

        companion object {
            /**
             * Twelve entries: __typename is the only non-null field, and the other eleven are
             * nullable objects. The order must match both the marshaller above and invoke below.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forObject("square", "square", null, true,
            null), ResponseField.forObject("squareSmall", "squareSmall", null, true, null),
                    ResponseField.forObject("squareMedium", "squareMedium", null, true, null), ResponseField.forObject("squareLarge", "squareLarge", null, true, null),
                    ResponseField.forObject("banner", "banner", null, true, null),
                    ResponseField.forObject("bannerSmall", "bannerSmall", null, true, null),
                    ResponseField.forObject("bannerMedium", "bannerMedium", null, true, null),
                    ResponseField.forObject("bannerLarge", "bannerLarge", null, true, null),
                    ResponseField.forObject("background", "background", null, true, null),
                    ResponseField.forObject("backgroundSmall", "backgroundSmall", null, true, null),
                    ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null))

            operator fun invoke(reader: ResponseReader): Images {
                // Reads the type name first, with !!, then each variant through its own class's
                // invoke. A variant missing from the reply becomes null without affecting the
                // others.
                return Images(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader -> Square(reader) },
                        squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader -> SquareSmall(reader) },
                        squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader -> SquareMedium(reader) },
                        squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader -> SquareLarge(reader) },
                        banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader -> Banner(reader) },
                        bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader -> BannerSmall(reader) },
                        bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader -> BannerMedium(reader) },
                        bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader -> BannerLarge(reader) },
                        background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader -> Background(reader) },
                        backgroundSmall =
                                reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader -> BackgroundSmall(reader) },
                        backgroundLarge =
                                reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader -> BackgroundLarge(reader) })
            }

            fun Mapper(): ResponseFieldMapper<Images> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Shape shared by all eleven image holders: a required type name that defaults to Image, and
     * an optional url.
     */
    data class Square(
        val __typename: String = "Image",
        val url: String?
    ) {
        /**
         * Writes the type name and then the url, in the same order as RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): Square {
                // Fails with a NullPointerException when __typename is null, while a null url is
                // kept as null.
                return Square(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<Square> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same two-field layout as Square; Images fills it from its squareSmall field.
     */
    data class SquareSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): SquareSmall {
                // Like every image holder, it requires the type name and accepts a missing url.
                return SquareSmall(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<SquareSmall> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same layout, filled from the squareMedium field of Images.
     */
    data class SquareMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): SquareMedium {
                return SquareMedium(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<SquareMedium> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same layout, filled from the squareLarge field of Images.
     */
    data class SquareLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): SquareLarge {
                return SquareLarge(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<SquareLarge> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same layout, filled from the banner field of Images.
     */
    data class Banner(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): Banner {
                return Banner(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<Banner> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same layout, filled from the bannerSmall field of Images.
     */
    data class BannerSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): BannerSmall {
                return BannerSmall(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BannerSmall> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same layout, filled from the bannerMedium field of Images.
     */
    data class BannerMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): BannerMedium {
                return BannerMedium(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BannerMedium> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same layout, filled from the bannerLarge field of Images.
     */
    data class BannerLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): BannerLarge {
                return BannerLarge(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BannerLarge> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same layout, filled from the background field of Images.
     */
    data class Background(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): Background {
                return Background(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<Background> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same layout, filled from the backgroundSmall field of Images.
     */
    data class BackgroundSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): BackgroundSmall {
                return BackgroundSmall(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BackgroundSmall> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Same layout, filled from the backgroundLarge field of Images, the last entry at index 11.
     */
    data class BackgroundLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("url", "url", null, true,
            null))

            operator fun invoke(reader: ResponseReader): BackgroundLarge {
                // The read order, type name before url, matches index 0 and index 1 of the array
                // above.
                return BackgroundLarge(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        url = reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BackgroundLarge> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Constants shared by every instance and used by the overrides above.
     */
    companion object {
        /**
         * Returned by operationId(). As a compile-time constant, it is never recomputed from the
         * query text below, so the two are changed by hand together.
         */
        const val OPERATION_ID: String =
                "04aba9daa60c3de6c3c45c45cc410b1449a178aae6fa958fb4a5edbe3958835e"

        /**
         * Minified once, when the class loads, so that indentation and newlines are collapsed
         * before the text is sent. The \$ escapes Kotlin string templates, so the GraphQL variable
         * keeps its dollar sign. Every selection set asks for __typename because each reader above
         * requires it with !!.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query CategoriesBySlug(\$slugs: [String!]!) {\n"
                        + "  categories(slugs: \$slugs) {\n"
                        + "    __typename\n"
                        + "    id\n"
                        + "    name\n"
                        + "    slug\n"
                        + "    colour\n"
                        + "    images {\n"
                        + "      __typename\n"
                        + "      square {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      squareSmall {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      squareMedium {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      squareLarge {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      banner {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      bannerSmall {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      bannerMedium {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      bannerLarge {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      background {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      backgroundSmall {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "      backgroundLarge {\n"
                        + "        __typename\n"
                        + "        url\n"
                        + "      }\n"
                        + "    }\n"
                        + "  }\n"
                        + "}")

        /**
         * An anonymous OperationName whose value matches the operation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CategoriesBySlug"
        }
    }
}
