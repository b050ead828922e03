package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class RadioStationByIdQuery : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
  /**
   * Set of station images, read from and written to a GraphQL response
   */
  public data class Images2(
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
     * Fields are written in the same index order that invoke reads them. A null image is passed to
     * writeObject as a null marshaller, not left out of the call sequence.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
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
      it.writeObject(RESPONSE_FIELDS[12], previewImage?.marshaller())
    }

    public companion object {
      /**
       * Marshaller and invoke both look fields up by index, so the order here is binding:
       * inserting or moving an entry shifts every index after it and pairs a name with the wrong
       * value. Only __typename is declared non-optional (fourth argument false), while the twelve
       * image fields may be absent.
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

      public operator fun invoke(reader: ResponseReader): Images2 {
        // __typename is declared non-optional, so a null here throws at once instead of building
        // an Images2 with a missing type name.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested reader runs only when the field holds an object. For a null or absent value,
        // readObject returns null and the property stays null.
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
        // Named arguments keep each value tied to its property even if the constructor's parameter
        // order changes.
        return Images2(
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
       * Wraps invoke for callers that expect a ResponseFieldMapper. Each call returns a new mapper
       * instance.
       */
      public fun Mapper(): ResponseFieldMapper<Images2> = ResponseFieldMapper { invoke(it) }
    }
  }
}
