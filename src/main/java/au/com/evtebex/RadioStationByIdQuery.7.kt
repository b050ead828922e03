/*
 * Parses a GraphQL response for one node, looked up by an id variable, into typed Kotlin objects
 * and can write those objects back out. Data reads its single optional "node" field by handing a
 * nested reader to Node.invoke, which reads nine fields. Each marshaller writes the same fields
 * back and nests the marshaller of each child object. Reading and writing both find their field
 * descriptors by index in the RESPONSE_FIELDS arrays, so array order and indices must stay in
 * step.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class RadioStationByIdQuery : Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data, Operation.Variables> {
  data class Data(
    val node: Node?
  ) {
    companion object {
      /**
       * The "id" argument is a Variable reference, so its value comes from the operation's
       * variable named id rather than a literal; the true flag marks node as nullable.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("node", "node", mapOf(
            "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // When the node field is null, readObject yields null and the lambda is not run, so Data
        // holds a null node.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[0]) { reader ->
          Node.invoke(reader)
        }
        return Data(node)
      }

      /**
       * Wraps invoke so callers receive a reusable mapper object instead of calling invoke
       * directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], node?.marshaller())
      }
    }
  }

  /**
   * The "RadioStation" default for __typename applies only when a Node is built by hand; invoke
   * always passes the value it read.
   */
  data class Node(
    val __typename: String = "RadioStation",
    val id: String,
    /**
     * short description
     */
    val topic: String?,
    val tags: List<String>,
    /**
     * Hero Banner Large - Hi Res
     */
    val bannerLarge: BannerLarge?,
    /**
     * Mobile Background Large - Hi Res
     */
    val background: Background?,
    /**
     * Mobile Background Small - Hi Res
     */
    val backgroundSmall: BackgroundSmall?,
    /**
     * Desktop Background Large - Hi Res
     */
    val backgroundLarge: BackgroundLarge?,
    /**
     * Group image for mobile and desktop reuse: mobile: up to 300pt x 286pt, desktop: 172pt x 172pt
     */
    val previewImage: PreviewImage?
  ) {
    companion object {
      /**
       * Only __typename, id and tags are marked non-nullable; invoke and marshaller refer to these
       * entries by position, so reordering the array breaks both.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("topic", "topic", null, true, null),
        ResponseField.forList("tags", "tags", null, false, null),
        ResponseField.forObject("bannerLarge", "bannerLarge", null, true, null),
        ResponseField.forObject("background", "background", null, true, null),
        ResponseField.forObject("backgroundSmall", "backgroundSmall", null, true, null),
        ResponseField.forObject("backgroundLarge", "backgroundLarge", null, true, null),
        ResponseField.forObject("previewImage", "previewImage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        // The !! throws if a required field is null, so parsing fails instead of yielding a Node
        // with no type name or id.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val topic = reader.readString(RESPONSE_FIELDS[2])
        // Both the list and each element use !!, so tags such as ["jazz", null] throw rather than
        // being filtered.
        val tags = reader.readList<String>(RESPONSE_FIELDS[3]) { reader ->
          reader.readString()!!
        }!!
        val bannerLarge = reader.readObject<BannerLarge>(RESPONSE_FIELDS[4]) { reader ->
          BannerLarge.invoke(reader)
        }
        val background = reader.readObject<Background>(RESPONSE_FIELDS[5]) { reader ->
          Background.invoke(reader)
        }
        val backgroundSmall = reader.readObject<BackgroundSmall>(RESPONSE_FIELDS[6]) { reader ->
          BackgroundSmall.invoke(reader)
        }
        val backgroundLarge = reader.readObject<BackgroundLarge>(RESPONSE_FIELDS[7]) { reader ->
          BackgroundLarge.invoke(reader)
        }
        val previewImage = reader.readObject<PreviewImage>(RESPONSE_FIELDS[8]) { reader ->
          PreviewImage.invoke(reader)
        }
        // Arguments are passed in constructor order; swapping any two nullable image fields would
        // compile but mix them up.
        return Node(__typename, id, topic, tags, bannerLarge, background, backgroundSmall,
            backgroundLarge, previewImage)
      }

      fun Mapper(): ResponseFieldMapper<Node> {
        return ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], topic)
        // Each tag is written in list order as a plain string item.
        writer.writeList<String>(RESPONSE_FIELDS[3], tags) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }
        // A null image makes ?.marshaller() give null, so the field is written as a null object.
        writer.writeObject(RESPONSE_FIELDS[4], bannerLarge?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], background?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], backgroundSmall?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], backgroundLarge?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], previewImage?.marshaller())
      }
    }
  }

}
