package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
class BrowsePromotedCategoriesShowsQuery : Query<BrowsePromotedCategoriesShowsQuery.Data, BrowsePromotedCategoriesShowsQuery.Data, Operation.Variables> {
  /**
   * Category Entity with a subset of its associated shows to use in the
   * promotedCategoriesShows query
   */
  data class PromotedCategoriesShow(
    val __typename: String = "Category",
    val id: String?,
    val name: String?,
    val description: String?,
    val slug: String?,
    val colour: String?,
    val images: Images?,
    val shows: List<Show>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], description)
      it.writeString(RESPONSE_FIELDS[4], slug)
      it.writeString(RESPONSE_FIELDS[5], colour)
      it.writeObject(RESPONSE_FIELDS[6], images?.marshaller())
      // Writes shows back in list order so a round trip through invoke reproduces the same list.
      it.writeList(RESPONSE_FIELDS[7], shows) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Order is positional: the marshaller and the reader index this array, so reordering or
       * inserting an entry shifts every field. The shows field passes size 3 as an argument, so
       * each category carries at most three shows.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("id", "id", null, true,
          null), ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forString("colour", "colour", null, true, null),
          ResponseField.forObject("images", "images", null, true, null),
          ResponseField.forList("shows", "shows", mapOf("size" to "3"), true, null)
          )

      operator fun invoke(reader: ResponseReader): PromotedCategoriesShow {
        return reader.run {
          @Suppress("RemoveExplicitTypeArguments")
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val id = readString(RESPONSE_FIELDS[1])
          val name = readString(RESPONSE_FIELDS[2])
          val description = readString(RESPONSE_FIELDS[3])
          val slug = readString(RESPONSE_FIELDS[4])
          val colour = readString(RESPONSE_FIELDS[5])
          val images = readObject<Images>(RESPONSE_FIELDS[6]) { reader ->
            Images(reader)
          }
          val shows = readList<Show>(RESPONSE_FIELDS[7]) { reader ->
            reader.readObject<Show> { reader ->
              Show(reader)
            }
          }?.map {
            // Show items are treated as non-null; a null element in the list throws here, unlike
            // Data's list, which keeps null categories.
            it!!

          }

          PromotedCategoriesShow(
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
      }

      fun Mapper(): ResponseFieldMapper<PromotedCategoriesShow> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val promotedCategoriesShows: List<PromotedCategoriesShow?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Null categories are written as null objects, mirroring the nullable items accepted by
      // invoke.
      it.writeList(RESPONSE_FIELDS[0], promotedCategoriesShows) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("promotedCategoriesShows",
          "promotedCategoriesShows", null, true, null))

      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          // Both the list and its items may be null, so the result keeps nulls for callers to
          // filter.
          val promotedCategoriesShows = readList<PromotedCategoriesShow>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<PromotedCategoriesShow> { reader ->
              PromotedCategoriesShow(reader)
            }
          }

          Data(
            promotedCategoriesShows = promotedCategoriesShows
          )
        }
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation name sent with the query.
      override fun name(): String = "BrowsePromotedCategoriesShows"
    }
  }
}
