/*
 * Turns the response of a GraphQL search query into Kotlin data classes and writes those classes
 * back out through the Apollo reader and writer interfaces. The query class hands back its
 * operation id, document text and name, and gives the client Data's mapper. Parsing runs from
 * Data.invoke to Search.invoke, then to Items.invoke once for each list element. Each class reads
 * its fields by position from its own RESPONSE_FIELDS array. Each marshaller writes those same
 * positions in the reverse direction, so each array's order must match both its invoke and its
 * marshaller.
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

class SearchQuery : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the argument unchanged because the raw and wrapped data types are both Data, so a null
   * result passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The client calls this mapper on the response root, and parsing then goes down through Data,
   * Search and Items.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

  data class Data(val search: Search) {

    // Writes search under the same descriptor used to read it and leaves its nested fields to
    // Search's marshaller.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeObject(RESPONSE_FIELDS[0], search.marshaller())
    }

    companion object {
      /**
       * The single descriptor marks search as non-nullable and binds its argument q to the
       * operation variable named q.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("search", "search", mapOf(Pair("q", mapOf(Pair("kind",
            "Variable"), Pair("variableName", "q")))), false, null)
        )

      /**
       * The !! below throws a NullPointerException when search is absent or null, which matches
       * the non-nullable flag on the descriptor.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val search = reader.readObject<Search>(RESPONSE_FIELDS[0]) {
          reader -> Search.invoke(reader)
        }!!
        return Data(search)
      }

      /**
       * Builds a new mapper on every call; the lambda parses each reader it receives through
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke {
          reader -> Data.invoke(reader)
        }
      }
    }
  }

  /**
   * The default "Search" only applies when the class is built directly, because invoke always
   * passes the server's value. Either the items list or any element in it can be null.
   */
  data class Search(val __typename: String = "Search", val items: List<Items?>?) {

    /**
     * Writes in the order of RESPONSE_FIELDS: index 0 is the typename and index 1 is the list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeList(RESPONSE_FIELDS[1], items) {
          // When items is null the lambda writes no elements, and a null element hands writeObject
          // a null marshaller.
          value, listItemWriter -> value?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
          }
        }

    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Search {
        // The typename is declared non-null, so a response without it throws here rather than
        // producing a partial Search.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The element reader reads each list entry as an object and parses it with Items.invoke,
        // and the result keeps the response order.
        val items = reader.readList<Items>(RESPONSE_FIELDS[1]) {
          reader -> reader.readObject<Items> {
          reader -> Items.invoke(reader)
         }
        }
        return Search(__typename, items)
      }

      fun Mapper(): ResponseFieldMapper<Search> {
        return ResponseFieldMapper.invoke {
          reader -> Search.invoke(reader)
        }
      }
    }
  }

  /**
   * Every field except __typename is nullable, which matches the optional flags at indices 1 to 16
   * of RESPONSE_FIELDS.
   */
  data class Items(val __typename: String = "Item", val button_link: String?,

                   val button_text: String?, val highlight: String?, val highlight_super:
                   String?, val title: String?, val warning: String?, val html: String?,

                   val user: User?, val image_banner: Banner?, val image_banner_small:
                   BannerSmall?, val image_banner_medium: BannerMedium?,
                   val image_banner_large: BannerLarge?, val image_background:
                   Background?, val image_background_small: BackgroundSmall?,
                   val post: Post?, val get_group: GetGroup?) {

    /**
     * Writes all seventeen fields in index order, and the safe calls turn absent nested objects
     * into null marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], button_link)
        writer.writeString(RESPONSE_FIELDS[2], button_text)
        writer.writeString(RESPONSE_FIELDS[3], highlight)
        writer.writeString(RESPONSE_FIELDS[4], highlight_super)
        writer.writeString(RESPONSE_FIELDS[5], title)
        writer.writeString(RESPONSE_FIELDS[6], warning)
        writer.writeString(RESPONSE_FIELDS[7], html)
        writer.writeObject(RESPONSE_FIELDS[8], user?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], image_banner?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[10],
            image_banner_small?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[11],
            image_banner_medium?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[12],
            image_banner_large?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[13],
            image_background?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[14],
            image_background_small?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[15], post?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[16], get_group?.marshaller())
    }

    companion object {
      /**
       * Position is the contract here: index k must name the same field in marshaller and invoke.
       * For example, index 8 is user in all three places. Inserting a field means shifting every
       * later index in both methods.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("button_link", "button_link", null, true, null),
        ResponseField.forString("button_text", "button_text", null, true, null),
        ResponseField.forString("highlight", "highlight", null, true, null),
        ResponseField.forString("highlight_super", "highlight_super", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("warning", "warning", null, true, null),
        ResponseField.forString("html", "html", null, true, null),
        ResponseField.forObject("user", "user", null, true, null),
        ResponseField.forObject("image_banner", "image_banner", null, true, null),
        ResponseField.forObject("image_banner_small", "image_banner_small", null, true, null),
        ResponseField.forObject("image_banner_medium", "image_banner_medium", null, true, null),
        ResponseField.forObject("image_banner_large", "image_banner_large", null, true, null),
        ResponseField.forObject("image_background", "image_background", null, true, null),
        ResponseField.forObject("image_background_small", "image_background_small", null, true, null),
        ResponseField.forObject("post", "post", null, true, null),
        ResponseField.forObject("get_group", "get_group", null, true, null))

      /**
       * Reads in the same index order as the marshaller. Only __typename is forced non-null, and
       * the other fields stay null when the response leaves them out.
       */
      operator fun invoke(reader: ResponseReader): Items {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val button_link = reader.readString(RESPONSE_FIELDS[1])
        val button_text = reader.readString(RESPONSE_FIELDS[2])
        val highlight = reader.readString(RESPONSE_FIELDS[3])
        val highlight_super = reader.readString(RESPONSE_FIELDS[4])
        val title = reader.readString(RESPONSE_FIELDS[5])
        val warning = reader.readString(RESPONSE_FIELDS[6])
        val html = reader.readString(RESPONSE_FIELDS[7])
        // Each nested object is parsed by its own type's invoke, using the reader that readObject
        // passes to the lambda.
        val user = reader.readObject<User>(RESPONSE_FIELDS[8]) {
          reader -> User.invoke(reader)
        }
        val image_banner = reader.readObject<Banner>(RESPONSE_FIELDS[9]) {
          reader -> Banner.invoke(reader)
        }
        val image_banner_small = reader.readObject<BannerSmall>(RESPONSE_FIELDS[10]) {
          reader -> BannerSmall.invoke(reader)
        }
        val image_banner_medium = reader.readObject<BannerMedium>(RESPONSE_FIELDS[11]) {
          reader -> BannerMedium.invoke(reader)
        }
        val image_banner_large = reader.readObject<BannerLarge>(RESPONSE_FIELDS[12]) {
          reader -> BannerLarge.invoke(reader)
        }
        val image_background = reader.readObject<Background>(RESPONSE_FIELDS[13]) {
          reader -> Background.invoke(reader)
        }
        val image_background_small = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[14]) {
          reader -> BackgroundSmall.invoke(reader)
        }
        val post = reader.readObject<Post>(RESPONSE_FIELDS[15]) {
          reader -> Post.invoke(reader)
        }
        val get_group = reader.readObject<GetGroup>(RESPONSE_FIELDS[16]) {
          reader -> GetGroup.invoke(reader)
        }
        // The arguments are positional, so reordering the constructor's String parameters would
        // swap their values without any compile error.
        return Items(__typename, button_link, button_text, highlight, highlight_super, title,
            warning, html, user, image_banner, image_banner_small, image_banner_medium,
            image_banner_large, image_background, image_background_small, post, get_group)
      }

      /**
       * Follows the same factory pattern as Data.Mapper and returns a new mapper that calls
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<Items> {
        return ResponseFieldMapper.invoke {
          reader -> Items.invoke(reader)
        }
      }
    }
  }

}
