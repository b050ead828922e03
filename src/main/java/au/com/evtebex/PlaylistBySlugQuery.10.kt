package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class PlaylistBySlugQuery(val slug: String) : Query<PlaylistBySlugQuery.Data, Data, Operation.Variables> {

  /**
   * The property is named after the GraphQL __typename field, which breaks Kotlin naming rules, so
   * the warning is suppressed.
   */
  @Suppress("PropertyName")
  public data class Playlist(
    val __typename: String = "Playlist",
    public val name: String,
    public val slug: String,
    public val description: String?,
    public val images: Images?,
    public val colourPrimary: String?,
    public val colourLight: String?,
    public val colourDark: String?,
    public val episodes: List<Episode?>?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Playlist.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Playlist.name)
      writer.writeString(RESPONSE_FIELDS[2], this@Playlist.slug)
      writer.writeString(RESPONSE_FIELDS[3], this@Playlist.description)
      writer.writeObject(RESPONSE_FIELDS[4], this@Playlist.images?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@Playlist.colourPrimary)
      writer.writeString(RESPONSE_FIELDS[6], this@Playlist.colourLight)
      writer.writeString(RESPONSE_FIELDS[7], this@Playlist.colourDark)
      // A null episode is written as a null object rather than skipped, so list positions stay
      // aligned with the read side.
      writer.writeList(RESPONSE_FIELDS[8], this@Playlist.episodes) { value, listItemWriter ->
        value?.forEach { episode ->
          listItemWriter.writeObject(episode?.marshaller())
        }
      }
    }

    public companion object {
      /**
       * Order matters: marshaller() and invoke() address these entries by index, so inserting or
       * reordering one shifts every later field. The fourth argument marks the field nullable;
       * only __typename, name and slug are non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forString("colourPrimary", "colourPrimary", null, true, null),
        ResponseField.forString("colourLight", "colourLight", null, true, null),
        ResponseField.forString("colourDark", "colourDark", null, true, null),
        ResponseField.forList("episodes", "episodes", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Playlist = reader.run {
        // These three fields are declared non-null, so a response missing any of them throws a
        // NullPointerException here instead of producing a partial Playlist.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val slug = readString(RESPONSE_FIELDS[2])!!
        val description = readString(RESPONSE_FIELDS[3])
        val images = readObject<Images>(RESPONSE_FIELDS[4]) { reader ->
          Images.invoke(reader)
        }
        val colourPrimary = readString(RESPONSE_FIELDS[5])
        val colourLight = readString(RESPONSE_FIELDS[6])
        val colourDark = readString(RESPONSE_FIELDS[7])
        // Both the list and its items may be null; a null item stays a null entry instead of being
        // dropped.
        val episodes = readList<Episode>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<Episode> { reader ->
            Episode.invoke(reader)
          }
        }

        Playlist(
          __typename = __typename,
          name = name,
          slug = slug,
          description = description,
          images = images,
          colourPrimary = colourPrimary,
          colourLight = colourLight,
          colourDark = colourDark,
          episodes = episodes
        )
      }

      public fun Mapper(): ResponseFieldMapper<Playlist> = ResponseFieldMapper.invoke { reader ->
        Playlist.invoke(reader)
      }
    }
  }

  public data class Data(
    public val playlist: Playlist?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], playlist?.marshaller())
    }

    public companion object {
      /**
       * The slug argument is bound to the operation variable "slug", not a literal, so its value
       * comes from the variables at execution time.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("playlist", "playlist", mapOf<String, Any>(
            "slug" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "slug"
            )
          ), true, null)
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The field is nullable, so a null value yields Data(playlist = null) rather than an
        // error.
        val playlist = readObject<Playlist>(RESPONSE_FIELDS[0]) { reader ->
          Playlist.invoke(reader)
        }

        Data(
          playlist = playlist
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  public companion object {
    /**
     * ${'$'} emits a literal dollar sign; a bare $ would start a Kotlin string template.
     */
    public val QUERY_DOCUMENT: String = "query PlaylistBySlug(${'$'}slug: String!) {\n" +
        "  playlist(slug: ${'$'}slug) {\n" +
        "    name\n" +
        "    slug\n" +
        "    description\n" +
        "  }\n" +
        "}"

    /**
     * This must match the operation name inside QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "PlaylistBySlug"
    }
  }
}
