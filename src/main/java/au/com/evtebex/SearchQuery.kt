/*
 * Defines one GraphQL search query for the Apollo Android runtime. A SearchQuery carries the
 * search term and supplies the minified query text, operation id and name. It also hands itself to
 * Apollo's request composer and response parser. Parsing starts at responseFieldMapper, which
 * builds Data, then Search, then lists of Show, Episode and Station with their nested image, audio
 * stream and genre records. Every nested type pairs a RESPONSE_FIELDS table with an invoke(reader)
 * that reads fields by table index and a marshaller() that writes them back by the same indexes,
 * so the tables, readers, writers and the selection set in QUERY_DOCUMENT must stay in step.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query whose only constructor property is term, so two instances with the same term are equal
 * under the data-class equals and hashCode. The type arguments make the parsed data type and the
 * wrapped data type both Data, which is why wrapData can return its input unchanged.
 */
data class SearchQuery(
    val term: String
) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Exposes the single variable under the key term, the name the document declares as $term
        // and the name Data's field arguments refer to. A new map is built on each call, so a
        // caller changing the returned map does not affect later calls.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["term"] = this@SearchQuery.term
        }

        // Writes term as a string input field when the request body is composed. The document
        // declares it String!, and term is a non-null Kotlin String, so a value is always written;
        // an empty string is still sent as a value.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("term", this@SearchQuery.term)
        }
    }

    /**
     * Returns the OPERATION_ID constant, which is the same for every term because the term travels
     * only in the variables.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The term is not spliced into this text; the document refers to $term and the value is sent
     * separately through variables().
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the parsed and the wrapped type, so the parsed value, null included, passes
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the shared OPERATION_NAME object, whose name() is Search, the same name the query
     * document gives the operation.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for response parsing: the reader handed in is positioned on the top-level data
     * object, and Data(reader) descends from there into search and each of its lists.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Every other parse overload ends up here. SimpleOperationResponseParser reads the JSON from
     * source and builds the Response, using this operation's responseFieldMapper for the data part
     * and the given adapters for scalar conversion.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, which is itself a BufferedSource, so a ByteString
     * input takes the same path as a stream: ByteString to Buffer to parse(source, adapters) to
     * the parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT. No field in this file is declared as a custom scalar: the
     * tables use only forString, forInt, forDouble, forList and forObject.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains through the ByteString overload above, so the default adapters are applied once the
     * bytes are in a Buffer.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes a body with autoPersistQueries false and withQueryDocument true, so the request
     * carries the full query text together with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes both flags straight through to the composer. The two shorter overloads fix them at
     * false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Image under images.square of a listed show. __typename defaults to Image and is required
     * when read; url may be null.
     */
    data class Square(
        val __typename: String = "Image",
        val url: String?
    ) {
        // Writes __typename, then url, against table entries 0 and 1. invoke reads the same two
        // entries, so adding a field means adding it to the table, this writer and the reader
        // together.
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeString(RESPONSE_FIELDS[1], this.url)
            }
        }

        companion object {
            /**
             * The fourth argument marks optionality: entry 0 is non-optional and entry 1 optional.
             * Neither has arguments (third argument null) or conditions (last argument null).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Reads __typename with !!, so an image object without __typename throws
             * NullPointerException here and aborts the parse. url is kept as returned, null
             * allowed.
             */
            operator fun invoke(
                reader: ResponseReader
            ): Square {
                return Square(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object; each
             * call creates a new mapper.
             */
            fun Mapper(): ResponseFieldMapper<Square> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Same two-field layout as Square, used for images.squareSmall of a listed show.
     */
    data class SquareSmall(
        val __typename: String = "Image",
        val url: String?
    ) {
        /**
         * Writes against entries 0 and 1, matching the reads in invoke below.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeString(RESPONSE_FIELDS[1], this.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Fails with NullPointerException when __typename is absent, like Square; a null url
             * is kept.
             */
            operator fun invoke(
                reader: ResponseReader
            ): SquareSmall {
                return SquareSmall(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareSmall> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Same two-field layout as Square, used for images.squareMedium of a listed show.
     */
    data class SquareMedium(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeString(RESPONSE_FIELDS[1], this.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * __typename is forced with !!, and url stays nullable.
             */
            operator fun invoke(
                reader: ResponseReader
            ): SquareMedium {
                return SquareMedium(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareMedium> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Same two-field layout as Square, used for images.squareLarge of a listed show.
     */
    data class SquareLarge(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeString(RESPONSE_FIELDS[1], this.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * __typename is forced with !!, and url stays nullable.
             */
            operator fun invoke(
                reader: ResponseReader
            ): SquareLarge {
                return SquareLarge(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SquareLarge> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Constants shared by every SearchQuery instance; none of them depend on term.
     */
    companion object {
        /**
         * Fixed literal returned by operationId(). It is not computed from QUERY_DOCUMENT at run
         * time, so editing the query text leaves it unchanged.
         */
        const val OPERATION_ID: String = "8f1a811374058dc9e1bdbeded5ff12b95aa8ea798f0c368d9d1de17780ae26cf"

        /**
         * Built once when the companion is initialised and passed through QueryDocumentMinifier,
         * which collapses the line breaks and indentation written here. ${'$'} yields a literal
         * dollar sign, so $term reaches the server as a GraphQL variable instead of being taken as
         * a Kotlin string template. Each field a class below reads must be selected here: a field
         * that is read with !! but not selected makes the parse fail.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query Search(${'$'}term: String!) {\n" +
          "  search(term: ${'$'}term) {\n" +
          "    __typename\n" +
          "    shows {\n" +
          "      __typename\n" +
          "      id\n" +
          "      slug\n" +
          "      name\n" +
          "      colourPrimary\n" +
          "      colourLight\n" +
          "      showType\n" +
          "      state\n" +
          "      description\n" +
          "      playlistCategories\n" +
          "      contentType\n" +
          "      images {\n" +
          "        __typename\n" +
          "        square {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        squareSmall {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        squareMedium {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        squareLarge {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        banner {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        bannerSmall {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        bannerMedium {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        bannerLarge {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        background {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        backgroundSmall {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        backgroundLarge {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "        previewImage {\n" +
          "          __typename\n" +
          "          url\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "    episodes {\n" +
          "      __typename\n" +
          "      id\n" +
          "      title\n" +
          "      slug\n" +
          "      description\n" +
          "      tags\n" +
          "      season\n" +
          "      episode\n" +
          "      episodeType\n" +
          "      audioUrl\n" +
          "      shareUrl\n" +
          "      contentRating\n" +
          "      durationSeconds\n" +
          "      publishedUtc\n" +
          "      show {\n" +
          "        __typename\n" +
          "        id\n" +
          "        colourPrimary\n" +
          "        colourLight\n" +
          "        playlistCategories\n" +
          "        contentType\n" +
          "        images {\n" +
          "          __typename\n" +
          "          square {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          squareSmall {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          squareMedium {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          squareLarge {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          banner {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          bannerSmall {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          bannerMedium {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          bannerLarge {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          background {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          backgroundSmall {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          backgroundLarge {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "          previewImage {\n" +
          "            __typename\n" +
          "            url\n" +
          "          }\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "    stations {\n" +
          "      __typename\n" +
          "      name\n" +
          "      slug\n" +
          "      stationCode\n" +
          "      stationType\n" +
          "      network\n" +
          "      state\n" +
          "      description\n" +
          "      backgroundColour\n" +
          "      description\n" +
          "      images {\n" +
          "        __typename\n" +
          "        logo\n" +
          "        playerBackground\n" +
          "        stationBackground\n" +
          "        liveBackground\n" +
          "        hero\n" +
          "        share\n" +
          "        square\n" +
          "      }\n" +
          "      audioStreams {\n" +
          "        __typename\n" +
          "        callSign\n" +
          "        url\n" +
          "        state\n" +
          "        timezone\n" +
          "        appHqStream\n" +
          "        appHqStreamFormat\n" +
          "        appLqStream\n" +
          "        appLqStreamFormat\n" +
          "        chromecastStream\n" +
          "        chromecastStreamFormat\n" +
          "        appLogoUrl\n" +
          "      }\n" +
          "      latitude\n" +
          "      longitude\n" +
          "      metaTitle\n" +
          "      metaDescription\n" +
          "      genres {\n" +
          "        __typename\n" +
          "        name\n" +
          "        slug\n" +
          "        description\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"
        )

        /**
         * Object form of the operation name; name() returns Search, matching the operation
         * declared at the top of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Search"
        }
    }

  /**
   * Image under images.banner of a listed show. From here the per-size classes name the writer
   * parameter explicitly, but they read and write the same two fields as Square.
   */
  data class Banner(val __typename: String = "Image", val url: String?) {

    /**
     * Writes entry 0 then entry 1; the backticks around __typename only quote the identifier and
     * do not change which property is written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      /**
       * Reads both fields into locals in table order before constructing. A null __typename throws
       * at the !!, before any Banner exists.
       */
      operator fun invoke(reader: ResponseReader): Banner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Banner(__typename, url)
      }

      /**
       * Banner.invoke(reader) calls the companion's operator; Banner(reader) would resolve to the
       * same function.
       */
      fun Mapper(): ResponseFieldMapper<Banner> {
        return ResponseFieldMapper.invoke {
          reader -> Banner.invoke(reader)
        }
      }
    }
  }

  /**
   * Same two-field layout as Banner, used for images.bannerSmall of a listed show.
   */
  data class BannerSmall(val __typename: String = "Image", val url: String?) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      /**
       * A null __typename throws; a null url is stored as null.
       */
      operator fun invoke(reader: ResponseReader): BannerSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall> {
        return ResponseFieldMapper.invoke {
          reader -> BannerSmall.invoke(reader)
        }
      }
    }
  }

  /**
   * Same two-field layout as Banner, used for images.bannerMedium of a listed show.
   */
  data class BannerMedium(val __typename: String = "Image", val url: String?) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      /**
       * A null __typename throws; a null url is stored as null.
       */
      operator fun invoke(reader: ResponseReader): BannerMedium {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerMedium(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium> {
        return ResponseFieldMapper.invoke {
          reader -> BannerMedium.invoke(reader)
        }
      }
    }
  }

  /**
   * Same two-field layout as Banner, used for images.bannerLarge of a listed show.
   */
  data class BannerLarge(val __typename: String = "Image", val url: String?) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      /**
       * A null __typename throws; a null url is stored as null.
       */
      operator fun invoke(reader: ResponseReader): BannerLarge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerLarge(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge> {
        return ResponseFieldMapper.invoke {
          reader -> BannerLarge.invoke(reader)
        }
      }
    }
  }

  /**
   * Same two-field layout as Banner, used for images.background of a listed show.
   */
  data class Background(val __typename: String = "Image", val url: String?) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      /**
       * A null __typename throws; a null url is stored as null.
       */
      operator fun invoke(reader: ResponseReader): Background {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Background(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Background> {
        return ResponseFieldMapper.invoke {
          reader -> Background.invoke(reader)
        }
      }
    }
  }

  /**
   * Same two-field layout as Banner, used for images.backgroundSmall of a listed show.
   */
  data class BackgroundSmall(val __typename: String = "Image", val url: String?) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
        )

      /**
       * A null __typename throws; a null url is stored as null.
       */
      operator fun invoke(reader: ResponseReader): BackgroundSmall {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BackgroundSmall(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BackgroundSmall> {
        return ResponseFieldMapper.invoke {
          reader -> BackgroundSmall.invoke(reader)
        }
      }
    }
  }

    /**
     * Same two-field layout as Banner, used for images.backgroundLarge of a listed show.
     */
    data class BackgroundLarge(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BackgroundLarge.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BackgroundLarge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])
                return BackgroundLarge(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<BackgroundLarge> {
                // invoke(it) inside the lambda resolves to this companion's operator invoke,
                // producing a BackgroundLarge.
                return ResponseFieldMapper.invoke { invoke(it) }
            }

        }
    }

    /**
     * Same two-field layout as Banner, used for images.previewImage of a listed show.
     */
    data class PreviewImage(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], this@PreviewImage.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * A null __typename throws; a null url is stored as null.
             */
            operator fun invoke(reader: ResponseReader): PreviewImage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])
                return PreviewImage(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<PreviewImage> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

  /**
   * Image set of a listed show. __typename is required and defaults to CommonImages, and there are
   * twelve optional image objects, each backed by its own two-field class above. Any of the twelve
   * can be null independently of the others.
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
     * Each child is written through writeObject. A null child passes a null marshaller through ?.,
     * so that slot is written with a null value instead of being skipped.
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
       * Entries 1 to 12 are optional objects. Their indexes line up with the writeObject calls
       * above and the readObject calls in invoke, so inserting a new size means renumbering all
       * three places.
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
       * Reads __typename first, then each nested object with its own reader. The result of each
       * readObject is nullable and is stored as is.
       */
      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda's reader parameter shadows the outer one and is scoped to the square object,
        // so Square reads that object's __typename and url, not the fields of Images.
        val square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
          Square(reader) }
        val squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall(reader) }
        val squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium(reader) }
        val squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge(reader) }
        val banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
          Banner(reader) }
        val bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall(reader) }
        val bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium(reader) }
        val bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge(reader) }
        val background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
          Background(reader) }
        val backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall(reader) }
        val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge(reader) }
        val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage(reader) }
        // Named arguments tie each local to its property, so the reading order and the constructor
        // order cannot silently cross two image slots.
        return Images(
            __typename = __typename,
            square = square,
            squareSmall = squareSmall,
            squareMedium = squareMedium,
            squareLarge = squareLarge,
            banner = banner,
            bannerSmall = bannerSmall,
            bannerMedium = bannerMedium,
            bannerLarge = bannerLarge,
            background = background,
            backgroundSmall = backgroundSmall,
            backgroundLarge = backgroundLarge,
            previewImage = previewImage
        )
      }

      /**
       * Images(reader) resolves to the companion's operator invoke, because no constructor takes a
       * ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<Images> {
        return ResponseFieldMapper.invoke { reader ->
          Images(reader)
        }
      }
    }
  }

    /**
     * One entry of search.shows. Every field except __typename is optional; playlistCategories is
     * a nullable list whose items may also be null, and images uses the show-side Images type.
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
        /**
         * Writes the twelve fields by index 0 to 11, the same indexes invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], slug)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], colourPrimary)
                writer.writeString(RESPONSE_FIELDS[5], colourLight)
                writer.writeString(RESPONSE_FIELDS[6], showType)
                writer.writeString(RESPONSE_FIELDS[7], state)
                writer.writeString(RESPONSE_FIELDS[8], description)
                // Writes each category as a string item, null items included. When
                // playlistCategories is null, items is null and the loop does nothing.
                writer.writeList(RESPONSE_FIELDS[9], playlistCategories) { items, listItemWriter ->
                    items?.forEach { item ->
                        listItemWriter.writeString(item)
                    }
                }
                writer.writeString(RESPONSE_FIELDS[10], contentType)
                // A null images value writes a null object through a null marshaller.
                writer.writeObject(RESPONSE_FIELDS[11], images?.marshaller())
            }
        }

        companion object {
            /**
             * Twelve entries in the order of the shows selection in QUERY_DOCUMENT. Index 9 is a
             * list and index 11 an object, and only __typename is non-optional.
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
             * Arguments are positional, so their order must follow the constructor: __typename,
             * id, slug, name, colourPrimary, colourLight, showType, state, description,
             * playlistCategories, contentType, images. Swapping two readString calls would still
             * compile but would put values in the wrong properties. A show without __typename
             * throws at the !!.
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
             * Show.invoke(responseReader) builds one Show per call; a new mapper is created each
             * time Mapper() is called.
             */
            fun Mapper(): ResponseFieldMapper<Show> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Show.invoke(responseReader)
                }
            }
        }
    }

    /**
     * Image under episodes.show.images.square. It has the same fields and table as Square but is a
     * distinct type, so Images1 can hold only these numbered classes.
     */
    data class Square1(
        val __typename: String = "Image",
        val url: String?
    ) {
        /**
         * Writes entry 0 and entry 1 in the order invoke reads them.
         */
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
             * A null __typename throws NullPointerException; url stays nullable.
             */
            operator fun invoke(reader: ResponseReader): Square1 {
                return Square1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Delegates to the companion's invoke.
             */
            fun Mapper(): ResponseFieldMapper<Square1> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Square1.invoke(responseReader)
                }
            }
        }
    }

    /**
     * Same layout as Square1, used for episodes.show.images.squareSmall.
     */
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

            /**
             * A null __typename throws; a null url is kept.
             */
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

  /**
   * Same layout as Square1, used for episodes.show.images.squareMedium.
   */
  data class SquareMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    /**
     * The this@SquareMedium1 qualifiers name the enclosing instance explicitly; the values are the
     * same as the unqualified properties.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareMedium1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SquareMedium1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      /**
       * A null __typename throws; a null url is kept.
       */
      operator fun invoke(reader: ResponseReader): SquareMedium1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return SquareMedium1(__typename, url)
      }

      /**
       * invoke(reader) inside the lambda resolves to this companion's operator invoke.
       */
      fun Mapper(): ResponseFieldMapper<SquareMedium1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same layout as Square1, used for episodes.show.images.squareLarge.
   */
  data class SquareLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@SquareLarge1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SquareLarge1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      /**
       * A null __typename throws; a null url is kept.
       */
      operator fun invoke(reader: ResponseReader): SquareLarge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return SquareLarge1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<SquareLarge1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same layout as Square1, used for episodes.show.images.banner.
   */
  data class Banner1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Banner1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Banner1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      /**
       * A null __typename throws; a null url is kept.
       */
      operator fun invoke(reader: ResponseReader): Banner1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Banner1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Banner1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same layout as Square1, used for episodes.show.images.bannerSmall.
   */
  data class BannerSmall1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BannerSmall1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@BannerSmall1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      /**
       * A null __typename throws; a null url is kept.
       */
      operator fun invoke(reader: ResponseReader): BannerSmall1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerSmall1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerSmall1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same layout as Square1, used for episodes.show.images.bannerMedium.
   */
  data class BannerMedium1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BannerMedium1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@BannerMedium1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      /**
       * A null __typename throws; a null url is kept.
       */
      operator fun invoke(reader: ResponseReader): BannerMedium1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerMedium1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerMedium1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Same layout as Square1, used for episodes.show.images.bannerLarge.
   */
  data class BannerLarge1(
    val __typename: String = "Image",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BannerLarge1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@BannerLarge1.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("url", "url", null, true, null))
      /**
       * A null __typename throws; a null url is kept.
       */
      operator fun invoke(reader: ResponseReader): BannerLarge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return BannerLarge1(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<BannerLarge1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

    /**
     * Same layout as Square1, used for episodes.show.images.background.
     */
    data class Background1(
        val __typename: String = "Image",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            /**
             * The explicit type argument on arrayOf has no effect on the entries; the table is
             * still __typename then url.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
                    "url", "url", null, true, null
                )
            )

            /**
             * Positional arguments follow the constructor order, __typename then url.
             */
            operator fun invoke(reader: ResponseReader): Background1 {
                return Background1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }


            /**
             * Background1(reader) goes through the companion's operator invoke, since the primary
             * constructor takes two values and none takes a reader.
             */
            fun Mapper(): ResponseFieldMapper<Background1> = ResponseFieldMapper { reader -> Background1(reader) }
        }
    }

    /**
     * Same layout as Square1, used for episodes.show.images.backgroundSmall.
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

            /**
             * A null __typename throws; a null url is kept.
             */
            operator fun invoke(reader: ResponseReader): BackgroundSmall1 {
                return BackgroundSmall1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }


            fun Mapper(): ResponseFieldMapper<BackgroundSmall1> = ResponseFieldMapper { reader -> BackgroundSmall1(reader) }
        }
    }

    /**
     * Same layout as Square1, used for episodes.show.images.backgroundLarge.
     */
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

            /**
             * A null __typename throws; a null url is kept.
             */
            operator fun invoke(reader: ResponseReader): BackgroundLarge1 {
                return BackgroundLarge1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }


            fun Mapper(): ResponseFieldMapper<BackgroundLarge1> = ResponseFieldMapper { reader -> BackgroundLarge1(reader) }
        }
    }

    /**
     * Same layout as Square1, used for episodes.show.images.previewImage.
     */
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

            /**
             * A null __typename throws; a null url is kept.
             */
            operator fun invoke(reader: ResponseReader): PreviewImage1 {
                return PreviewImage1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }


            fun Mapper(): ResponseFieldMapper<PreviewImage1> = ResponseFieldMapper { reader -> PreviewImage1(reader) }
        }
    }

  /**
   * Image set of the show embedded in each episode. Its fields and table match Images, but each
   * slot is typed with the numbered image class. Here the companion is declared before
   * marshaller(); member order in the class body does not change behaviour.
   */
  data class Images1(
    val __typename: String = "CommonImages",
    val square: Square1?,
    val squareSmall: SquareSmall1?,
    val squareMedium: SquareMedium1?,
    val squareLarge: SquareLarge1?,
    val banner: Banner1?,
    val bannerSmall: BannerSmall1?,
    val bannerMedium: BannerMedium1?,
    val bannerLarge: BannerLarge1?,
    val background: Background1?,
    val backgroundSmall: BackgroundSmall1?,
    val backgroundLarge: BackgroundLarge1?,
    val previewImage: PreviewImage1?
  ) {
    companion object {
      /**
       * The same thirteen entries as the Images table: index 0 a required string, indexes 1 to 12
       * optional objects.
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
       * reader.run makes the reader the receiver, so readString and readObject are called on it
       * unqualified. The last expression, the Images1 built at the end, becomes the result.
       */
      operator fun invoke(reader: ResponseReader): Images1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The lambda's reader shadows the run receiver and covers only the square object, so
        // Square1 reads that object's own fields.
        val square = readObject<Square1>(RESPONSE_FIELDS[1]) { reader ->
          Square1.invoke(reader)
        }
        val squareSmall = readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall1.invoke(reader)
        }
        val squareMedium = readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium1.invoke(reader)
        }
        val squareLarge = readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge1.invoke(reader)
        }
        val banner = readObject<Banner1>(RESPONSE_FIELDS[5]) { reader ->
          Banner1.invoke(reader)
        }
        val bannerSmall = readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall1.invoke(reader)
        }
        val bannerMedium = readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium1.invoke(reader)
        }
        val bannerLarge = readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge1.invoke(reader)
        }
        val background = readObject<Background1>(RESPONSE_FIELDS[9]) { reader ->
          Background1.invoke(reader)
        }
        val backgroundSmall = readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall1.invoke(reader)
        }
        val backgroundLarge = readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge1.invoke(reader)
        }
        val previewImage = readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage1.invoke(reader)
        }
        // Positional construction: the locals must stay in the constructor's order, ending with
        // backgroundLarge and previewImage.
        Images1(__typename, square, squareSmall, squareMedium, squareLarge, banner,
            bannerSmall, bannerMedium, bannerLarge, background, backgroundSmall,
            backgroundLarge, previewImage)
      }

      /**
       * Images1.invoke(reader) calls the companion operator.
       */
      fun Mapper(): ResponseFieldMapper<Images1> {
        return ResponseFieldMapper { reader ->
          Images1.invoke(reader)
        }
      }
    }

    /**
     * Writes against the same thirteen indexes invoke reads, with null children written as null
     * objects through ?..
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images1.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Images1.square?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@Images1.squareSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@Images1.squareMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@Images1.squareLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@Images1.banner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@Images1.bannerSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], this@Images1.bannerMedium?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], this@Images1.bannerLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Images1.background?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@Images1.backgroundSmall?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], this@Images1.backgroundLarge?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], this@Images1.previewImage?.marshaller())
    }
  }

  /**
   * Reduced show record embedded in each episode. The query's episodes.show selection takes only
   * id, the two colours, playlistCategories, contentType and images, so name, slug, description,
   * showType and state from Show do not exist here.
   */
  data class Show1 (
      val __typename: String = "Show",
      val id: String?,
      val colourPrimary: String?,
      val colourLight: String?,
      val playlistCategories: List<String?>?,
      val contentType: String?,

      val images: Images1?
  ) {
    companion object {

      /**
       * Seven entries, indexes 0 to 6, in the order of the episodes.show selection; only
       * __typename is non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
          ResponseField.forString("colourLight", "colourLight", null, true, null),
          ResponseField.forList("playlistCategories", "playlistCategories", null, true, null),
          ResponseField.forString("contentType", "contentType", null, true, null),
          ResponseField.forObject("images", "images", null, true, null)
      )

      /**
       * Reads in table order inside reader.run and returns the Show1 built on the last line. A
       * null __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Show1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val colourPrimary = readString(RESPONSE_FIELDS[2])
        val colourLight = readString(RESPONSE_FIELDS[3])
        // Each list item is read as a string and may be null, so the result is a nullable list of
        // nullable strings. A null list stays null.
        val playlistCategories = readList<String>(RESPONSE_FIELDS[4]) { reader ->
          reader.readString()
        }
        val contentType = readString(RESPONSE_FIELDS[5])
        val images = readObject<Images1>(RESPONSE_FIELDS[6]) { reader ->
          Images1(reader)
        }
        Show1(__typename, id, colourPrimary, colourLight, playlistCategories, contentType, images)
      }

      // Builds a mapper that reads a Show1 through invoke(reader)
      fun Mapper(): ResponseFieldMapper<Show1> = ResponseFieldMapper.invoke { reader ->
        Show1(reader)
      }
    }
    /**
     * Declared after the companion but uses the same private table and indexes as invoke.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], colourPrimary)
        writer.writeString(RESPONSE_FIELDS[3], colourLight)
        // Writes each category as a string item, null items included; a null list skips the loop.
        writer.writeList(RESPONSE_FIELDS[4], playlistCategories) { listItems, listItemWriter ->
          listItems?.forEach { listItem ->
            listItemWriter.writeString(listItem)
          }
        }
        writer.writeString(RESPONSE_FIELDS[5], contentType)
        // images?.marshaller() is null when images is null, so a null object is written.
        writer.writeObject(RESPONSE_FIELDS[6], images?.marshaller())}
      }
  }

  /**
   * One entry of search.episodes. id, title, audioUrl, publishedUtc and show are non-null in
   * Kotlin and marked non-optional in the table, and invoke enforces them with !!. An episode
   * without any of them fails the whole parse.
   */
  data class Episode(
    val __typename: String = "Episode",
    val id: String,
    val title: String,
    val slug: String?,
    val description: String?,
    val tags: List<String?>?,
    val season: Int?,
    val episode: Int?,
    val episodeType: String?,
    val audioUrl: String,
    val shareUrl: String?,
    val contentRating: String?,
    val durationSeconds: Double?,
    val publishedUtc: String,
    val show: Show1,
  ) {
    /**
     * Writes the fifteen fields by index 0 to 14, matching the table and invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeString(RESPONSE_FIELDS[4], description)
      // Writes each tag as a string item; a null tags list skips the loop.
      writer.writeList(RESPONSE_FIELDS[5], tags) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      // season and episode are nullable Ints and are passed through as they are, null included,
      // like durationSeconds below.
      writer.writeInt(RESPONSE_FIELDS[6], season)
      writer.writeInt(RESPONSE_FIELDS[7], episode)
      writer.writeString(RESPONSE_FIELDS[8], episodeType)
      writer.writeString(RESPONSE_FIELDS[9], audioUrl)
      writer.writeString(RESPONSE_FIELDS[10], shareUrl)
      writer.writeString(RESPONSE_FIELDS[11], contentRating)
      writer.writeDouble(RESPONSE_FIELDS[12], durationSeconds)
      writer.writeString(RESPONSE_FIELDS[13], publishedUtc)
      // show is non-null, so its marshaller is called directly without ?..
      writer.writeObject(RESPONSE_FIELDS[14], show.marshaller())
    }

    companion object {
      /**
       * Fifteen entries, with six non-optional: __typename, id, title, audioUrl, publishedUtc and
       * show. The int and double entries use forInt and forDouble so the reader converts the JSON
       * numbers to those types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forList("tags", "tags", null, true, null),
        ResponseField.forInt("season", "season", null, true, null),
        ResponseField.forInt("episode", "episode", null, true, null),
        ResponseField.forString("episodeType", "episodeType", null, true, null),
        ResponseField.forString("audioUrl", "audioUrl", null, false, null),
        ResponseField.forString("shareUrl", "shareUrl", null, true, null),
        ResponseField.forString("contentRating", "contentRating", null, true, null),
        ResponseField.forDouble("durationSeconds", "durationSeconds", null, true, null),
        ResponseField.forString("publishedUtc", "publishedUtc", null, false, null),
        ResponseField.forObject("show", "show", null, false, null)
      )

      /**
       * Named arguments inside reader.run. Each !! turns an absent required value into
       * NullPointerException: for example, an episode whose show is null gets as far as readObject
       * and then throws at the trailing !!, so no Episode is built. Tags items may be null.
       */
      operator fun invoke(reader: ResponseReader): Episode = reader.run {
        Episode(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readString(RESPONSE_FIELDS[1])!!,
          title = readString(RESPONSE_FIELDS[2])!!,
          slug = readString(RESPONSE_FIELDS[3]),
          description = readString(RESPONSE_FIELDS[4]),
          tags = readList(RESPONSE_FIELDS[5]) { reader ->
            reader.readString()
          },
          season = readInt(RESPONSE_FIELDS[6]),
          episode = readInt(RESPONSE_FIELDS[7]),
          episodeType = readString(RESPONSE_FIELDS[8]),
          audioUrl = readString(RESPONSE_FIELDS[9])!!,
          shareUrl = readString(RESPONSE_FIELDS[10]),
          contentRating = readString(RESPONSE_FIELDS[11]),
          durationSeconds = readDouble(RESPONSE_FIELDS[12]),
          publishedUtc = readString(RESPONSE_FIELDS[13])!!,
          show = readObject(RESPONSE_FIELDS[14]) { reader ->
            Show1(reader)
          }!!
        )
      }

      /**
       * Episode(it) resolves to the companion's operator invoke.
       */
      fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper.invoke {
        Episode(it)
      }
    }
  }

    /**
     * Station artwork, selected as plain scalar fields rather than nested objects, so every image
     * is a string or null. __typename defaults to StationImages and is the only required field.
     */
    data class Images2 (
        val __typename: String = "StationImages",
        val logo: String?,
        val playerBackground: String?,
        val stationBackground: String?,
        val liveBackground: String?,
        val hero: String?,
        val share: String?,
        val square: String?
    ) {
        /**
         * Implements ResponseFieldMarshaller with an object expression instead of the lambda form
         * used elsewhere. The Images2 qualifier points at the companion's private table, the same
         * one invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(Images2.RESPONSE_FIELDS[0], __typename)
                    writer.writeString(Images2.RESPONSE_FIELDS[1], logo)
                    writer.writeString(Images2.RESPONSE_FIELDS[2], playerBackground)
                    writer.writeString(Images2.RESPONSE_FIELDS[3], stationBackground)
                    writer.writeString(Images2.RESPONSE_FIELDS[4], liveBackground)
                    writer.writeString(Images2.RESPONSE_FIELDS[5], hero)
                    writer.writeString(Images2.RESPONSE_FIELDS[6], share)
                    writer.writeString(Images2.RESPONSE_FIELDS[7], square)
                }
            }
        }
        companion object {
            /**
             * Eight string entries; only index 0 is non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("logo", "logo", null, true, null),
                ResponseField.forString("playerBackground", "playerBackground", null, true, null),
                ResponseField.forString("stationBackground", "stationBackground", null, true, null),
                ResponseField.forString("liveBackground", "liveBackground", null, true, null),
                ResponseField.forString("hero", "hero", null, true, null),
                ResponseField.forString("share", "share", null, true, null),
                ResponseField.forString("square", "square", null, true, null)
            )
            /**
             * A null __typename throws; every image string is stored as returned, null allowed.
             */
            operator fun invoke(reader: ResponseReader): Images2 {
                return Images2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    logo = reader.readString(RESPONSE_FIELDS[1]),
                    playerBackground = reader.readString(RESPONSE_FIELDS[2]),
                    stationBackground = reader.readString(RESPONSE_FIELDS[3]),
                    liveBackground = reader.readString(RESPONSE_FIELDS[4]),
                    hero = reader.readString(RESPONSE_FIELDS[5]),
                    share = reader.readString(RESPONSE_FIELDS[6]),
                    square = reader.readString(RESPONSE_FIELDS[7])
                )
            }
            /**
             * Returns a new Images2Mapper, whose map calls Images2(reader), the same result the
             * lambda mappers elsewhere give.
             */
            fun Mapper(): ResponseFieldMapper<Images2> {
                return Images2Mapper()
            }
            /**
             * Named mapper class; it keeps no state, so any instance maps the same way.
             */
            class Images2Mapper: ResponseFieldMapper<Images2> {
                override fun map(reader: ResponseReader): Images2 {
                    return Images2(reader)
                }
            }
        }
    }

    /**
     * One stream of a station. callSign, url and state are required and read with !!, and the
     * remaining fields are optional strings.
     */
    data class AudioStream (
        val __typename: String = "AudioStream",
        val callSign: String,
        val url: String,
        val state: String,
        val timezone: String?,
        val appHqStream: String?,
        val appHqStreamFormat: String?,
        val appLqStream: String?,
        val appLqStreamFormat: String?,
        val chromecastStream: String?,
        val chromecastStreamFormat: String?,
        val appLogoUrl: String?
    ) {
        /**
         * Object-expression marshaller writing the twelve fields by index 0 to 11.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object:ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(AudioStream.RESPONSE_FIELDS[0], __typename)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[1], callSign)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[2], url)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[3], state)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[4], timezone)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[5], appHqStream)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[6], appHqStreamFormat)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[7], appLqStream)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[8], appLqStreamFormat)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[9], chromecastStream)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[10], chromecastStreamFormat)
                    writer.writeString(AudioStream.RESPONSE_FIELDS[11], appLogoUrl)
                }
            }
        }
        companion object {
            /**
             * Twelve string entries. Indexes 0 to 3 are non-optional, matching the four !! reads
             * in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("callSign", "callSign", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forString("state", "state", null, false, null),
                ResponseField.forString("timezone", "timezone", null, true, null),
                ResponseField.forString("appHqStream", "appHqStream", null, true, null),
                ResponseField.forString("appHqStreamFormat", "appHqStreamFormat", null, true, null),
                ResponseField.forString("appLqStream", "appLqStream", null, true, null),
                ResponseField.forString("appLqStreamFormat", "appLqStreamFormat", null, true, null),
                ResponseField.forString("chromecastStream", "chromecastStream", null, true, null),
                ResponseField.forString("chromecastStreamFormat", "chromecastStreamFormat", null, true, null),
                ResponseField.forString("appLogoUrl", "appLogoUrl", null, true, null)
            )
            /**
             * A stream with a null callSign, url or state throws NullPointerException and stops
             * the whole response from parsing.
             */
            operator fun invoke(reader: ResponseReader): AudioStream {
                return AudioStream(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    callSign = reader.readString(RESPONSE_FIELDS[1])!!,
                    url = reader.readString(RESPONSE_FIELDS[2])!!,
                    state = reader.readString(RESPONSE_FIELDS[3])!!,
                    timezone = reader.readString(RESPONSE_FIELDS[4]),
                    appHqStream = reader.readString(RESPONSE_FIELDS[5]),
                    appHqStreamFormat = reader.readString(RESPONSE_FIELDS[6]),
                    appLqStream = reader.readString(RESPONSE_FIELDS[7]),
                    appLqStreamFormat = reader.readString(RESPONSE_FIELDS[8]),
                    chromecastStream = reader.readString(RESPONSE_FIELDS[9]),
                    chromecastStreamFormat = reader.readString(RESPONSE_FIELDS[10]),
                    appLogoUrl = reader.readString(RESPONSE_FIELDS[11])
                )
            }
            /**
             * Returns a fresh AudioStreamMapper each call.
             */
            fun Mapper(): ResponseFieldMapper<AudioStream> {
                return AudioStreamMapper()
            }
            /**
             * Stateless mapper whose map builds an AudioStream through the companion's invoke.
             */
            class AudioStreamMapper: ResponseFieldMapper<AudioStream>{
                override fun map(reader: ResponseReader): AudioStream {
                    return AudioStream(reader)
                }

            }
        }
    }

  /**
   * One entry of search.stations. slug, stationCode and stationType are required along with
   * __typename. audioStreams is typed List<AudioStream?> and keeps null items, while genres is
   * List<Genre> and rejects them.
   */
  data class Station(
    val __typename: String = "Station",
    val name: String?,
    val slug: String,
    val stationCode: String,
    val stationType: String,
    val network: String?,
    val state: String?,
    val description: String?,
    val backgroundColour: String?,
    val images: Images2?,
    val audioStreams: List<AudioStream?>?,
    val latitude: Double?,
    val longitude: Double?,
    val metaTitle: String?,
    val metaDescription: String?,
    val genres: List<Genre>?
  ) {
    companion object {
      /**
       * Reads all sixteen fields in table order. Each list item is read through readObject with a
       * fresh item reader. audioStreams keeps items as returned, but genres passes through ?.map {
       * it!! }: a null genres list stays null, [g1, g2] comes through as two Genre values, and
       * [g1, null] throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Station {
        return Station(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2])!!,
          stationCode = reader.readString(RESPONSE_FIELDS[3])!!,
          stationType = reader.readString(RESPONSE_FIELDS[4])!!,
          network = reader.readString(RESPONSE_FIELDS[5]),
          state = reader.readString(RESPONSE_FIELDS[6]),
          description = reader.readString(RESPONSE_FIELDS[7]),
          backgroundColour = reader.readString(RESPONSE_FIELDS[8]),
          images = reader.readObject<Images2>(RESPONSE_FIELDS[9]) { reader ->
            Images2.invoke(reader)
          },
          audioStreams = reader.readList<AudioStream>(RESPONSE_FIELDS[10]) { reader ->
            reader.readObject<AudioStream> { reader ->
              AudioStream.invoke(reader)
            }

          },
          latitude = reader.readDouble(RESPONSE_FIELDS[11]),
          longitude = reader.readDouble(RESPONSE_FIELDS[12]),
          metaTitle = reader.readString(RESPONSE_FIELDS[13]),
          metaDescription = reader.readString(RESPONSE_FIELDS[14]),
          genres = reader.readList<Genre>(RESPONSE_FIELDS[15]) { reader ->
            reader.readObject<Genre> { reader ->
              Genre.invoke(reader)
            }

          }?.map { it!! }
        )
      }

      /**
       * Station(it) resolves to the companion's operator invoke.
       */
      fun Mapper(): ResponseFieldMapper<Station> {
        return ResponseFieldMapper {
          Station(it)
        }
      }

      /**
       * Declared after invoke and Mapper in the companion, but it is still initialised when the
       * companion is. Those members are functions, not initialisers, so they cannot run before the
       * table exists. Index 10 (audioStreams) and index 15 (genres) are lists, and index 9 is an
       * object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
				ResponseField.forString("__typename","__typename",null,false,null), 
				ResponseField.forString("name","name",null,true,null), 
				ResponseField.forString("slug","slug",null,false,null), 
				ResponseField.forString("stationCode","stationCode",null,false,null), 
				ResponseField.forString("stationType","stationType",null,false,null), 
				ResponseField.forString("network","network",null,true,null), 
				ResponseField.forString("state","state",null,true,null), 
				ResponseField.forString("description","description",null,true,null), 
				ResponseField.forString("backgroundColour","backgroundColour",null,true,null), 
				ResponseField.forObject("images","images",null,true,null), 
				ResponseField.forList("audioStreams","audioStreams",null,true,null), 
				ResponseField.forDouble("latitude","latitude",null,true,null), 
				ResponseField.forDouble("longitude","longitude",null,true,null), 
				ResponseField.forString("metaTitle","metaTitle",null,true,null), 
				ResponseField.forString("metaDescription","metaDescription",null,true,null), 
				ResponseField.forList("genres","genres",null,true,null))
    }

    /**
     * Writes the sixteen fields by the same indexes invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Station.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Station.name)
        writer.writeString(RESPONSE_FIELDS[2], this@Station.slug)
        writer.writeString(RESPONSE_FIELDS[3], this@Station.stationCode)
        writer.writeString(RESPONSE_FIELDS[4], this@Station.stationType)
        writer.writeString(RESPONSE_FIELDS[5], this@Station.network)
        writer.writeString(RESPONSE_FIELDS[6], this@Station.state)
        writer.writeString(RESPONSE_FIELDS[7], this@Station.description)
        writer.writeString(RESPONSE_FIELDS[8], this@Station.backgroundColour)
        // A null images value writes a null object.
        writer.writeObject(RESPONSE_FIELDS[9], this@Station.images?.marshaller())
        // Writes each stream as an object; a null stream passes a null marshaller through
        // value?.marshaller(). The inner value parameter shadows the list parameter of the same
        // name.
        writer.writeList(RESPONSE_FIELDS[10], this@Station.audioStreams) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }

        }
        // latitude and longitude are nullable Doubles, passed through as they are.
        writer.writeDouble(RESPONSE_FIELDS[11], this@Station.latitude)
        writer.writeDouble(RESPONSE_FIELDS[12], this@Station.longitude)
        writer.writeString(RESPONSE_FIELDS[13], this@Station.metaTitle)
        writer.writeString(RESPONSE_FIELDS[14], this@Station.metaDescription)
        // Genre items are non-null, so marshaller() is called on each directly; a null genres list
        // skips the loop.
        writer.writeList(RESPONSE_FIELDS[15], this@Station.genres) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }

        }
        
      }
    }

  }

  /**
   * Genre attached to a station. Only __typename is required; name, slug and description may each
   * be null.
   */
  data class Genre(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val description: String?
  ) {
    companion object {
      /**
       * A null __typename throws; the other three fields are stored as returned.
       */
      operator fun invoke(reader: ResponseReader): Genre {
        return Genre(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2]),
          description = reader.readString(RESPONSE_FIELDS[3])
        )
      }

      /**
       * Genre(it) resolves to the companion's operator invoke.
       */
      fun Mapper(): ResponseFieldMapper<Genre> {
        return ResponseFieldMapper {
          Genre(it)
        }
      }

      /**
       * Declared after the functions that use it, which is safe for the same reason as Station's
       * table: those members are functions, not initialisers.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
				ResponseField.forString("__typename","__typename",null,false,null), 
				ResponseField.forString("name","name",null,true,null), 
				ResponseField.forString("slug","slug",null,true,null), 
				ResponseField.forString("description","description",null,true,null))
    }

    /**
     * Writes the four fields in table order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Genre.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Genre.name)
        writer.writeString(RESPONSE_FIELDS[2], this@Genre.slug)
        writer.writeString(RESPONSE_FIELDS[3], this@Genre.description)
        
      }
    }

  }

	/**
	 * Root of the parsed response. search is optional, so a response whose search field is null
	 * yields Data(search = null) instead of failing.
	 */
	data class Data(
		val search: Search?
	) : Operation.Data {
		/**
		 * Writes search as an object; a null search passes a null marshaller and is written as
		 * null.
		 */
		override fun marshaller(): ResponseFieldMarshaller =
				ResponseFieldMarshaller.invoke { writer ->
					writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
				}

		companion object {
			/**
			 * The single entry carries an argument map stating that the search field's term
			 * argument is the variable named term. Apollo resolves it against variables(), so the
			 * field is identified by the actual term, for example term "news" rather than a fixed
			 * value. The field is optional.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"search",
					"search",
					mapOf<String, Any>(
						"term" to mapOf<String, Any>(
							"kind" to "Variable",
							"variableName" to "term"
						)
					),
					true,
					null
				)
			)

			/**
			 * Reads search with a reader scoped to that object and passes it to Search's companion
			 * invoke; a null search comes back as null.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
					Search(reader)
				}
			)

			/**
			 * invoke(it) resolves to this companion's operator invoke. This is the same path
			 * responseFieldMapper() takes, through Data(it).
			 */
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
		}
	}

	/**
	 * Result container with three optional lists: shows, episodes and stations. __typename
	 * defaults to SearchResult, and list items are typed non-null.
	 */
	data class Search(
		val __typename: String = "SearchResult",
		val shows: List<Show>?,
		val episodes: List<Episode>?,
		val stations: List<Station>?
	) {
		/**
		 * Writes __typename and then the three lists, each item as an object through its own
		 * marshaller.
		 */
		fun marshaller(): ResponseFieldMarshaller =
				ResponseFieldMarshaller.invoke { writer ->
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					// Show items are non-null, so item.marshaller() is called directly; a null
					// list skips the loop.
					writer.writeList(RESPONSE_FIELDS[1], shows) { value, listItemWriter ->
						value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
					}
					// Writes each Episode item as an object; a null list skips the loop.
					writer.writeList(RESPONSE_FIELDS[2], episodes) { value, listItemWriter ->
						value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
					}
					// Writes each Station item as an object; a null list skips the loop.
					writer.writeList(RESPONSE_FIELDS[3], stations) { value, listItemWriter ->
						value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
					}
				}

		companion object {
			/**
			 * Four entries: a required __typename and three optional lists at indexes 1 to 3.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("shows", "shows", null, true, null),
				ResponseField.forList("episodes", "episodes", null, true, null),
				ResponseField.forList("stations", "stations", null, true, null)
			)

			/**
			 * Each list is read item by item as an object, then ?.map { it!! } drops the item
			 * nullability. shows null gives Search(shows = null), and shows [s1] gives a one-item
			 * list. shows [s1, null] throws NullPointerException and fails the whole parse, and
			 * the same rule holds for episodes and stations.
			 */
			operator fun invoke(reader: ResponseReader): Search = Search(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				shows = reader.readList<Show>(RESPONSE_FIELDS[1]) { itemReader ->
					itemReader.readObject<Show> { reader -> Show(reader) }
				}?.map { it!! },
				episodes = reader.readList<Episode>(RESPONSE_FIELDS[2]) { itemReader ->
					itemReader.readObject<Episode> { reader -> Episode(reader) }
				}?.map { it!! },
				stations = reader.readList<Station>(RESPONSE_FIELDS[3]) { itemReader ->
					itemReader.readObject<Station> { reader -> Station(reader) }
				}?.map { it!! }
			)

			/**
			 * invoke(it) resolves to this companion's operator invoke.
			 */
			fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper.invoke { invoke(it) }
		}
	}
}
