package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

public class PlaylistBySlugQuery : Query<PlaylistBySlugQuery.Data, PlaylistBySlugQuery.Data, Operation.Variables> {
  public companion object {
    public val OPERATION_NAME: OperationName =
        object : OperationName {
          override fun name(): String = "PlaylistBySlug"
        }

    /**
     * Each `${'$'}` produces a literal dollar sign, so GraphQL variables like $slug are not taken
     * as Kotlin string templates. trimMargin() then strips everything up to and including each
     * leading "|". Only slug is required; page defaults to 1 and feedType to EPISODES on the
     * server.
     */
    public val QUERY_DOCUMENT: String = """
        |query PlaylistBySlug(${'$'}slug: String!, ${'$'}page: Int = 1, ${'$'}feedType: FeedType = EPISODES, ${'$'}images: ImageOptions) {
        |  playlistBySlug(slug: ${'$'}slug, page: ${'$'}page, feedType: ${'$'}feedType, images: ${'$'}images) {
        |    __typename
        |    id
        |    slug
        |    title
        |    coverType
        |    author
        |    headline
        |    content
        |    isAllSubscribersFollowing
        |    isCurated
        |    images {
        |      __typename
        |      square {
        |        __typename
        |        audioUrl
        |      }
        |      squareSmall {
        |        __typename
        |        audioUrl
        |      }
        |      squareMedium {
        |        __typename
        |        audioUrl
        |      }
        |      squareLarge {
        |        __typename
        |        audioUrl
        |      }
        |      banner {
        |        __typename
        |        audioUrl
        |      }
        |      bannerSmall {
        |        __typename
        |        audioUrl
        |      }
        |      bannerMedium {
        |        __typename
        |        audioUrl
        |      }
        |      bannerLarge {
        |        __typename
        |        audioUrl
        |      }
        |      background {
        |        __typename
        |        audioUrl
        |      }
        |      backgroundSmall {
        |        __typename
        |        audioUrl
        |      }
        |      backgroundLarge {
        |        __typename
        |        audioUrl
        |      }
        |      previewImage {
        |        __typename
        |        audioUrl
        |      }
        |    }
        |    totalItemCount
        |    itemCount
        |    itemCountPerPage
        |    currentPage
        |    totalPage
        |    toChangeExternalEventTrackingIdState
        |    alert {
        |      __typename
        |      id
        |      slug
        |      content
        |    }
        |    themeColor
        |    trailerImage {
        |      __typename
        |      path
        |      description
        |      caption
        |      width
        |      height
        |    }
        |    trailerEpisode {
        |      __typename
        |      audioUrl
        |    }
        |    episodes {
        |      __typename
        |      id
        |      title
        |      description
        |      artworkUrl
        |      previewUrl
        |    }
        |    streamUrl
        |  }
        |}

        """.trimMargin()
  }

  public data class Images(
    public val __typename: String = "CommonImages",
    public val square: Square?,
    public val squareSmall: SquareSmall?,
    public val squareMedium: SquareMedium?,
    public val squareLarge: SquareLarge?,
    public val banner: Banner?,
    public val bannerSmall: BannerSmall?,
    public val bannerMedium: BannerMedium?,
    public val bannerLarge: BannerLarge?,
    public val background: Background?,
    public val backgroundSmall: BackgroundSmall?,
    public val backgroundLarge: BackgroundLarge?,
    public val previewImage: PreviewImage?
  ) {
    /**
     * Writes fields back in the same index order used by invoke. A null variant is written as a
     * null object rather than being skipped.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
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

    public companion object {
      /**
       * The order of this array is a contract. The marshaller and invoke both address fields by
       * index, so inserting or reordering an entry shifts every later index and mixes up the image
       * variants. Only __typename is non-nullable (fourth argument false); every variant may be
       * absent.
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

      public operator fun invoke(reader: ResponseReader): Images {
        // The `!!` throws if a response lacks __typename. The whole Images parse fails rather than
        // yielding a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject returns null when the field is null or absent, so any variant can be missing
        // without failing the parse. The same holds for the other eleven variants below.
        val square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
          Square(reader)
        }
        val squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall(reader)
        }
        val squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium(reader)
        }
        val squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge(reader)
        }
        val banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
          Banner(reader)
        }
        val bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall(reader)
        }
        val bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium(reader)
        }
        val bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge(reader)
        }
        val background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
          Background(reader)
        }
        val backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall(reader)
        }
        val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge(reader)
        }
        val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage(reader)
        }
        // The __typename default of "CommonImages" applies only to direct construction. Here the
        // value read from the response is always passed, so it wins.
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
       * Adapts invoke to the mapper interface, so callers can parse an Images object without
       * naming the companion operator.
       */
      public fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Episode object for trailer 
   */
  public data class TrailerEpisode(
    public val __typename: String = "Episode",
    public val audioUrl: String
  ) {
    /**
     * Both fields are non-nullable, so the writer always receives a value for each index.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], audioUrl)
    }

    public companion object {
      /**
       * Index 0 is __typename and index 1 is audioUrl. The marshaller and invoke rely on this
       * order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("audioUrl", "audioUrl", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): TrailerEpisode {
        // The `!!` on both reads means a trailer episode without __typename or audioUrl aborts
        // parsing instead of producing an empty URL.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val audioUrl = reader.readString(RESPONSE_FIELDS[1])!!
        return TrailerEpisode(
          __typename = __typename,
          audioUrl = audioUrl
        )
      }

      public fun Mapper(): ResponseFieldMapper<TrailerEpisode> = ResponseFieldMapper { invoke(it) }
    }
  }
}
