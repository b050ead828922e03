/*
 * Describes a single GraphQL query with no arguments that fetches the curated playlists, and turns
 * the JSON reply into immutable Kotlin values. Outgoing, the query hands itself to
 * OperationRequestBodyComposer, which reads queryDocument(), operationId(), name() and variables()
 * to build the request body. Incoming, SimpleOperationResponseParser asks responseFieldMapper()
 * for Data.Mapper, and Data.invoke walks down through CuratedPlaylist, Images, the twelve image
 * holders and Episode. Each model keeps a private RESPONSE_FIELDS array, and both its reader
 * (invoke) and its marshaller index that array. So the array order, the reads, the writes and the
 * selection in QUERY_DOCUMENT have to stay in step.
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
 * The operation is its own entry point: it carries no state, and all three type parameters are
 * fixed here, with Data used as both the raw and the wrapped result and no variables.
 */
class BrowseCuratedPlaylistsQuery : Query<BrowseCuratedPlaylistsQuery.Data, BrowseCuratedPlaylistsQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID from the companion unchanged, so every instance reports the
     * same id.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified text built once when the companion initialises, not the indented source
     * seen below.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query takes no arguments, so the library's shared empty-variables object is returned and
     * nothing from this class is added to the variables part of the request.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parsing starts here: the response parser calls this for the top-level mapper, which then
     * reaches every nested model through its invoke operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * The other three parse overloads all end up here, so any change to how responses are read
     * needs to be made in this one place.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, because the parser reads from a BufferedSource
     * and not from a ByteString.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT because this query uses only built-in scalars
     * (String, Double and lists of objects) and no custom ones.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to autoPersistQueries = false and withQueryDocument = true, so the full query text
     * goes into the body instead of relying on a stored copy on the server.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    /**
     * Same as the overload above, using the default scalar adapters, which is enough because no
     * custom scalars appear in the selection.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * The composer is given this operation and reads its document, id, name and variables from it.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data and the wrapped type are the same class, so the parsed value is passed through as it
     * is; a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The root of the response. Both the list and each element may be null, because the field is
     * declared nullable and each item goes through readObject, which can yield null. For example,
     * a reply of [null, {…}] gives a two-element list whose first entry is null.
     */
    data class Data(val curatedPlaylists: List<BrowseCuratedPlaylistsQuery.CuratedPlaylist?>?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null list is handed straight to writeList. For a non-null list, every
                    // element is written in order, and a null element is written as a null object,
                    // so the list length and positions survive a write followed by a read.
                    writer.writeList(RESPONSE_FIELDS[0], curatedPlaylists) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) } }
                }
            }
        }

        companion object {
            /**
             * A single entry, created with forList and marked optional (the fourth argument is
             * true), which is why the Kotlin property is nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("curatedPlaylists", "curatedPlaylists", null, true, null)
            )

            /**
             * Reads the single list field. Each list element is passed to CuratedPlaylist.invoke
             * through readObject, so errors in a playlist (for example a missing name) surface
             * from inside this call.
             */
            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.Data {
                val curatedPlaylists = reader.readList(RESPONSE_FIELDS[0]) { reader ->
                    reader.readObject { CuratedPlaylist.invoke(it) }
                }
                return Data(curatedPlaylists)
            }

            /**
             * Wraps invoke in a ResponseFieldMapper. This is the instance returned by
             * responseFieldMapper() above, so a new mapper is created on every call.
             */
            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.Data> {
                return ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
            }
        }
    }

    /**
     * One playlist. name, slug and __typename are required; everything else may be null. The
     * default "Playlist" for __typename applies only when a caller builds the value by hand,
     * because invoke always passes the string read from the response.
     */
    data class CuratedPlaylist(
        val __typename: String = "Playlist",
        val name: String,
        val slug: String,
        val description: String?,
        val images: BrowseCuratedPlaylistsQuery.Images?,
        val colourPrimary: String?,
        val colourLight: String?,
        val colourDark: String?,
        val episodes: List<BrowseCuratedPlaylistsQuery.Episode?>?
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS index order. The nested images and episodes are
         * written through their own marshallers, so a playlist is written out as a whole tree.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Qualified with the outer label so that the property of the enclosing
                    // playlist is read from inside the anonymous marshaller object.
                    writer.writeString(RESPONSE_FIELDS[0], this@CuratedPlaylist.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], name)
                    writer.writeString(RESPONSE_FIELDS[2], slug)
                    writer.writeString(RESPONSE_FIELDS[3], description)
                    // When images is null, a null marshaller is passed and the field is written as
                    // null instead of as an empty object.
                    writer.writeObject(RESPONSE_FIELDS[4], images?.marshaller())
                    writer.writeString(RESPONSE_FIELDS[5], colourPrimary)
                    writer.writeString(RESPONSE_FIELDS[6], colourLight)
                    writer.writeString(RESPONSE_FIELDS[7], colourDark)
                    // Same pattern as the root list: a null list stays null, and a null episode
                    // keeps its place as a null entry.
                    writer.writeList(RESPONSE_FIELDS[8], episodes) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) } }
                }
            }
        }

        companion object {
            /**
             * Nine entries, index 0 to 8. The first three are created with false for the optional
             * flag, matching the three non-null properties read with !! below. Reordering this
             * array without also changing both invoke and marshaller would pair values with the
             * wrong fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forObject("images", "images", null, true, null),
                ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
                ResponseField.forString("colourLight", "colourLight", null, true, null),
                ResponseField.forString("colourDark", "colourDark", null, true, null),
                ResponseField.forList("episodes", "episodes", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.CuratedPlaylist {
                // A response that leaves __typename null makes this throw a NullPointerException,
                // which aborts parsing of the whole Data. The same applies to name and slug just
                // below.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val name = reader.readString(RESPONSE_FIELDS[1])!!

                val slug = reader.readString(RESPONSE_FIELDS[2])!!

                // Optional text; a null or absent value in the response simply becomes null here.
                val description = reader.readString(RESPONSE_FIELDS[3])

                // The nested block is parsed by Images.invoke. The lambda parameter named reader
                // shadows the outer reader, so inside it only the nested object's fields can be
                // read.
                val images = reader.readObject<Images>(RESPONSE_FIELDS[4]) { reader ->
                    Images.invoke(reader)
                }

                val colourPrimary = reader.readString(RESPONSE_FIELDS[5])

                val colourLight = reader.readString(RESPONSE_FIELDS[6])

                val colourDark = reader.readString(RESPONSE_FIELDS[7])

                // Each element of the list goes through readObject and Episode.invoke, which gives
                // a List<Episode?>. An empty JSON array gives an empty list, not null.
                val episodes = reader.readList(RESPONSE_FIELDS[8]) { reader ->
                    reader.readObject { Episode.invoke(it) }
                }

                // Named arguments keep each value tied to its property, so the positional order of
                // constructor parameters does not matter here.
                return CuratedPlaylist(__typename = __typename, name = name, slug = slug, description = description, images = images, colourPrimary = colourPrimary, colourLight = colourLight, colourDark = colourDark, episodes = episodes)
            }

            /**
             * Wraps invoke. No caller for it appears in this class, since the parent reads
             * playlists through invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.CuratedPlaylist> {
                return ResponseFieldMapper.invoke { reader -> CuratedPlaylist.invoke(reader) }
            }
        }
    }

    /**
     * One episode, carrying only its type name and a duration that may be null.
     */
    data class Episode(
        val __typename: String = "Episode",
        val durationSeconds: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Episode.__typename)
                    // Passes the nullable Double directly to writeDouble, so a missing duration
                    // stays null instead of turning into 0.0.
                    writer.writeDouble(RESPONSE_FIELDS[1], durationSeconds)
                }
            }
        }

        companion object {
            /**
             * The duration entry is created with forDouble and marked optional, which matches the
             * nullable Double property.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("durationSeconds", "durationSeconds", null, true, null)
            )

            /**
             * For example, {"__typename":"Episode","durationSeconds":1800.5} gives
             * Episode("Episode", 1800.5), and {"__typename":"Episode","durationSeconds":null}
             * gives Episode("Episode", null).
             */
            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.Episode {
                // Throws if the type name is null, which fails the whole response parse even
                // though the duration itself is optional.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val durationSeconds = reader.readDouble(RESPONSE_FIELDS[1])

                return Episode(__typename = __typename, durationSeconds = durationSeconds)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.Episode> {
                return ResponseFieldMapper.invoke { reader -> Episode.invoke(reader) }
            }
        }
    }

    /**
     * Groups twelve optional image slots. Every slot has the same shape, a type name plus a
     * nullable url, but each slot has its own class.
     */
    data class Images(
        val __typename: String = "CommonImages",
        val square: BrowseCuratedPlaylistsQuery.Square?,
        val squareSmall: BrowseCuratedPlaylistsQuery.SquareSmall?,
        val squareMedium: BrowseCuratedPlaylistsQuery.SquareMedium?,
        val squareLarge: BrowseCuratedPlaylistsQuery.SquareLarge?,
        val banner: BrowseCuratedPlaylistsQuery.Banner?,
        val bannerSmall: BrowseCuratedPlaylistsQuery.BannerSmall?,
        val bannerMedium: BrowseCuratedPlaylistsQuery.BannerMedium?,
        val bannerLarge: BrowseCuratedPlaylistsQuery.BannerLarge?,
        val background: BrowseCuratedPlaylistsQuery.Background?,
        val backgroundSmall: BrowseCuratedPlaylistsQuery.BackgroundSmall?,
        val backgroundLarge: BrowseCuratedPlaylistsQuery.BackgroundLarge?,
        val previewImage: BrowseCuratedPlaylistsQuery.PreviewImage?
    ) {
        /**
         * Writes the type name and then the slots in the order square, banner, background and
         * preview. Each null slot is written as null through the safe call.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Images.__typename)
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
        }

        companion object {
            /**
             * Thirteen entries: index 0 is the required __typename, and 1 to 12 are optional
             * objects. The index used in each readObject call and writeObject call must match this
             * order.
             */
            private val RESPONSE_FIELDS = arrayOf(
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
             * Reads the slots one by one in array order. Any slot that is null in the reply stays
             * null, so a caller must check each size before using it instead of assuming that one
             * present slot means the others are present too.
             */
            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.Images {
                // Here too a missing __typename throws, which aborts parsing of the enclosing
                // playlist and, through it, the whole response.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
                    Square.invoke(reader)
                }

                val squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
                    SquareSmall.invoke(reader)
                }

                val squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
                    SquareMedium.invoke(reader)
                }

                val squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
                    SquareLarge.invoke(reader)
                }

                val banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
                    Banner.invoke(reader)
                }

                val bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
                    BannerSmall.invoke(reader)
                }

                val bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
                    BannerMedium.invoke(reader)
                }

                val bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
                    BannerLarge.invoke(reader)
                }

                val background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
                    Background.invoke(reader)
                }

                val backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
                    BackgroundSmall.invoke(reader)
                }

                val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
                    BackgroundLarge.invoke(reader)
                }

                val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
                    PreviewImage.invoke(reader)
                }

                // Named arguments guard against swapping two slots, which would compile without
                // error otherwise because every slot is a different nullable class.
                return Images(__typename = __typename, square = square, squareSmall = squareSmall, squareMedium = squareMedium, squareLarge = squareLarge, banner = banner, bannerSmall = bannerSmall, bannerMedium = bannerMedium, bannerLarge = bannerLarge, background = background, backgroundSmall = backgroundSmall, backgroundLarge = backgroundLarge, previewImage = previewImage)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.Images> {
                return ResponseFieldMapper.invoke { reader -> Images.invoke(reader) }
            }
        }
    }

    /**
     * The image holders below share this layout, but they are separate data classes. Because of
     * that, Square("Image", u) and Banner("Image", u) do not compare as equal, and one cannot be
     * passed where the other is expected.
     */
    data class Square(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Square.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Reads __typename, which must be present, and then url, which may be absent. The
             * nested lambdas in Images.invoke delegate to this function.
             */
            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.Square {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return Square(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.Square> {
                return ResponseFieldMapper.invoke { reader -> Square.invoke(reader) }
            }
        }
    }

    /**
     * Same layout as Square, filled from the squareSmall slot.
     */
    data class SquareSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@SquareSmall.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * The url may be null even when the squareSmall object itself is present, so callers
             * should check both levels.
             */
            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.SquareSmall {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return SquareSmall(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.SquareSmall> {
                return ResponseFieldMapper.invoke { reader -> SquareSmall.invoke(reader) }
            }
        }
    }

    /**
     * Holds the squareMedium slot; reading and writing follow the same two-field pattern.
     */
    data class SquareMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@SquareMedium.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.SquareMedium {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return SquareMedium(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.SquareMedium> {
                return ResponseFieldMapper.invoke { reader -> SquareMedium.invoke(reader) }
            }
        }
    }

    /**
     * Holds the squareLarge slot.
     */
    data class SquareLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@SquareLarge.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * The reader's first field is required and throws if absent; the url keeps whatever
             * value the reply held, null included.
             */
            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.SquareLarge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return SquareLarge(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.SquareLarge> {
                return ResponseFieldMapper.invoke { reader -> SquareLarge.invoke(reader) }
            }
        }
    }

    /**
     * Holds the banner slot. This is a separate class from the three banner sizes that follow.
     */
    data class Banner(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Banner.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Builds from __typename and url in that order, matching index 0 and index 1 of the
             * array above.
             */
            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.Banner {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return Banner(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.Banner> {
                return ResponseFieldMapper.invoke { reader -> Banner.invoke(reader) }
            }
        }
    }

    /**
     * Holds the bannerSmall slot.
     */
    data class BannerSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@BannerSmall.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.BannerSmall {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return BannerSmall(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.BannerSmall> {
                return ResponseFieldMapper.invoke { reader -> BannerSmall.invoke(reader) }
            }
        }
    }

    /**
     * Holds the bannerMedium slot.
     */
    data class BannerMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@BannerMedium.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.BannerMedium {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return BannerMedium(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.BannerMedium> {
                return ResponseFieldMapper.invoke { reader -> BannerMedium.invoke(reader) }
            }
        }
    }

    /**
     * Holds the bannerLarge slot.
     */
    data class BannerLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@BannerLarge.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.BannerLarge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return BannerLarge(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.BannerLarge> {
                return ResponseFieldMapper.invoke { reader -> BannerLarge.invoke(reader) }
            }
        }
    }

    /**
     * Holds the background slot. No medium background is selected in the query, so only plain,
     * small and large exist.
     */
    data class Background(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Background.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.Background {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return Background(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.Background> {
                return ResponseFieldMapper.invoke { reader -> Background.invoke(reader) }
            }
        }
    }

    /**
     * Holds the backgroundSmall slot.
     */
    data class BackgroundSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@BackgroundSmall.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.BackgroundSmall {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return BackgroundSmall(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.BackgroundSmall> {
                return ResponseFieldMapper.invoke { reader -> BackgroundSmall.invoke(reader) }
            }
        }
    }

    /**
     * Holds the backgroundLarge slot.
     */
    data class BackgroundLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@BackgroundLarge.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.BackgroundLarge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return BackgroundLarge(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.BackgroundLarge> {
                return ResponseFieldMapper.invoke { reader -> BackgroundLarge.invoke(reader) }
            }
        }
    }

    /**
     * Holds the previewImage slot, the last of the twelve slots in Images.
     */
    data class PreviewImage(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@PreviewImage.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], url)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Read through the twelfth readObject call in Images.invoke. A missing __typename here
             * fails the whole parse just as it does in every other holder.
             */
            operator fun invoke(reader: ResponseReader): BrowseCuratedPlaylistsQuery.PreviewImage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val url = reader.readString(RESPONSE_FIELDS[1])

                return PreviewImage(__typename = __typename, url = url)
            }

            fun Mapper(): ResponseFieldMapper<BrowseCuratedPlaylistsQuery.PreviewImage> {
                return ResponseFieldMapper.invoke { reader -> PreviewImage.invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId() and passed to the request composer through this
         * operation; the value is not computed from anything shown here.
         */
        const val OPERATION_ID: String = "0150771e978dc979ff2fd76ad1f14e666e95ace9da0b049503536028007d8295"

        /**
         * Minified once when the companion initialises. Every field selected here has a matching
         * entry in some RESPONSE_FIELDS array, so adding or removing a field means changing both
         * the text and the model that reads it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query BrowseCuratedPlaylists {
              curatedPlaylists {
                __typename
                name
                slug
                description
                images {
                  __typename
                  square {
                    __typename
                    url
                  }
                  squareSmall {
                    __typename
                    url
                  }
                  squareMedium {
                    __typename
                    url
                  }
                  squareLarge {
                    __typename
                    url
                  }
                  banner {
                    __typename
                    url
                  }
                  bannerSmall {
                    __typename
                    url
                  }
                  bannerMedium {
                    __typename
                    url
                  }
                  bannerLarge {
                    __typename
                    url
                  }
                  background {
                    __typename
                    url
                  }
                  backgroundSmall {
                    __typename
                    url
                  }
                  backgroundLarge {
                    __typename
                    url
                  }
                  previewImage {
                    __typename
                    url
                  }
                }
                colourPrimary
                colourLight
                colourDark
                episodes {
                  __typename
                  durationSeconds
                }
              }
            }
            """.trimIndent()
        )

        /**
         * A single shared anonymous object, so name() returns the same instance on every call, and
         * its name() gives the operation name used in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "BrowseCuratedPlaylists"
        }
    }
}
