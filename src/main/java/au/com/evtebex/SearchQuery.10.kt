package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// This excerpt shows part 10 of 13 of the SearchQuery class: the Episode nested class, with its
// fields, marshalling and reading. Members used here but declared in other parts of the class:
// companion object val QUERY_DOCUMENT: String
// companion object val OPERATION_NAME: OperationName
// class Show1
class SearchQuery : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

  /**
   * __typename defaults to "Episode" so callers can construct one without naming the GraphQL type.
   */
  data class Episode(
    val __typename: String = "Episode",
    val id: String,
    val title: String,
    val slug: String?,
    val description: String?,
    val tags: List<String?>?,
    val season: Int?,
    val episode: Int?,
    val episodeType: String?,
    val audioUrl: String,
    val shareUrl: String?,
    val contentRating: String?,
    val durationSeconds: Double?,
    val publishedUtc: String,
    val show: Show1,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeString(RESPONSE_FIELDS[4], description)
      // Both the list and its items may be null; the lambda adds no items when tags is null.
      writer.writeList(RESPONSE_FIELDS[5], tags) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeInt(RESPONSE_FIELDS[6], season)
      writer.writeInt(RESPONSE_FIELDS[7], episode)
      writer.writeString(RESPONSE_FIELDS[8], episodeType)
      writer.writeString(RESPONSE_FIELDS[9], audioUrl)
      writer.writeString(RESPONSE_FIELDS[10], shareUrl)
      writer.writeString(RESPONSE_FIELDS[11], contentRating)
      writer.writeDouble(RESPONSE_FIELDS[12], durationSeconds)
      writer.writeString(RESPONSE_FIELDS[13], publishedUtc)
      // The nested Show1 writes its own fields through its marshaller, so show is emitted as an
      // object rather than a scalar.
      writer.writeObject(RESPONSE_FIELDS[14], show.marshaller())
    }

    companion object {
      /**
       * Both the marshaller and invoke look fields up by index, so this order is a contract:
       * reordering or inserting an entry shifts every later index in both places. The nullable
       * flag here must match the property's Kotlin type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forList("tags", "tags", null, true, null),
        ResponseField.forInt("season", "season", null, true, null),
        ResponseField.forInt("episode", "episode", null, true, null),
        ResponseField.forString("episodeType", "episodeType", null, true, null),
        ResponseField.forString("audioUrl", "audioUrl", null, false, null),
        ResponseField.forString("shareUrl", "shareUrl", null, true, null),
        ResponseField.forString("contentRating", "contentRating", null, true, null),
        ResponseField.forDouble("durationSeconds", "durationSeconds", null, true, null),
        ResponseField.forString("publishedUtc", "publishedUtc", null, false, null),
        ResponseField.forObject("show", "show", null, false, null)
      )

      /**
       * Each field marked non-nullable is read with !!, so a response missing id, title, audioUrl,
       * publishedUtc, show or __typename throws NullPointerException rather than building a
       * partial Episode.
       */
      operator fun invoke(reader: ResponseReader): Episode = reader.run {
        Episode(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readString(RESPONSE_FIELDS[1])!!,
          title = readString(RESPONSE_FIELDS[2])!!,
          slug = readString(RESPONSE_FIELDS[3]),
          description = readString(RESPONSE_FIELDS[4]),
          tags = readList(RESPONSE_FIELDS[5]) { reader ->
            reader.readString()
          },
          season = readInt(RESPONSE_FIELDS[6]),
          episode = readInt(RESPONSE_FIELDS[7]),
          episodeType = readString(RESPONSE_FIELDS[8]),
          audioUrl = readString(RESPONSE_FIELDS[9])!!,
          shareUrl = readString(RESPONSE_FIELDS[10]),
          contentRating = readString(RESPONSE_FIELDS[11]),
          durationSeconds = readDouble(RESPONSE_FIELDS[12]),
          publishedUtc = readString(RESPONSE_FIELDS[13])!!,
          show = readObject(RESPONSE_FIELDS[14]) { reader ->
            Show1(reader)
          }!!
        )
      }

      /**
       * Wraps invoke so the Apollo runtime can build an Episode from a ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper.invoke {
        Episode(it)
      }
    }
  }

}
