package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedCategoriesShowsQuery : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> 
{

  /**
   * __typename defaults to "CommonImages" only when built in code; invoke() always takes the value
   * from the response.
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
     * Writes fields in the same order and indexes as RESPONSE_FIELDS, so invoke() can read the
     * output back the same way.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null image is written as an explicit null object, not skipped.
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

    companion object {
      operator fun invoke(reader: ResponseReader): Images {
        // __typename is required, so if the response lacks it, the !! throws instead of building
        // an Images with a missing type.
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        // Each nested reader passed to a lambda covers only that object's fields. A null or absent
        // image field becomes null without calling its constructor.
        return Images(
          __typename = __typename,
          square = reader.readObject<Square>(RESPONSE_FIELDS[1]) { reader ->
            Square(reader)
          },
          squareSmall = reader.readObject<SquareSmall>(RESPONSE_FIELDS[2]) { reader ->
            SquareSmall(reader)
          },
          squareMedium = reader.readObject<SquareMedium>(RESPONSE_FIELDS[3]) { reader ->
            SquareMedium(reader)
          },
          squareLarge = reader.readObject<SquareLarge>(RESPONSE_FIELDS[4]) { reader ->
            SquareLarge(reader)
          },
          banner = reader.readObject<Banner>(RESPONSE_FIELDS[5]) { reader ->
            Banner(reader)
          },
          bannerSmall = reader.readObject<BannerSmall>(RESPONSE_FIELDS[6]) { reader ->
            BannerSmall(reader)
          },
          bannerMedium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[7]) { reader ->
            BannerMedium(reader)
          },
          bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[8]) { reader ->
            BannerLarge(reader)
          },
          background = reader.readObject<Background>(RESPONSE_FIELDS[9]) { reader ->
            Background(reader)
          },
          backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[10]) { reader ->
            BackgroundSmall(reader)
          },
          backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[11]) { reader ->
            BackgroundLarge(reader)
          },
          previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[12]) { reader ->
            PreviewImage(reader)
          }
        )
      }

      /**
       * Wraps invoke() so the Apollo runtime can parse an Images from its reader.
       */
      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper { reader ->
        Images(reader)
      }

      /**
       * Each index here is read by both marshaller() and invoke(), so the order must stay in step
       * with both: index 0 is __typename and 1 to 12 follow the constructor order. The fourth
       * argument marks a field optional: only __typename is false, which is why it alone is
       * non-nullable.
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
    }
  }
}
