package au.com.evtebex

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * slug maps to the required String! variable; tier is optional, and its absent default leaves the
 * variable unset.
 */
class ShowsByCategorySlugQuery(
  val slug: String,
  val tier: Input<String> = Input.absent()
) : Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The dollar signs are escaped so Kotlin leaves them as GraphQL variable markers instead of
     * string templates. Field names here must match the names in the RESPONSE_FIELDS arrays for
     * reading to line up.
     */
    val QUERY_DOCUMENT: String =
        "query ShowsByCategorySlug(\$slug: String!, \$tier: String) { category(slug: \$slug) { __typename id name description slug colour images { __typename tile } shows(tier: \$tier) { __typename id slug name colourPrimary colourLight showType state description playlistCategories contentType images { __typename tile } } } }"

    /**
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShowsByCategorySlug"
    }
  }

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
    val playlistCategories: List<String?>?,
    val contentType: String?,
    val images: Images1?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], slug)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], colourPrimary)
        writer.writeString(RESPONSE_FIELDS[5], colourLight)
        writer.writeString(RESPONSE_FIELDS[6], showType)
        writer.writeString(RESPONSE_FIELDS[7], state)
        writer.writeString(RESPONSE_FIELDS[8], description)
        // A null list is written as null; each non-null item is written as a string, nulls
        // included.
        writer.writeList(RESPONSE_FIELDS[9], playlistCategories) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        writer.writeString(RESPONSE_FIELDS[10], contentType)
        writer.writeObject(RESPONSE_FIELDS[11], images?.marshaller())
      }
    }

    companion object {
      /**
       * Entries are addressed by index in both marshaller() and invoke(), so reordering, inserting
       * or removing one shifts every later index; keep the three in step with the selection in
       * QUERY_DOCUMENT.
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

      operator fun invoke(reader: ResponseReader): Show {
        // Declared non-nullable in RESPONSE_FIELDS, so a response without __typename fails here
        // instead of producing a Show.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val name = reader.readString(RESPONSE_FIELDS[3])
        val colourPrimary = reader.readString(RESPONSE_FIELDS[4])
        val colourLight = reader.readString(RESPONSE_FIELDS[5])
        val showType = reader.readString(RESPONSE_FIELDS[6])
        val state = reader.readString(RESPONSE_FIELDS[7])
        val description = reader.readString(RESPONSE_FIELDS[8])
        // Each list item is forced non-null, so a null entry throws even though the property type
        // allows null items; a null or missing list stays null.
        val playlistCategories = reader.readList(RESPONSE_FIELDS[9]) { reader ->
          reader.readString()!!
        }
        val contentType = reader.readString(RESPONSE_FIELDS[10])
        val images = reader.readObject<Images1>(RESPONSE_FIELDS[11]) { reader ->
          Images1(reader)
        }
        return Show(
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
       * Adapts invoke() to the mapper interface so callers can parse a Show without a Category.
       */
      fun Mapper(): ResponseFieldMapper<Show> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Category(
    val __typename: String = "Category",
    val id: String?,
    val name: String?,
    val description: String?,
    val slug: String?,
    val colour: String?,
    val images: Images?,
    val shows: List<Show>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], description)
        writer.writeString(RESPONSE_FIELDS[4], slug)
        writer.writeString(RESPONSE_FIELDS[5], colour)
        writer.writeObject(RESPONSE_FIELDS[6], images?.marshaller())
        // Each Show is written through its own marshaller, so nested fields follow Show's field
        // order.
        writer.writeList(RESPONSE_FIELDS[7], shows) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("colour", "colour", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forList("shows", "shows", mapOf<String, Any?>(
          "tier" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
              "tier")
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Category {
        // As in Show, a missing __typename throws rather than falling back to the constructor
        // default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val description = reader.readString(RESPONSE_FIELDS[3])
        val slug = reader.readString(RESPONSE_FIELDS[4])
        val colour = reader.readString(RESPONSE_FIELDS[5])
        val images = reader.readObject<Images>(RESPONSE_FIELDS[6]) { reader ->
          Images(reader)
        }
        // A null list yields null shows, but any null element in it throws through the forced
        // unwrap in map.
        val shows = reader.readList<Show>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Show> { reader ->
            Show(reader)
          }
        }?.map { it!! }
        return Category(
          __typename = __typename,
          id = id,
          name = name,
          description = description,
          slug = slug,
          colour = colour,
          images = images,
          shows = shows
        )
      }

      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }
}
