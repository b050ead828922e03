/*
 * Declares one GraphQL query that fetches the hero contents list, with colours, image variants and
 * a trailer episode, and turns the JSON reply into nested immutable data classes. The query class
 * gives the Apollo runtime the minified document, the empty variables and the operation name. The
 * runtime composes the request body from these and later calls parse.
 * SimpleOperationResponseParser then asks responseFieldMapper for a mapper, which leads to
 * Data.invoke. Each nested class has a RESPONSE_FIELDS array, an invoke that reads and a
 * marshaller that writes, and both index that array by position, so field order is state they
 * share. Reading builds children before parents: Data builds each HeroContent, and HeroContent
 * builds Images and TrailerEpisode, which build the image classes.
 */
package au.com.evtebex

import au.com.evtebex.type.CustomType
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Takes no arguments, so every instance sends the same text with Operation.EMPTY_VARIABLES. The
 * first two type parameters are both Data, which is why wrapData can hand back its input
 * unchanged.
 */
class BrowseHeroQuery() : Query<BrowseHeroQuery.Data, BrowseHeroQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId(). The request body composer only uses it when
         * autoPersistQueries is true, which the two shorter composeRequestBody overloads never
         * pass.
         */
        const val OPERATION_ID = "b13f748300710240b0b02d44837eccf3dc2013d2e4b63f44ae278de15cf051cb"

        /**
         * Built once, when the companion is first used. trimMargin removes everything up to and
         * including each leading '|', then minify collapses the whitespace. A field listed here is
         * only read from the reply if some RESPONSE_FIELDS array below has a matching entry.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query BrowseHero {
            |  heroContents {
            |    __typename
            |    type
            |    playlistId
            |    name
            |    slug
            |    description
            |    colourPrimary
            |    colourDark
            |    colourLight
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
            |    trailerEpisode {
            |      __typename
            |      id
            |      slug
            |      title
            |      audioUrl
            |      episodeType
            |    }
            |    playlistCategories
            |  }
            |}
            """.trimMargin()
        )

        /**
         * An anonymous object whose name() always returns the same label. Apollo places this label
         * in the request body as the operation name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "BrowseHero"
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data(it) is called with a ResponseReader rather than a list, so Kotlin resolves it to the
     * companion's invoke operator and not to the primary constructor.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { Data(it) }
    }

    /**
     * Every other parse overload ends up here. The shared parser reads the JSON envelope, sends
     * the data part through responseFieldMapper and collects any errors into the returned
     * Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses the default scalar adapters. Among the fields here, only the custom-typed playlistId
     * goes through an adapter.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * false, true means the body carries no persisted-query extension and does include the full
     * document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The only overload that lets the caller choose. With withQueryDocument false, no query text
     * is sent at all.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is already the result type, so it passes through as is, including null when the reply
     * has no data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Root of the reply. The list and each of its items are nullable separately, so callers must
     * handle both a missing list and null entries.
     */
    data class Data(
        val heroContents: List<HeroContent?>?
    ) : Operation.Data {
        /**
         * Writes the list under the heroContents name. A null item passes a null marshaller
         * through it?.marshaller(). The value?. guard means a null list leads to no forEach call.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeList(
                RESPONSE_FIELDS[0], heroContents) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } } }
        }

        companion object {
            /**
             * The arguments of forList are response name, field name, arguments, optional and
             * conditions. Here optional is true, matching the nullable heroContents.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("heroContents", "heroContents", null, true, null)
            )

            /**
             * readList calls the lambda once per element. Each element is read as an object and
             * built through HeroContent's invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readList<HeroContent>(RESPONSE_FIELDS[0]) { listItemReader -> listItemReader.readObject<HeroContent> { HeroContent(it) } })
            }

            /**
             * A standalone mapper, so code can build a Data from any reader without going through
             * the query object.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * The "Hero" default only applies when an instance is built by hand. Parsing always passes the
     * __typename read from the reply.
     */
    data class HeroContent(
        val __typename: String = "Hero",
        val type: String?,
        val playlistId: String?,
        val name: String,
        val slug: String,
        val description: String?,
        val colourPrimary: String?,
        val colourDark: String?,
        val colourLight: String?,
        val images: Images?,
        val trailerEpisode: TrailerEpisode?,
        val playlistCategories: List<String?>?
    ) {
        /**
         * Writes fields in the same index order as RESPONSE_FIELDS. When images or trailerEpisode
         * is null, writeObject receives a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], type)
                // The cast is needed because the array's element type is ResponseField, while
                // writeCustom takes a CustomTypeField. It only succeeds while index 2 stays the
                // forCustomType entry.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, playlistId)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], slug)
                writer.writeString(RESPONSE_FIELDS[5], description)
                writer.writeString(RESPONSE_FIELDS[6], colourPrimary)
                writer.writeString(RESPONSE_FIELDS[7], colourDark)
                writer.writeString(RESPONSE_FIELDS[8], colourLight)
                writer.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[10], trailerEpisode?.marshaller())
                // Writes each category as its own list item. A null list skips the loop.
                writer.writeList(RESPONSE_FIELDS[11], playlistCategories) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
            }
        }

        companion object {
            /**
             * Position is the contract here: invoke and marshaller both use these indices, so
             * adding or moving a field means renumbering every use. The entries with optional
             * false (__typename, name, slug) are the ones invoke unwraps with !!.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("type", "type", null, true, null), ResponseField.forCustomType("playlistId", "playlistId", null, true, CustomType.ID, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("slug", "slug", null, false, null), ResponseField.forString("description", "description", null, true, null), ResponseField.forString("colourPrimary", "colourPrimary", null, true, null), ResponseField.forString("colourDark", "colourDark", null, true, null), ResponseField.forString("colourLight", "colourLight", null, true, null), ResponseField.forObject("images", "images", null, true, null), ResponseField.forObject("trailerEpisode", "trailerEpisode", null, true, null), ResponseField.forList("playlistCategories", "playlistCategories", null, true, null))

            operator fun invoke(reader: ResponseReader): HeroContent {
                // The !! on __typename, name and slug throws NullPointerException if the reply
                // carries null for them, which stops the parse. playlistId is read through the
                // scalar adapter registered for CustomType.ID and requested as a String.
                return HeroContent(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField), reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])!!, reader.readString(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]), reader.readString(RESPONSE_FIELDS[7]), reader.readString(RESPONSE_FIELDS[8]), reader.readObject<Images>(RESPONSE_FIELDS[9]) { Images(it) }, reader.readObject<TrailerEpisode>(RESPONSE_FIELDS[10]) { TrailerEpisode(it) }, reader.readList<String>(RESPONSE_FIELDS[11]) { it.readString() })
            }

            /**
             * Same role as Data.Mapper, but for a single hero entry.
             */
            fun Mapper(): ResponseFieldMapper<HeroContent> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Twelve optional image slots, each with its own class of the same __typename plus url shape.
     * Only __typename is required.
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
         * Each slot is written under its own field entry. A missing slot passes a null marshaller
         * to writeObject.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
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
                writer.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is __typename, and indices 1 to 12 follow the constructor order. invoke and
             * marshaller both depend on this alignment.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("square", "square", null, true, null), ResponseField.forObject("squareSmall", "squareSmall", null, true, null), ResponseField.forObject("squareMedium", "squareMedium", null, true, null), ResponseField.forObject("squareLarge", "squareLarge", null, true, null), ResponseField.forObject("banner", "banner", null, true, null), ResponseField.forObject("bannerSmall", "bannerSmall", null, true, null), ResponseField.forObject("bannerMedium", "bannerMedium", null, true, null), ResponseField.forObject("bannerLarge", "bannerLarge", null, true, null), ResponseField.forObject("background", "background", null, true, null), ResponseField.forObject("backgroundSmall", "backgroundSmall", null, true, null), ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null), ResponseField.forObject("previewImage", "previewImage", null, true, null))

            operator fun invoke(reader: ResponseReader): Images {
                // Each slot is read with its own class's invoke, and only __typename is unwrapped
                // with !!. Any image object may therefore be null.
                return Images(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<Square>(RESPONSE_FIELDS[1]) { Square(it) }, reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { SquareSmall(it) }, reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { SquareMedium(it) }, reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { SquareLarge(it) }, reader.readObject<Banner>(RESPONSE_FIELDS[5]) { Banner(it) }, reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { BannerSmall(it) }, reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { BannerMedium(it) }, reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { BannerLarge(it) }, reader.readObject<Background>(RESPONSE_FIELDS[9]) { Background(it) }, reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { BackgroundSmall(it) }, reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { BackgroundLarge(it) }, reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { PreviewImage(it) })
            }

            fun Mapper(): ResponseFieldMapper<Images> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * The smallest building block. url may be null even when the Square object itself is present.
     */
    data class Square(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): Square {
                // Throws if __typename is null. A null url is kept as is.
                return Square(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<Square> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Same fields and reading rules as Square. The classes are separate types, so
     * Images.squareSmall only accepts this one.
     */
    data class SquareSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): SquareSmall {
                return SquareSmall(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<SquareSmall> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class SquareMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        /**
         * Writes __typename before url, in the order of this class's RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): SquareMedium {
                return SquareMedium(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<SquareMedium> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class SquareLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): SquareLarge {
                return SquareLarge(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<SquareLarge> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Like every image class here, Banner reads and writes __typename at index 0 and url at index
     * 1 of its own array.
     */
    data class Banner(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): Banner {
                return Banner(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<Banner> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class BannerSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            /**
             * A missing url is allowed, but a missing __typename fails the parse of the enclosing
             * hero entry.
             */
            operator fun invoke(reader: ResponseReader): BannerSmall {
                return BannerSmall(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BannerSmall> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class BannerMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): BannerMedium {
                return BannerMedium(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BannerMedium> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class BannerLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): BannerLarge {
                return BannerLarge(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BannerLarge> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Background slot, read by Images from RESPONSE_FIELDS[9].
     */
    data class Background(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): Background {
                return Background(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<Background> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class BackgroundSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): BackgroundSmall {
                return BackgroundSmall(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BackgroundSmall> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * BackgroundLarge slot, read by Images from RESPONSE_FIELDS[11].
     */
    data class BackgroundLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): BackgroundLarge {
                return BackgroundLarge(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<BackgroundLarge> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * The last slot in Images, read there from RESPONSE_FIELDS[12].
     */
    data class PreviewImage(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, true, null))

            operator fun invoke(reader: ResponseReader): PreviewImage {
                return PreviewImage(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<PreviewImage> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Only slug and episodeType are optional. __typename, id, title and audioUrl are non-null in
     * the constructor as well as in the fields table.
     */
    data class TrailerEpisode(
        val __typename: String = "Episode",
        val id: String,
        val slug: String?,
        val title: String,
        val audioUrl: String,
        val episodeType: String?
    ) {
        /**
         * Writes id as a plain string, unlike playlistId in HeroContent, which goes through the
         * custom-type path.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], slug)
                writer.writeString(RESPONSE_FIELDS[3], title)
                writer.writeString(RESPONSE_FIELDS[4], audioUrl)
                writer.writeString(RESPONSE_FIELDS[5], episodeType)
            }
        }

        companion object {
            /**
             * The optional flags match the constructor's nullability: false for __typename, id,
             * title and audioUrl, and true for slug and episodeType.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("slug", "slug", null, true, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("audioUrl", "audioUrl", null, false, null), ResponseField.forString("episodeType", "episodeType", null, true, null))

            operator fun invoke(reader: ResponseReader): TrailerEpisode {
                // If a trailer in the reply lacks id, title or audioUrl, the !! throws here. The
                // exception passes out through the HeroContent and Data readers above it.
                return TrailerEpisode(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])!!, reader.readString(RESPONSE_FIELDS[5]))
            }

            /**
             * A mapper for reading one trailer on its own, with the same null rules as invoke.
             */
            fun Mapper(): ResponseFieldMapper<TrailerEpisode> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
