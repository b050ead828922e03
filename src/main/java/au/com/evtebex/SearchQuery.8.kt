package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SearchQuery : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
  /**
   * Holds the commonImages selection. Each image type selects only the size named in the query,
   * for example square selects large and squareSmall selects small.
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
       * Indices into this array are shared by invoke and marshaller, so reordering or inserting an
       * entry shifts both. Only __typename is declared non-optional (the false flag), and every
       * image field may be null.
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

      operator fun invoke(reader: ResponseReader): Images1 = reader.run {
        // The !! makes parsing throw when __typename is absent, which matches its non-optional
        // declaration above.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each image object comes back null when the response omits it or sends null, so callers
        // must handle any subset of images.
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
        Images1(__typename, square, squareSmall, squareMedium, squareLarge, banner,
            bannerSmall, bannerMedium, bannerLarge, background, backgroundSmall,
            backgroundLarge, previewImage)
      }

      /**
       * Wraps invoke so Apollo can parse an Images1 through its mapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Images1> {
        return ResponseFieldMapper { reader ->
          Images1.invoke(reader)
        }
      }
    }

    /**
     * Writes the fields in the same index order as invoke reads them. A null image is written as a
     * null object, not skipped, so a marshalled-then-parsed value keeps the same nulls.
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

  companion object {
    /**
     * The search arguments are literal strings inside the document, not variables, so every
     * request sends exactly this text. Changing what is searched means editing the string itself.
     * trimMargin strips everything up to and including each leading '|'.
     */
    val QUERY_DOCUMENT: String = """
    |query Search {
    |  search(q: "<and adaptive.page.term>", take: "<and adaptive.page.pageSize>", skip: "<and adaptive.page.skip>", attributes: "home:common,content:common,content:summary,content:principle_artists") {
    |    __typename
    |    data {
    |      __typename
    |      uuid
    |      adults
    |      commonImages {
    |        __typename
    |        square {
    |          large
    |        }
    |        squareSmall {
    |          small
    |        }
    |        squareMedium {
    |          medium
    |        }
    |        squareLarge {
    |          large
    |        }
    |        banner {
    |          large
    |        }
    |        bannerSmall {
    |          small
    |        }
    |        bannerMedium {
    |          medium
    |        }
    |        bannerLarge {
    |          large
    |        }
    |        background {
    |          large
    |        }
    |        backgroundSmall {
    |          small
    |        }
    |        backgroundLarge {
    |          large
    |        }
    |        previewImage {
    |          small
    |        }
    |      }
    |      content {
    |        uuid
    |        __typename
    |        adults
    |      }
    |    }
    |    pageInfo {
    |      __typename
    |      nextPage
    |    }
    |  }
    |}
    """.trimMargin()

    /**
     * This must stay equal to the name after "query" in QUERY_DOCUMENT, or the operation name
     * reported for the request will not match the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "Search"
      }
    }
  }
}
