package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedCategoriesShowsQuery : Query<BrowsePromotedCategoriesShowsQuery.Data,
    BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {

  /**
   * The "CommonImages" default applies only when an instance is built in code. Parsing always
   * passes the __typename read from the response.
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
       * Order is a contract: invoke and marshaller both address these entries by index, so 0 must
       * stay __typename and 1 to 12 must follow the constructor's image order. Inserting or moving
       * an entry shifts every index in both places.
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

      operator fun invoke(reader: ResponseReader): Images1 = reader.run {
        // __typename is declared non-optional, so the !! throws if the response lacks it. The
        // twelve image fields are declared optional, and each may be null in the result.
        Images1(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        square = readObject<Square1>(RESPONSE_FIELDS[1]) { reader ->
          Square1.invoke(
          reader)
        },
        squareSmall = readObject<SquareSmall1>(RESPONSE_FIELDS[2]) { reader ->
          SquareSmall1.invoke(
          reader)
        },
        squareMedium = readObject<SquareMedium1>(RESPONSE_FIELDS[3]) { reader ->
          SquareMedium1.invoke(
          reader)
        },
        squareLarge = readObject<SquareLarge1>(RESPONSE_FIELDS[4]) { reader ->
          SquareLarge1.invoke(
          reader)
        },
        banner = readObject<Banner1>(RESPONSE_FIELDS[5]) { reader ->
          Banner1.invoke(
          reader)
        },
        bannerSmall = readObject<BannerSmall1>(RESPONSE_FIELDS[6]) { reader ->
          BannerSmall1.invoke(
          reader)
        },
        bannerMedium = readObject<BannerMedium1>(RESPONSE_FIELDS[7]) { reader ->
          BannerMedium1.invoke(
          reader)
        },
        bannerLarge = readObject<BannerLarge1>(RESPONSE_FIELDS[8]) { reader ->
          BannerLarge1.invoke(
          reader)
        },
        background = readObject<Background1>(RESPONSE_FIELDS[9]) { reader ->
          Background1.invoke(
          reader)
        },
        backgroundSmall = readObject<BackgroundSmall1>(RESPONSE_FIELDS[10]) { reader ->
          BackgroundSmall1.invoke(
          reader)
        },
        backgroundLarge = readObject<BackgroundLarge1>(RESPONSE_FIELDS[11]) { reader ->
          BackgroundLarge1.invoke(
          reader)
        },
        previewImage = readObject<PreviewImage1>(RESPONSE_FIELDS[12]) { reader ->
          PreviewImage1.invoke(
          reader)
        }
      )
      }

      /**
       * Map a response object with response reader to produce a response data
       */
      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper.invoke {
        // Delegates to the companion's invoke, so Mapper and a direct invoke call parse the same
        // way.
        invoke(it)
      }
    }

    /**
     * Marshaller for this object to write its response fields
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // An absent image passes null here, so its field is written as null rather than dropped.
      // Each call must use the same index as the matching read in invoke.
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
