package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * slug supplies the $slug variable declared in QUERY_DOCUMENT.
 */
class RadioStationByIdQuery(val slug: String) :
    Query<RadioStationByIdQuery.Data, RadioStationByIdQuery.Data,
        Operation.Variables> {

  companion object {
    /**
     * The ${'$'} escapes put a literal dollar sign into the raw string, so the document declares
     * the $slug variable. trimMargin() strips everything up to and including each leading "|".
     * Each selection set here must list the fields the matching RESPONSE_FIELDS arrays read.
     */
    val QUERY_DOCUMENT: String = """query RadioStationById(${'$'}slug: String!)  {
      |  radioStationById(slug: ${'$'}slug)  {
      |    __typename
      |    id
      |    logoImageUrl
      |    name
      |    playerMetadata  {
      |      __typename
      |      playerMetaDataSet  {
      |        __typename
      |        id
      |        mobileStreams  {
      |          __typename
      |          id
      |          fallback  {
      |            __typename
      |            idioType
      |            url
      |          }
      |          stream1  {
      |            __typename
      |            idioType
      |            url
      |          }
      |          testStream  {
      |            __typename
      |            idioType
      |            url
      |          }
      |        }
      |        mediaGuid
      |        taxonomyId
      |        version
      |        webStreams  {
      |          __typename
      |          id
      |          fallback  {
      |            __typename
      |            idioType
      |            url
      |          }
      |          stream1  {
      |            __typename
      |            idioType
      |            url
      |          }
      |          testStream  {
      |            __typename
      |            idioType
      |            url
      |          }
      |        }
      |      }
      |    }
      |    radioStation  {
      |      __typename
      |      backgroundColour
      |      logoImageUrl
      |      markets
      |      name
      |      playerType
      |      network
      |      stationId
      |      stationType
      |    }
      |    seo  {
      |      __typename
      |      metaDescription
      |      metaTitle
      |    }
      |    slug
      |    stationUrl
      |    status
      |    thumbImageUrl
      |    allRelatedStations  {
      |      __typename
      |      title
      |      groupItems  {
      |        __typename
      |        title
      |        items  {
      |          __typename
      |          name
      |          slug
      |          stationType
      |          network
      |          backgroundColour
      |          logoImageUrl
      |        }
      |      }
      |    }
      |  }
      |}
      |""".trimMargin()

    /**
     * Must stay equal to the operation name written in QUERY_DOCUMENT ("RadioStationById").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RadioStationById"
    }
  }

  /**
   * The default __typename only applies when an Item is built by hand; invoke() always passes the
   * value read from the response.
   */
  data class Item(
    val __typename: String = "StationItem",
    val name: String?,
    val slug: String?,
    val stationType: String?,
    val network: String?,
    val backgroundColour: String?,
    val logoImageUrl: String?
  ) {
    /**
     * Writes fields by the same indices invoke() reads, so a marshalled Item reads back to an
     * equal Item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], slug)
      writer.writeString(RESPONSE_FIELDS[3], stationType)
      writer.writeString(RESPONSE_FIELDS[4], network)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColour)
      writer.writeString(RESPONSE_FIELDS[6], logoImageUrl)
    }

    companion object {
      /**
       * Array positions are shared by marshaller() and invoke(), so reordering or inserting an
       * entry means updating both index lists. Only __typename is marked non-optional (false); the
       * rest may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forString("stationType", "stationType", null, true, null),
          ResponseField.forString("network", "network", null, true, null),
          ResponseField.forString("backgroundColour", "backgroundColour", null, true, null),
          ResponseField.forString("logoImageUrl", "logoImageUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        // __typename is declared non-optional, so a missing value fails here with a
        // NullPointerException instead of building an Item.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val slug = reader.readString(RESPONSE_FIELDS[2])
        val stationType = reader.readString(RESPONSE_FIELDS[3])
        val network = reader.readString(RESPONSE_FIELDS[4])
        val backgroundColour = reader.readString(RESPONSE_FIELDS[5])
        val logoImageUrl = reader.readString(RESPONSE_FIELDS[6])
        return Item(
          __typename = __typename,
          name = name,
          slug = slug,
          stationType = stationType,
          network = network,
          backgroundColour = backgroundColour,
          logoImageUrl = logoImageUrl
        )
      }

      /**
       * Wraps invoke() so the type can be passed where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader ->
        RadioStationByIdQuery.Item.invoke(reader)
      }
    }
  }

  data class GroupItem(
    val __typename: String = "StationGroupItem",
    val title: String?,
    val items: List<Item>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      // A null list leaves the lambda with nothing to write. A null element passes a null
      // marshaller to writeObject.
      writer.writeList(RESPONSE_FIELDS[2], items) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GroupItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        // A null "items" list stays null, but a null element inside it throws at it!!, failing the
        // whole GroupItem read.
        val items = reader.readList<Item>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }?.map { it!! }
        return GroupItem(
          __typename = __typename,
          title = title,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<GroupItem> = ResponseFieldMapper { reader ->
        GroupItem.invoke(reader)
      }
    }
  }

  data class AllRelatedStations(
    val __typename: String = "StationGroup",
    val title: String?,
    val groupItems: List<GroupItem>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeList(RESPONSE_FIELDS[2], groupItems) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forList("groupItems", "groupItems", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllRelatedStations {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        // Same rule as GroupItem.items: a null list is kept, but any null element throws.
        val groupItems = reader.readList<GroupItem>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<GroupItem> { reader ->
            GroupItem(reader)
          }
        }?.map { it!! }
        return AllRelatedStations(
          __typename = __typename,
          title = title,
          groupItems = groupItems
        )
      }

      fun Mapper(): ResponseFieldMapper<AllRelatedStations> = ResponseFieldMapper { reader ->
        AllRelatedStations.invoke(reader)
      }
    }
  }
}
