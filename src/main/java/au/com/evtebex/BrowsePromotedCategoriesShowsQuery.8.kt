package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class BrowsePromotedCategoriesShowsQuery : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = BrowsePromotedCategoriesShowsQuery.QUERY_DOCUMENT

  /**
   * Naming the Operation
   */
  override fun name(): OperationName = BrowsePromotedCategoriesShowsQuery.OPERATION_NAME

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
    val playlistCategories: List<String>?,
    val contentType: String?,
    val images: Images1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Show.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Show.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Show.slug)
      writer.writeString(RESPONSE_FIELDS[3], this@Show.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Show.colourPrimary)
      writer.writeString(RESPONSE_FIELDS[5], this@Show.colourLight)
      writer.writeString(RESPONSE_FIELDS[6], this@Show.showType)
      writer.writeString(RESPONSE_FIELDS[7], this@Show.state)
      writer.writeString(RESPONSE_FIELDS[8], this@Show.description)
      // A null playlistCategories is passed through as a null list; only a present list has its
      // items written.
      writer.writeList(RESPONSE_FIELDS[9], this@Show.playlistCategories) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeString(RESPONSE_FIELDS[10], this@Show.contentType)
      // When images is null, null is written for the object instead of calling a marshaller.
      writer.writeObject(RESPONSE_FIELDS[11], this@Show.images?.marshaller())
    }

    companion object {
      /**
       * Indexes into this array are shared by marshaller() and invoke(); reordering or inserting
       * an entry shifts every field in both, so all three must change together.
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

      // Reads a Show from the response, field by field in RESPONSE_FIELDS order.
      operator fun invoke(reader: ResponseReader): Show = reader.run {
        // __typename is the only field declared non-null in RESPONSE_FIELDS, so a null here throws
        // and the whole Show read fails rather than producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val slug = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        val colourPrimary = readString(RESPONSE_FIELDS[4])
        val colourLight = readString(RESPONSE_FIELDS[5])
        val showType = readString(RESPONSE_FIELDS[6])
        val state = readString(RESPONSE_FIELDS[7])
        val description = readString(RESPONSE_FIELDS[8])
        val playlistCategories = readList<String>(RESPONSE_FIELDS[9]) { it.readString() }
        val contentType = readString(RESPONSE_FIELDS[10])
        // images is optional, so this yields null when the response has no images object.
        val images = readObject<Images1>(RESPONSE_FIELDS[11]) { objectReader ->
          Images1(objectReader)
        }
        Show(
          __typename = __typename,
          id = id,
          slug = slug,
          name = name,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          showType = showType,
          state = state,
          description = description,
          playlistCategories = playlistCategories,
          contentType = contentType,
          images = images
        )
      }

      /**
       * Adapts invoke() to the mapper interface expected by the Apollo API.
       */
      fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper.invoke { Show(it) }
    }
  }
  /**
   * QUERY_DOCUMENT selects the same Show fields, in the same order, as RESPONSE_FIELDS; adding a
   * field means updating the query, the array, the constructor and both read and write paths.
   */
  companion object {
    /**
     * The raw GraphQL document.
     */
    val QUERY_DOCUMENT: String = "#import \"imagesFragment.graphql\"\n#import \"heroLandscapeImagesFragmentFragment.graphql\"\n\nquery BrowsePromotedCategoriesShows {\n  shows(filter: {titleAudio:\"type:Show:promoted-category\"}) {\n    __typename\n    id\n    slug\n    name\n    colourPrimary\n    colourLight\n    showType\n    state\n    description\n    playlistCategories\n    contentType\n    images {\n      __typename\n      ...imagesFragment\n    }\n  }\n}"

    /**
     * The name of this operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // This must equal the operation name declared inside QUERY_DOCUMENT.
      override fun name(): String = "BrowsePromotedCategoriesShows"
    }
  }
}
