package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SearchQuery : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
  /**
   * Thirteen fields: a required __typename plus twelve optional image variants, any of which may
   * be absent from a response.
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
    fun marshaller(): ResponseFieldMarshaller {
      // Writes fields in the same index order that invoke reads them, so marshalled output can be
      // read back into an equal Images.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null image variant writes a null for its field instead of skipping it, so every field
        // is always present in the output.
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
       * Position in this array is the contract: the marshaller and invoke both address fields by
       * index, so inserting or reordering an entry means renumbering every RESPONSE_FIELDS[n] use
       * below.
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
       * Builds an Images from one response object; each nested variant is parsed by its own type's
       * reader and stays null when absent.
       */
      operator fun invoke(reader: ResponseReader): Images {
        // __typename is declared non-optional, so a missing value fails here with a
        // NullPointerException rather than yielding a partial Images.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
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
       * Exposes invoke as a ResponseFieldMapper for callers that take a mapper rather than a
       * reader.
       */
      fun Mapper(): ResponseFieldMapper<Images> {
        return ResponseFieldMapper.invoke { reader ->
          Images(reader)
        }
      }
    }
  }

}
