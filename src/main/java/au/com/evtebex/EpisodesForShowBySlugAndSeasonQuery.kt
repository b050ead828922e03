/*
 * Describes one GraphQL query for Apollo's runtime. The outer data class carries the optional slug
 * and season inputs, and the nested data classes mirror the selection tree of QUERY_DOCUMENT,
 * field for field. To send it, composeRequestBody puts the document text and the variables from
 * variables() into a request body. The response is handed to parse, where
 * SimpleOperationResponseParser reads the data part through responseFieldMapper: it starts at
 * Data.invoke and descends through Show into the images, trailer, categories, episodes and related
 * shows. Each nested class keeps a private RESPONSE_FIELDS array, and both its invoke and its
 * marshaller address fields by index in that array, so all three must stay in the same order.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Input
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Fetches one show by slug with the episodes of a single season. Every image set is read through
 * the shared images fragment, whose definition is appended to QUERY_DOCUMENT.
 */
data class EpisodesForShowBySlugAndSeasonQuery(
  val slug: Input<String> = Input.absent(),
  val season: Input<Int> = Input.absent()
) : Query<EpisodesForShowBySlugAndSeasonQuery.Data, EpisodesForShowBySlugAndSeasonQuery.Data,
    Operation.Variables> {
  /**
   * Built once per instance. The variables object reads the Input fields of this query, so an
   * absent Input is left out of the request while a defined null is sent as null.
   */
  @Transient
  private val variables: Operation.Variables = EpisodesForShowBySlugAndSeasonQueryVariables(this)

  /**
   * Apollo places this value in the persisted-query extension when a body is composed with
   * autoPersistQueries true. That means it only matches the server's copy while QUERY_DOCUMENT is
   * unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text with the images fragment definition already appended; this text goes
   * into the request body whenever withQueryDocument is true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so nothing needs converting and null passes
   * through.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single instance built when this query was constructed, so every caller sees the
   * same slug and season values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The returned name equals the one after the query keyword in QUERY_DOCUMENT, which keeps the
   * operation name in the request consistent with the document text.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Starts parsing the data part. The parser supplies a reader positioned on the response's data
   * object, and Data.invoke reads the single show field from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    // Delegates to Data's companion invoke. Each nested invoke returns a finished object before
    // its parent is built, so the tree is assembled from the leaves up.
    Data(it)
  }

  /**
   * Streams the body through SimpleOperationResponseParser, which reads the data and errors
   * members of a GraphQL response and builds the data part with responseFieldMapper. The
   * scalarTypeAdapters matter only for custom scalars; the directly selected fields here are
   * String, Int, Double and lists of String.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, which are enough for the built-in scalar types the selections in
   * this file read directly.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes through three steps: this overload, then the ByteString overload that copies into a
   * Buffer, then the streaming parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The full document text is always sent and no persisted-query hash is tried first.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Produces the same body as the one-argument overload, but with ScalarTypeAdapters.DEFAULT. The
   * document text is always included and persisted queries stay off.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the only overload that lets a caller enable persisted queries or leave out the
   * document text. With autoPersistQueries true and withQueryDocument false, the request names the
   * operation only by OPERATION_ID, so the server has to know that id already.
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
   * Only __typename is selected directly; the image variants come from the images fragment,
   * reachable through fragments.images.
   */
  data class Images(
    val __typename: String = "CommonImages",
    val fragments: Fragments
  ) {
    // Writes __typename first. It then lets the fragment write its own fields into the same
    // writer, so the output for this object is one flat set of fields with no nested fragments
    // object.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images.__typename)
      // Calls marshal directly on the outer writer instead of going through writeObject, because
      // the spread's fields belong to this same CommonImages object and not to a child field.
      this@Images.fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written by this class; the image fields themselves are listed and
       * handled by the fragment class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then builds Fragments from this same reader. The fragment therefore
       * reads its fields from the very object the show's images field points to.
       */
      operator fun invoke(reader: ResponseReader): Images = reader.run {
        // __typename is requested in every selection of the document. A null here therefore throws
        // at the !! and aborts parsing of the whole response.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // No readObject call is made here. The reader is passed on unchanged because a spread adds
        // fields to the current object instead of opening a child one.
        val fragments = Fragments(reader)
        Images(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need to read an Images object by
       * itself, outside Show.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { reader ->
        Images(reader)
      }
    }

    /**
     * Holds the spread of the shared images fragment on CommonImages. It is read from the same
     * object as the enclosing type, so it is always present.
     */
    data class Fragments(
      val images: au.com.evtebex.fragment.Images
    ) {
      /**
       * writeFragment hands over the fragment's own marshaller, whose writes land in the same
       * object as the enclosing __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.images.marshaller())
      }

      companion object {
        /**
         * The single entry is a fragment field keyed by __typename with null conditions. Because
         * no type condition is attached, the spread is read for every object that reaches this
         * code.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Takes the reader the enclosing Images received, not a child reader, so the fragment sees
         * the same JSON object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // readFragment's result is nullable. The !! makes a missing spread fail parsing instead
          // of leaving the non-null images property unset.
          val images = readFragment<au.com.evtebex.fragment.Images>(RESPONSE_FIELDS[0]) { reader ->
            au.com.evtebex.fragment.Images(reader)
          }!!
          Fragments(
            images = images
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * The show's own trailer, selected with only its audio link. A value from this class cannot be
   * passed where TrailerEpisode1 is expected, even though both have the same fields.
   */
  data class TrailerEpisode(
    val __typename: String = "Episode",
    val audioUrl: String?
  ) {
    /**
     * Writes the two values at indexes 0 and 1, the same indexes invoke reads from, so a parsed
     * trailer writes back field for field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TrailerEpisode.__typename)
      // A null audioUrl is written as an explicit null. The field is flagged optional in
      // RESPONSE_FIELDS, so this is a legal value.
      writer.writeString(RESPONSE_FIELDS[1], this@TrailerEpisode.audioUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("audioUrl", "audioUrl", null, true, null)
      )

      /**
       * Reads in RESPONSE_FIELDS order. Only __typename is forced non-null; a missing audio link
       * simply yields audioUrl = null.
       */
      operator fun invoke(reader: ResponseReader): TrailerEpisode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val audioUrl = readString(RESPONSE_FIELDS[1])
        TrailerEpisode(
          __typename = __typename,
          audioUrl = audioUrl
        )
      }

      /**
       * Wraps invoke for code that reads a trailer outside Show.invoke.
       */
      fun Mapper(): ResponseFieldMapper<TrailerEpisode> = ResponseFieldMapper.invoke { reader ->
        TrailerEpisode(reader)
      }
    }
  }

  /**
   * Only __typename is selected directly; the image variants come from the images fragment,
   * reachable through fragments.images.
   */
  data class Images1(
    val __typename: String = "CommonImages",
    val fragments: Fragments
  ) {
    /**
     * Images1 holds the images of each Category. It has the same shape as Images but is a separate
     * type, so category images and show images cannot be mixed up by type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images1.__typename)
      // The fragment writes straight into this writer, so a category's image fields sit beside its
      // __typename and not one level below.
      this@Images1.fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * As in Images, only the first entry is used; the fragment class lists the actual image
       * fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called from Category.invoke only when the category's images value is a non-null object, so
       * the reader here is already positioned on that object.
       */
      operator fun invoke(reader: ResponseReader): Images1 = reader.run {
        // Forces __typename to be present; a null value throws at the !! and stops the parse of
        // the surrounding category list as well.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reuses the reader for the spread, so the fragment's fields come from the same category
        // images object.
        val fragments = Fragments(reader)
        Images1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper.invoke { reader ->
        Images1(reader)
      }
    }

    /**
     * Holds the spread of the shared images fragment on CommonImages. It is read from the same
     * object as the enclosing type, so it is always present.
     */
    data class Fragments(
      val images: au.com.evtebex.fragment.Images
    ) {
      /**
       * Delegates every image field to the fragment's marshaller; nothing else is written here.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.images.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment is built from the category's images object. The !! makes a missing spread
          // a parse failure rather than a null property.
          val images = readFragment<au.com.evtebex.fragment.Images>(RESPONSE_FIELDS[0]) { reader ->
            au.com.evtebex.fragment.Images(reader)
          }!!
          Fragments(
            images = images
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * A category the show belongs to. Every field except __typename may be null, and images, when
   * present, is an Images1 read through the shared fragment.
   */
  data class Category(
    val __typename: String = "Category",
    val id: String?,
    val name: String?,
    val slug: String?,
    val colour: String?,
    val images: Images1?
  ) {
    /**
     * Writes six values at indexes 0 to 5, matching the order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Category.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Category.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Category.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Category.slug)
      writer.writeString(RESPONSE_FIELDS[4], this@Category.colour)
      // When images is null, ?.marshaller() yields null and writeObject records a null object
      // instead of skipping the field.
      writer.writeObject(RESPONSE_FIELDS[5], this@Category.images?.marshaller())
    }

    companion object {
      /**
       * The forObject entry for images is flagged optional, which is why invoke reads it without
       * !! and the property is nullable.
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
       * Reads the scalar fields first and the images object last, following RESPONSE_FIELDS index
       * order.
       */
      operator fun invoke(reader: ResponseReader): Category = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        val colour = readString(RESPONSE_FIELDS[4])
        // readObject runs the block only for a present object and returns null when the response
        // holds null for images.
        val images = readObject<Images1>(RESPONSE_FIELDS[5]) { reader ->
          Images1(reader)
        }
        Category(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          colour = colour,
          images = images
        )
      }

      /**
       * Wraps invoke for code that reads a category outside Show.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { reader ->
        Category(reader)
      }
    }
  }

  /**
   * id, title, audioUrl and publishedUtc are required by the schema, so a response missing
   * any of them fails to parse instead of giving a partial Item.
   */
  data class Item(
    val __typename: String = "Episode",
    val id: String,
    val slug: String?,
    val title: String,
    val description: String?,
    val audioUrl: String,
    val publishedUtc: String,
    val durationSeconds: Double?,
    val tags: List<String?>?,
    val season: Int?,
    val episode: Int?,
    val contentRating: String?
  ) {
    /**
     * Writes all twelve values in RESPONSE_FIELDS order. id, title, audioUrl and publishedUtc are
     * non-null by type, so a marshalled Item always carries them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Item.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Item.slug)
      writer.writeString(RESPONSE_FIELDS[3], this@Item.title)
      writer.writeString(RESPONSE_FIELDS[4], this@Item.description)
      writer.writeString(RESPONSE_FIELDS[5], this@Item.audioUrl)
      writer.writeString(RESPONSE_FIELDS[6], this@Item.publishedUtc)
      // durationSeconds is written as a Double. A fractional value such as 1830.5 keeps its
      // fraction, and null is written as null.
      writer.writeDouble(RESPONSE_FIELDS[7], this@Item.durationSeconds)
      // The outer ?. leaves a null tags list as null. Each entry, null or not, is passed to the
      // item writer in order, so ["a", null] is written back as two entries.
      writer.writeList(RESPONSE_FIELDS[8], this@Item.tags) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeInt(RESPONSE_FIELDS[9], this@Item.season)
      writer.writeInt(RESPONSE_FIELDS[10], this@Item.episode)
      writer.writeString(RESPONSE_FIELDS[11], this@Item.contentRating)
    }

    companion object {
      /**
       * Twelve entries, indexes 0 to 11. The four required episode fields carry false in the
       * optional position, and every other field except __typename carries true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("audioUrl", "audioUrl", null, false, null),
        ResponseField.forString("publishedUtc", "publishedUtc", null, false, null),
        ResponseField.forDouble("durationSeconds", "durationSeconds", null, true, null),
        ResponseField.forList("tags", "tags", null, true, null),
        ResponseField.forInt("season", "season", null, true, null),
        ResponseField.forInt("episode", "episode", null, true, null),
        ResponseField.forString("contentRating", "contentRating", null, true, null)
      )

      /**
       * Reads each field by index in the same order as the marshaller writes them, so adding a
       * field means adding it at the same index in the array, here and in marshaller.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // If the response holds null for id, the !! throws and the enclosing items list cannot be
        // built.
        val id = readString(RESPONSE_FIELDS[1])!!
        val slug = readString(RESPONSE_FIELDS[2])
        val title = readString(RESPONSE_FIELDS[3])!!
        val description = readString(RESPONSE_FIELDS[4])
        val audioUrl = readString(RESPONSE_FIELDS[5])!!
        // publishedUtc stays a plain String; no date parsing happens in this class.
        val publishedUtc = readString(RESPONSE_FIELDS[6])!!
        val durationSeconds = readDouble(RESPONSE_FIELDS[7])
        // readList<String> yields List<String?>?. The outer null is a missing list, and inner
        // nulls are null tags kept at their positions.
        val tags = readList<String>(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readString()
        }
        // This season is the episode's own value from the response. It is separate from the season
        // variable that selected the episodes list.
        val season = readInt(RESPONSE_FIELDS[9])
        val episode = readInt(RESPONSE_FIELDS[10])
        val contentRating = readString(RESPONSE_FIELDS[11])
        Item(
          __typename = __typename,
          id = id,
          slug = slug,
          title = title,
          description = description,
          audioUrl = audioUrl,
          publishedUtc = publishedUtc,
          durationSeconds = durationSeconds,
          tags = tags,
          season = season,
          episode = episode,
          contentRating = contentRating
        )
      }

      /**
       * Wraps invoke for code that reads a single episode by itself.
       */
      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { reader ->
        Item(reader)
      }
    }
  }

  /**
   * items is optional, and so is each entry in it; null entries keep their position.
   */
  data class Episodes(
    val __typename: String = "EpisodesList",
    val items: List<Item?>?
  ) {
    /**
     * Writes __typename and then the items list. The outer ?. turns a null list into a null field,
     * and item?.marshaller() writes a null entry as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Episodes.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@Episodes.items) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * Builds the list through readList, reading each entry with readObject into an Item.
       */
      operator fun invoke(reader: ResponseReader): Episodes = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // For a response such as [null, {...}], the inner readObject returns null for the first
        // entry. The list then has two elements with null first, not one element.
        val items = readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Item> { reader ->
            Item(reader)
          }
        }
        Episodes(
          __typename = __typename,
          items = items
        )
      }

      /**
       * Wraps invoke for code that reads an episodes list outside Show.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Episodes> = ResponseFieldMapper.invoke { reader ->
        Episodes(reader)
      }
    }
  }

  /**
   * Trailer of a related show. It has the same fields as TrailerEpisode but a separate type,
   * because it sits under RelatedShow and not under Show.
   */
  data class TrailerEpisode1(
    val __typename: String = "Episode",
    val audioUrl: String?
  ) {
    /**
     * Writes at the same two indexes invoke reads from; a null audioUrl is written as an explicit
     * null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TrailerEpisode1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@TrailerEpisode1.audioUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("audioUrl", "audioUrl", null, true, null)
      )

      /**
       * Only __typename is forced non-null here; audioUrl may come back as null.
       */
      operator fun invoke(reader: ResponseReader): TrailerEpisode1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val audioUrl = readString(RESPONSE_FIELDS[1])
        TrailerEpisode1(
          __typename = __typename,
          audioUrl = audioUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<TrailerEpisode1> = ResponseFieldMapper.invoke { reader ->
        TrailerEpisode1(reader)
      }
    }
  }

  /**
   * Only __typename is selected directly; the image variants come from the images fragment,
   * reachable through fragments.images.
   */
  data class Images2(
    val __typename: String = "CommonImages",
    val fragments: Fragments
  ) {
    /**
     * Images2 holds the images of each related show. It uses the same fragment as Images and
     * Images1, so all three expose their image fields through fragments.images.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images2.__typename)
      // As with the other image classes, the fragment writes into this object's writer, keeping
      // the image fields flat beside __typename.
      this@Images2.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called only when a related show's images value is a non-null object. The reader is then
       * shared with Fragments for the spread.
       */
      operator fun invoke(reader: ResponseReader): Images2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Images2(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Images2> = ResponseFieldMapper.invoke { reader ->
        Images2(reader)
      }
    }

    /**
     * Holds the spread of the shared images fragment on CommonImages. It is read from the same
     * object as the enclosing type, so it is always present.
     */
    data class Fragments(
      val images: au.com.evtebex.fragment.Images
    ) {
      /**
       * Writes nothing but the fragment's own fields, through writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.images.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Reads the spread from the related show's images object; the !! rejects a missing
          // spread.
          val images = readFragment<au.com.evtebex.fragment.Images>(RESPONSE_FIELDS[0]) { reader ->
            au.com.evtebex.fragment.Images(reader)
          }!!
          Fragments(
            images = images
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * A show listed under the parent's relatedShows. It repeats most of Show's scalar fields but
   * selects no categories, episodes or relatedShows of its own, so the tree stops one level down.
   */
  data class RelatedShow(
    val __typename: String = "Show",
    val id: String?,
    val name: String?,
    val slug: String?,
    val showType: String?,
    val tier: Int?,
    val colourPrimary: String?,
    val colourLight: String?,
    val contentType: String?,
    val description: String?,
    val maxNumberOfEpisodes: Int?,
    val playlistCategories: List<String?>?,
    val trailerEpisode: TrailerEpisode1?,
    val images: Images2?
  ) {
    /**
     * Writes fourteen values, indexes 0 to 13. Here trailerEpisode is at index 12 and images at
     * 13, the reverse of Show, so indexes cannot be copied between the two classes.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RelatedShow.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@RelatedShow.id)
      writer.writeString(RESPONSE_FIELDS[2], this@RelatedShow.name)
      writer.writeString(RESPONSE_FIELDS[3], this@RelatedShow.slug)
      writer.writeString(RESPONSE_FIELDS[4], this@RelatedShow.showType)
      writer.writeInt(RESPONSE_FIELDS[5], this@RelatedShow.tier)
      writer.writeString(RESPONSE_FIELDS[6], this@RelatedShow.colourPrimary)
      writer.writeString(RESPONSE_FIELDS[7], this@RelatedShow.colourLight)
      writer.writeString(RESPONSE_FIELDS[8], this@RelatedShow.contentType)
      writer.writeString(RESPONSE_FIELDS[9], this@RelatedShow.description)
      writer.writeInt(RESPONSE_FIELDS[10], this@RelatedShow.maxNumberOfEpisodes)
      // A null playlistCategories list writes a null field, while null entries inside a present
      // list are written as null entries in place.
      writer.writeList(RESPONSE_FIELDS[11], this@RelatedShow.playlistCategories) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      // Both nested objects go through ?.marshaller(), so a missing trailer or image set is
      // written as a null object.
      writer.writeObject(RESPONSE_FIELDS[12], this@RelatedShow.trailerEpisode?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], this@RelatedShow.images?.marshaller())
    }

    companion object {
      /**
       * Every field except __typename is flagged optional, matching the nullable properties and
       * the reads without !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("showType", "showType", null, true, null),
        ResponseField.forInt("tier", "tier", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
        ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
        ResponseField.forObject("trailerEpisode", "trailerEpisode", null, true, null),
        ResponseField.forObject("images", "images", null, true, null)
      )

      /**
       * Reads the eleven scalar and list fields first, then the trailer and images objects,
       * strictly in index order.
       */
      operator fun invoke(reader: ResponseReader): RelatedShow = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        val showType = readString(RESPONSE_FIELDS[4])
        val tier = readInt(RESPONSE_FIELDS[5])
        val colourPrimary = readString(RESPONSE_FIELDS[6])
        val colourLight = readString(RESPONSE_FIELDS[7])
        val contentType = readString(RESPONSE_FIELDS[8])
        val description = readString(RESPONSE_FIELDS[9])
        val maxNumberOfEpisodes = readInt(RESPONSE_FIELDS[10])
        // Gives List<String?>?, so both a missing list and null names inside it survive parsing.
        val playlistCategories = readList<String>(RESPONSE_FIELDS[11]) { listItemReader ->
          listItemReader.readString()
        }
        // Builds a TrailerEpisode1 only when the response holds an object, and null otherwise.
        val trailerEpisode = readObject<TrailerEpisode1>(RESPONSE_FIELDS[12]) { reader ->
          TrailerEpisode1(reader)
        }
        val images = readObject<Images2>(RESPONSE_FIELDS[13]) { reader ->
          Images2(reader)
        }
        RelatedShow(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          showType = showType,
          tier = tier,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          contentType = contentType,
          description = description,
          maxNumberOfEpisodes = maxNumberOfEpisodes,
          playlistCategories = playlistCategories,
          trailerEpisode = trailerEpisode,
          images = images
        )
      }

      /**
       * Wraps invoke for code that reads one related show by itself.
       */
      fun Mapper(): ResponseFieldMapper<RelatedShow> = ResponseFieldMapper.invoke { reader ->
        RelatedShow(reader)
      }
    }
  }

  /**
   * Every field except __typename is optional, matching the nullable flags in RESPONSE_FIELDS.
   */
  data class Show(
    val __typename: String = "Show",
    val id: String?,
    val name: String?,
    val slug: String?,
    val showType: String?,
    val tier: Int?,
    val colourPrimary: String?,
    val colourLight: String?,
    val contentType: String?,
    val description: String?,
    val maxNumberOfEpisodes: Int?,
    val playlistCategories: List<String?>?,
    val images: Images?,
    val trailerEpisode: TrailerEpisode?,
    val categories: List<Category?>?,
    val episodes: Episodes?,
    val relatedShows: List<RelatedShow?>?
  ) {
    /**
     * Writes seventeen values, indexes 0 to 16. Nested objects and lists are written by their own
     * marshallers, reached one level at a time.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Show.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Show.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Show.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Show.slug)
      writer.writeString(RESPONSE_FIELDS[4], this@Show.showType)
      writer.writeInt(RESPONSE_FIELDS[5], this@Show.tier)
      writer.writeString(RESPONSE_FIELDS[6], this@Show.colourPrimary)
      writer.writeString(RESPONSE_FIELDS[7], this@Show.colourLight)
      writer.writeString(RESPONSE_FIELDS[8], this@Show.contentType)
      writer.writeString(RESPONSE_FIELDS[9], this@Show.description)
      writer.writeInt(RESPONSE_FIELDS[10], this@Show.maxNumberOfEpisodes)
      writer.writeList(RESPONSE_FIELDS[11], this@Show.playlistCategories) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      // Index 12 is images and 13 is trailerEpisode in Show, the reverse of RelatedShow.
      writer.writeObject(RESPONSE_FIELDS[12], this@Show.images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], this@Show.trailerEpisode?.marshaller())
      // Each category is written as an object; a null category in the list is written as a null
      // object at the same position.
      writer.writeList(RESPONSE_FIELDS[14], this@Show.categories) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      // The episodes object is written without its season argument value; only the field entry at
      // index 15 knows that the field takes one.
      writer.writeObject(RESPONSE_FIELDS[15], this@Show.episodes?.marshaller())
      // Related shows are written entry by entry in list order, with null entries kept as nulls.
      writer.writeList(RESPONSE_FIELDS[16], this@Show.relatedShows) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
    }

    companion object {
      /**
       * Index 15 is the only Show field with an argument. Its map refers to the season variable by
       * name, mirroring episodes(season: $season) in QUERY_DOCUMENT, so renaming the variable
       * means changing both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("showType", "showType", null, true, null),
        ResponseField.forInt("tier", "tier", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forString("contentType", "contentType", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forInt("maxNumberOfEpisodes", "maxNumberOfEpisodes", null, true, null),
        ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("trailerEpisode", "trailerEpisode", null, true, null),
        ResponseField.forList("categories", "categories", null, true, null),
        ResponseField.forObject("episodes", "episodes", mapOf<String, Any>(
            "season" to mapOf<String, Any>("kind" to "Variable", "variableName" to "season")), true, null),
        ResponseField.forList("relatedShows", "relatedShows", null, true, null)
      )

      /**
       * Reads every field in index order. Each nested object or list entry is finished by its own
       * class's invoke before Show is constructed.
       */
      operator fun invoke(reader: ResponseReader): Show = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        val showType = readString(RESPONSE_FIELDS[4])
        val tier = readInt(RESPONSE_FIELDS[5])
        val colourPrimary = readString(RESPONSE_FIELDS[6])
        val colourLight = readString(RESPONSE_FIELDS[7])
        val contentType = readString(RESPONSE_FIELDS[8])
        val description = readString(RESPONSE_FIELDS[9])
        val maxNumberOfEpisodes = readInt(RESPONSE_FIELDS[10])
        // Reads a list of nullable strings, just as in RelatedShow.
        val playlistCategories = readList<String>(RESPONSE_FIELDS[11]) { listItemReader ->
          listItemReader.readString()
        }
        // images is read through Images, which hands the same object on to the fragment spread.
        val images = readObject<Images>(RESPONSE_FIELDS[12]) { reader ->
          Images(reader)
        }
        val trailerEpisode = readObject<TrailerEpisode>(RESPONSE_FIELDS[13]) { reader ->
          TrailerEpisode(reader)
        }
        // Each category entry is read as an object. A null entry becomes null in the list rather
        // than being dropped.
        val categories = readList<Category>(RESPONSE_FIELDS[14]) { listItemReader ->
          listItemReader.readObject<Category> { reader ->
            Category(reader)
          }
        }
        // The episodes object holds whatever the server returned for the season argument. A null
        // episodes value leaves the property null.
        val episodes = readObject<Episodes>(RESPONSE_FIELDS[15]) { reader ->
          Episodes(reader)
        }
        // Each related show is built by RelatedShow.invoke, so none of its entries carries
        // episodes or categories.
        val relatedShows = readList<RelatedShow>(RESPONSE_FIELDS[16]) { listItemReader ->
          listItemReader.readObject<RelatedShow> { reader ->
            RelatedShow(reader)
          }
        }
        Show(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          showType = showType,
          tier = tier,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          contentType = contentType,
          description = description,
          maxNumberOfEpisodes = maxNumberOfEpisodes,
          playlistCategories = playlistCategories,
          images = images,
          trailerEpisode = trailerEpisode,
          categories = categories,
          episodes = episodes,
          relatedShows = relatedShows
        )
      }

      /**
       * Wraps invoke for code that reads a Show by itself.
       */
      fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper.invoke { reader ->
        Show(reader)
      }
    }
  }

  /**
   * Root of the parsed result. show is null whenever the response holds null for the show field,
   * and then no nested class is built at all.
   */
  data class Data(
    val show: Show?
  ) : Operation.Data {
    /**
     * Writes only the root show field; everything below is written by the nested marshallers in
     * turn.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.show?.marshaller())
    }

    companion object {
      /**
       * The argument map refers to the operation variable by name, so its value is taken from
       * variables() when the request is built.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("show", "show", mapOf<String, Any>(
            "where" to mapOf<String, Any>(
              "slug" to mapOf<String, Any>("kind" to "Variable", "variableName" to "slug"))),
            true, null)
      )

      /**
       * Reads the one root field. The Show tree is built only when its value is a non-null object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val show = readObject<Show>(RESPONSE_FIELDS[0]) { reader ->
          Show(reader)
        }
        Data(
          show = show
        )
      }

      /**
       * Wraps invoke; responseFieldMapper builds the same mapping inline instead of calling this.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }
    }
  }

  /**
   * Holds the document, its identifier and the operation name. Every instance shares them and they
   * do not depend on the variables.
   */
  companion object {
    /**
     * SHA-256 of the minified QUERY_DOCUMENT, used for persisted queries. It has to be regenerated
     * whenever the document text changes.
     */
    const val OPERATION_ID: String =
        "b6c02e183f209b25baf7aee07c5699c9f92dcfe1c2ffda92d2c647674bfcaf65"

    /**
     * trimMargin strips the "|" prefixes and ${'$'} yields a literal "$". The images fragment
     * definition is appended because the selections above spread it by name; minify then compacts
     * the whitespace of the whole text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query EpisodesForShowBySlugAndSeason(${'$'}slug: String, ${'$'}season: Int) {
          |  show(where: {slug: ${'$'}slug}) {
          |    __typename
          |    id
          |    name
          |    slug
          |    showType
          |    tier
          |    colourPrimary
          |    colourLight
          |    contentType
          |    description
          |    maxNumberOfEpisodes
          |    playlistCategories
          |    images {
          |      __typename
          |      ...images
          |    }
          |    trailerEpisode {
          |      __typename
          |      audioUrl
          |    }
          |    categories {
          |      __typename
          |      id
          |      name
          |      slug
          |      colour
          |      images {
          |        __typename
          |        ...images
          |      }
          |    }
          |    episodes(season: ${'$'}season) {
          |      __typename
          |      items {
          |        __typename
          |        id
          |        slug
          |        title
          |        description
          |        audioUrl
          |        publishedUtc
          |        durationSeconds
          |        tags
          |        season
          |        episode
          |        contentRating
          |      }
          |    }
          |    relatedShows {
          |      __typename
          |      id
          |      name
          |      slug
          |      showType
          |      tier
          |      colourPrimary
          |      colourLight
          |      contentType
          |      description
          |      maxNumberOfEpisodes
          |      playlistCategories
          |      trailerEpisode {
          |        __typename
          |        audioUrl
          |      }
          |      images {
          |        __typename
          |        ...images
          |      }
          |    }
          |  }
          |}
          """.trimMargin() + "\n" + au.com.evtebex.fragment.Images.FRAGMENT_DEFINITION
        )

    /**
     * An anonymous OperationName object created once, so name() returns the same object on every
     * call.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the operation name that appears after the query keyword in QUERY_DOCUMENT.
      override fun name(): String = "EpisodesForShowBySlugAndSeason"
    }
  }
}
