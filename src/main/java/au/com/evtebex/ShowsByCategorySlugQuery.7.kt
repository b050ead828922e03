package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// The members below are declared in other parts of the class and are used here:
//   companion object { val QUERY_DOCUMENT: String; val OPERATION_NAME: OperationName }
//   class Data
//   class Square1
//   class SquareSmall1
//   class SquareMedium1
//   class SquareLarge1
//   class Banner1
//   class BannerSmall1
//   class BannerMedium1
//   class BannerLarge1
//   class Background1
//   class BackgroundSmall1
//   class BackgroundLarge1
//   class PreviewImage1
class ShowsByCategorySlugQuery : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {

  /**
   * __typename defaults to "CommonImages" only when built directly; invoke() always sets it from
   * the value read from the response.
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
    /**
     * Writes in the same index order as RESPONSE_FIELDS. A null image passes null to writeObject,
     * so the written form keeps the same nullability that invoke() accepts.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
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

    companion object {
      /**
       * Indexes into this array are shared by marshaller() and invoke(), so reordering or
       * inserting an entry shifts the field that both the read and the write use. Only __typename
       * is declared non-optional; the twelve image objects may be absent.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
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
       * A null __typename fails the !! with a NullPointerException. An image field that is null in
       * the response stays null rather than failing the whole read.
       */
      operator fun invoke(reader: ResponseReader) = Images1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        square = reader.readObject<Square1>(RESPONSE_FIELDS[1]) { Square1(it) },
        squareSmall = reader.readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { SquareSmall1(it) },
        squareMedium = reader.readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { SquareMedium1(it)
            },
        squareLarge = reader.readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { SquareLarge1(it) },
        banner = reader.readObject<Banner1>(RESPONSE_FIELDS[5]) { Banner1(it) },
        bannerSmall = reader.readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { BannerSmall1(it) },
        bannerMedium = reader.readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { BannerMedium1(it)
            },
        bannerLarge = reader.readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { BannerLarge1(it) },
        background = reader.readObject<Background1>(RESPONSE_FIELDS[9]) { Background1(it) },
        backgroundSmall = reader.readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) {
            BackgroundSmall1(it) },
        backgroundLarge = reader.readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) {
            BackgroundLarge1(it) },
        previewImage = reader.readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { PreviewImage1(it)
            }
      )

      /**
       * Adapts invoke() to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper { invoke(it) }
    }
  }
}
