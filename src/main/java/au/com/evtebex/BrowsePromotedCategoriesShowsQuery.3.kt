/*
 * Defines a GraphQL query for the Apollo client that takes no variables and fetches promoted
 * categories, each with a name, a background image, a preview image and a list of shows. The query
 * class gives the client the document text, a fixed id, the operation name and a mapper for
 * parsing the response. Each category item is built by its companion invoke, which reads fields
 * from a ResponseReader in RESPONSE_FIELDS order. Its marshaller writes the same fields back in
 * that order, and nested objects are handed to their own invoke and marshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The constructor is empty and variables() returns EMPTY_VARIABLES, so every instance sends the
 * same request.
 */
class BrowsePromotedCategoriesShowsQuery() : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The field names in this text must match the ResponseField names used by the readers and
     * marshallers; a field renamed in only one place reads as absent.
     */
    val QUERY_DOCUMENT: String = "query BrowsePromotedCategoriesShows {\n" +
        "  browsePromotedCategoriesShows {\n" +
        "    __typename\n" +
        "    categoryName\n" +
        "    backgroundLarge {\n" +
        "      __typename\n" +
        "      url\n" +
        "    }\n" +
        "    previewImage {\n" +
        "      __typename\n" +
        "      url\n" +
        "    }\n" +
        "    shows {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      image {\n" +
        "        __typename\n" +
        "        url\n" +
        "      }\n" +
        "      producers {\n" +
        "        __typename\n" +
        "        name\n" +
        "      }\n" +
        "      isPremiumOnly\n" +
        "      showType\n" +
        "      latestEpisode {\n" +
        "        __typename\n" +
        "        postedDate\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "BrowsePromotedCategoriesShows"
      }
    }
  }

  /**
   * The id is a fixed constant and is not computed from QUERY_DOCUMENT here, so editing the
   * document leaves this value unchanged.
   */
  override fun operationId(): String = "8f8b7c6a23bdd629846cdb3f60378c9efb7606c3557455f870acf1687ccbf106"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and its wrapped form are the same type, so the parsed value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call builds a new DataMapper through Data's companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.invoke()

  data class Data(
    val browsePromotedCategoriesShows: List<BrowsePromotedCategoryItem?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // The list and its items are optional: the lambda writes one object per item (a null
        // object for a null item) and writes nothing when the whole list is null.
        it.writeList(ResponseField.forList("browsePromotedCategoriesShows",
            "browsePromotedCategoriesShows", null, true, null),
            this@Data.browsePromotedCategoriesShows) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
        }
      }
    }

    companion object {
      operator fun invoke(): ResponseFieldMapper<Data> {
        return DataMapper()
      }
    }
  }

  data class BrowsePromotedCategoryItem(
    val __typename: String = "ProductCategory",
    val categoryName: String,
    val backgroundLarge: BackgroundLarge?,
    val previewImage: PreviewImage?,
    val shows: List<Show?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // Fields are written by index into RESPONSE_FIELDS, in the same order that the companion's
        // invoke reads them.
        it.writeString(RESPONSE_FIELDS[0], this@BrowsePromotedCategoryItem.__typename)
        it.writeString(RESPONSE_FIELDS[1], this@BrowsePromotedCategoryItem.categoryName)
        it.writeObject(RESPONSE_FIELDS[2], this@BrowsePromotedCategoryItem.backgroundLarge?.marshaller())
        it.writeObject(RESPONSE_FIELDS[3], this@BrowsePromotedCategoryItem.previewImage?.marshaller())
        it.writeList(RESPONSE_FIELDS[4], this@BrowsePromotedCategoryItem.shows) { value, listItemWriter ->
          value?.forEach { show -> listItemWriter.writeObject(show?.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Both marshaller and invoke depend on these index positions, so inserting a field shifts
       * every later index. Only __typename and categoryName are marked non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("categoryName", "categoryName", null, false, null),
        ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null),
        ResponseField.forObject("previewImage", "previewImage", null, true, null),
        ResponseField.forList("shows", "shows", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BrowsePromotedCategoryItem {
        // The !! throws NullPointerException if the response lacks __typename or categoryName,
        // which keeps the constructor's non-null parameters satisfied.
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val categoryName = reader.readString(RESPONSE_FIELDS[1])!!
        val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[2]) {
          BackgroundLarge.invoke(it)
        }
        val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[3]) {
          PreviewImage.invoke(it)
        }
        // Each list element is read as a nested object and passed to Show.invoke; a missing shows
        // field leaves the list null.
        val shows = reader.readList<Show>(RESPONSE_FIELDS[4]) {
          it.readObject { rs -> Show.invoke(rs) }
        }
        return BrowsePromotedCategoryItem(typename, categoryName, backgroundLarge, previewImage,
            shows)
      }
    }
  }

}
