/*
 * Defines a GraphQL query with no variables that fetches the promoted categories and, for each
 * one, its name, slug and six optional image objects with a url. Apollo sends the request using
 * operationId, queryDocument, variables and name, then parses the reply through
 * responseFieldMapper into Data, which builds PromotedCategories from the nested object. Each data
 * class pairs a RESPONSE_FIELDS array with a reader (invoke) and a writer (marshaller) that both
 * index it by position. The array order, the reads and the writes must therefore stay aligned.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedCategoriesShowsQuery :
    Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId. The query takes no variables, so the value never
   * depends on input.
   */
  val id: String = "57f94c37ab55502daa81df22f8375e57eea3772a5dd783593e06817bf9d71c51"

  override fun operationId(): String = id

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and the wrapped type are the same here, so wrapping is the identity and a null response
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Companion.Mapper()

  /**
   * promotedCategories is nullable because its field is declared optional (true) in
   * RESPONSE_FIELDS. A missing or null object in the response yields null here.
   */
  data class Data(
    val promotedCategories: PromotedCategories?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Passes a null marshaller when promotedCategories is null, so the field is written as null
      // rather than skipped.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.promotedCategories?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("promotedCategories", "promotedCategories", null, true, null))

      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          // readObject runs the lambda with a reader scoped to the nested object, so
          // PromotedCategories parses only its own fields.
          val promotedCategories = this.readObject<PromotedCategories>(RESPONSE_FIELDS[0]) { reader ->
            PromotedCategories(reader)
          }
          Data(promotedCategories = promotedCategories)
        }
      }

      /**
       * Each call returns a new mapper that delegates to invoke. It holds no state, so repeated
       * calls are interchangeable.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
      }
    }
  }

  /**
   * __typename defaults to "PromotedCategory", so hand-built instances may omit it. Parsed
   * instances always pass the value read from the response.
   */
  data class PromotedCategories(
    val __typename: String = "PromotedCategory",
    val name: String,
    val promotedCategorySlug: String,
    val images_square: Square1?,
    val images_square_small: SquareSmall1?,
    val images_square_medium: SquareMedium1?,
    val images_square_large: SquareLarge1?,
    val images_banner: Banner1?,
    val images_banner_small: BannerSmall1?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order. Indices 3 to 8 are the image objects, and each is
     * written as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PromotedCategories.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@PromotedCategories.name)
                writer.writeString(RESPONSE_FIELDS[2],
                      this@PromotedCategories.promotedCategorySlug)
                writer.writeObject(RESPONSE_FIELDS[3], this@PromotedCategories.images_square?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4],
                      this@PromotedCategories.images_square_small?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5],
                      this@PromotedCategories.images_square_medium?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[6],
                      this@PromotedCategories.images_square_large?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[7], this@PromotedCategories.images_banner?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[8],
                      this@PromotedCategories.images_banner_small?.marshaller())
      }
    }

    companion object {
      /**
       * Indices 0 to 2 are non-optional strings (false) and 3 to 8 are optional objects (true).
       * Reordering entries without updating the index reads in invoke and marshaller would map
       * values to the wrong properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("promotedCategorySlug", "promotedCategorySlug", null, false, null), ResponseField.forObject("images_square", "images_square", null, true, null), ResponseField.forObject("images_square_small", "images_square_small", null, true, null), ResponseField.forObject("images_square_medium", "images_square_medium", null, true, null), ResponseField.forObject("images_square_large", "images_square_large", null, true, null), ResponseField.forObject("images_banner", "images_banner", null, true, null), ResponseField.forObject("images_banner_small",
          "images_banner_small", null, true, null))

      operator fun invoke(reader: ResponseReader): PromotedCategories {
        return reader.run {
          // The !! turns a missing __typename, name or slug into a NullPointerException, matching
          // their non-optional declarations. The whole parse fails rather than returning a partial
          // object.
          val __typename = this.readString(RESPONSE_FIELDS[0])!!
          val name = this.readString(RESPONSE_FIELDS[1])!!
          val promotedCategorySlug = this.readString(RESPONSE_FIELDS[2])!!
          // The image objects are optional, so any that is null in the response stays null and the
          // rest are still read.
          val images_square = this.readObject<Square1>(RESPONSE_FIELDS[3]) { reader ->
            Square1(reader)
          }
          val images_square_small = this.readObject<SquareSmall1>(RESPONSE_FIELDS[4]) { reader ->
            SquareSmall1(reader)
          }
          val images_square_medium = this.readObject<SquareMedium1>(RESPONSE_FIELDS[5]) { reader ->
            SquareMedium1(reader)
          }
          val images_square_large = this.readObject<SquareLarge1>(RESPONSE_FIELDS[6]) { reader ->
            SquareLarge1(reader)
          }
          val images_banner = this.readObject<Banner1>(RESPONSE_FIELDS[7]) { reader ->
            Banner1(reader)
          }
          val images_banner_small = this.readObject<BannerSmall1>(RESPONSE_FIELDS[8]) { reader ->
            BannerSmall1(reader)
          }
          // Named arguments keep each value on its own property even if the constructor's
          // parameter order changes.
          PromotedCategories(__typename = __typename, name = name,
              promotedCategorySlug = promotedCategorySlug, images_square = images_square,
              images_square_small = images_square_small, images_square_medium =
              images_square_medium, images_square_large = images_square_large, images_banner =
              images_banner, images_banner_small = images_banner_small)
        }
      }

      fun Mapper(): ResponseFieldMapper<PromotedCategories> {
        return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
      }
    }
  }

  companion object {
    /**
     * The pieces are joined without newlines, so the document is a single line separated by
     * spaces. Its selection must cover every RESPONSE_FIELDS entry, because an unrequested
     * required string would come back missing and fail the !! reads.
     */
    val QUERY_DOCUMENT: String = "query BrowsePromotedCategoriesShows {" +
        "  promotedCategories {" +
        "    __typename" +
        "    name" +
        "    promotedCategorySlug" +
        "    images_square {" +
        "      __typename" +
        "      url" +
        "    }" +
        "    images_square_small {" +
        "      __typename" +
        "      url" +
        "    }" +
        "    images_square_medium {" +
        "      __typename" +
        "      url" +
        "    }" +
        "    images_square_large {" +
        "      __typename" +
        "      url" +
        "    }" +
        "    images_banner {" +
        "      __typename" +
        "      url" +
        "    }" +
        "    images_banner_small {" +
        "      __typename" +
        "      url" +
        "    }" +
        "  }" +
        "}"

    /**
     * Supplies the operation name returned by name(). It matches the name after "query" in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BrowsePromotedCategoriesShows"
    }
  }
}
