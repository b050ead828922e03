package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SearchQuery: Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

  /**
   * The default __typename only applies when a Station is built by hand. Reading from a response
   * always takes the value the server sent.
   */
  data class Station(
    val __typename: String = "Station",
    val name: String?,
    val slug: String,
    val stationCode: String,
    val stationType: String,
    val network: String?,
    val state: String?,
    val description: String?,
    val backgroundColour: String?,
    val images: Images2?,
    val audioStreams: List<AudioStream?>?,
    val latitude: Double?,
    val longitude: Double?,
    val metaTitle: String?,
    val metaDescription: String?,
    val genres: List<Genre>?
  ) {
    companion object {
      /**
       * Fields are read by index into RESPONSE_FIELDS, so each index here must match the entry at
       * that position. The `!!` reads are the four fields declared non-optional and throw if the
       * response omits them. Other fields stay null.
       */
      operator fun invoke(reader: ResponseReader): Station {
        return Station(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2])!!,
          stationCode = reader.readString(RESPONSE_FIELDS[3])!!,
          stationType = reader.readString(RESPONSE_FIELDS[4])!!,
          network = reader.readString(RESPONSE_FIELDS[5]),
          state = reader.readString(RESPONSE_FIELDS[6]),
          description = reader.readString(RESPONSE_FIELDS[7]),
          backgroundColour = reader.readString(RESPONSE_FIELDS[8]),
          images = reader.readObject<Images2>(RESPONSE_FIELDS[9]) { reader ->
            Images2.invoke(reader)
          },
          audioStreams = reader.readList<AudioStream>(RESPONSE_FIELDS[10]) { reader ->
            reader.readObject<AudioStream> { reader ->
              AudioStream.invoke(reader)
            }

          },
          latitude = reader.readDouble(RESPONSE_FIELDS[11]),
          longitude = reader.readDouble(RESPONSE_FIELDS[12]),
          metaTitle = reader.readString(RESPONSE_FIELDS[13]),
          metaDescription = reader.readString(RESPONSE_FIELDS[14]),
          genres = reader.readList<Genre>(RESPONSE_FIELDS[15]) { reader ->
            reader.readObject<Genre> { reader ->
              Genre.invoke(reader)
            }

          }?.map { it!! }
        )
      }

      /**
       * This wraps invoke so a response can be parsed to a Station without calling the reader by
       * hand.
       */
      fun Mapper(): ResponseFieldMapper<Station> {
        return ResponseFieldMapper {
          Station(it)
        }
      }

      /**
       * The fourth argument is the optional flag. The false entries are exactly the ones forced
       * with `!!` in invoke. The reader and the marshaller both use these positions, so reordering
       * entries breaks both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
				ResponseField.forString("__typename","__typename",null,false,null), 
				ResponseField.forString("name","name",null,true,null), 
				ResponseField.forString("slug","slug",null,false,null), 
				ResponseField.forString("stationCode","stationCode",null,false,null), 
				ResponseField.forString("stationType","stationType",null,false,null), 
				ResponseField.forString("network","network",null,true,null), 
				ResponseField.forString("state","state",null,true,null), 
				ResponseField.forString("description","description",null,true,null), 
				ResponseField.forString("backgroundColour","backgroundColour",null,true,null), 
				ResponseField.forObject("images","images",null,true,null), 
				ResponseField.forList("audioStreams","audioStreams",null,true,null), 
				ResponseField.forDouble("latitude","latitude",null,true,null), 
				ResponseField.forDouble("longitude","longitude",null,true,null), 
				ResponseField.forString("metaTitle","metaTitle",null,true,null), 
				ResponseField.forString("metaDescription","metaDescription",null,true,null), 
				ResponseField.forList("genres","genres",null,true,null))
    }

    /**
     * Writes in the same index order that invoke reads, so a Station written here reads back with
     * the same values.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Station.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Station.name)
        writer.writeString(RESPONSE_FIELDS[2], this@Station.slug)
        writer.writeString(RESPONSE_FIELDS[3], this@Station.stationCode)
        writer.writeString(RESPONSE_FIELDS[4], this@Station.stationType)
        writer.writeString(RESPONSE_FIELDS[5], this@Station.network)
        writer.writeString(RESPONSE_FIELDS[6], this@Station.state)
        writer.writeString(RESPONSE_FIELDS[7], this@Station.description)
        writer.writeString(RESPONSE_FIELDS[8], this@Station.backgroundColour)
        writer.writeObject(RESPONSE_FIELDS[9], this@Station.images?.marshaller())
        // A null audioStreams list is passed straight through. Null elements are written as null
        // objects rather than dropped.
        writer.writeList(RESPONSE_FIELDS[10], this@Station.audioStreams) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }

        }
        writer.writeDouble(RESPONSE_FIELDS[11], this@Station.latitude)
        writer.writeDouble(RESPONSE_FIELDS[12], this@Station.longitude)
        writer.writeString(RESPONSE_FIELDS[13], this@Station.metaTitle)
        writer.writeString(RESPONSE_FIELDS[14], this@Station.metaDescription)
        // Genre elements are never null after reading, so no `?.` is needed on each value.
        writer.writeList(RESPONSE_FIELDS[15], this@Station.genres) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }

        }
        
      }
    }

  }

  data class Genre(
    val __typename: String = "Genre",
    val name: String?,
    val slug: String?,
    val description: String?
  ) {
    companion object {
      operator fun invoke(reader: ResponseReader): Genre {
        return Genre(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          slug = reader.readString(RESPONSE_FIELDS[2]),
          description = reader.readString(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<Genre> {
        return ResponseFieldMapper {
          Genre(it)
        }
      }

      /**
       * The names must match the genres selection in QUERY_DOCUMENT. Only __typename is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf (
				ResponseField.forString("__typename","__typename",null,false,null), 
				ResponseField.forString("name","name",null,true,null), 
				ResponseField.forString("slug","slug",null,true,null), 
				ResponseField.forString("description","description",null,true,null))
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Genre.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Genre.name)
        writer.writeString(RESPONSE_FIELDS[2], this@Genre.slug)
        writer.writeString(RESPONSE_FIELDS[3], this@Genre.description)
        
      }
    }

  }
  companion object {
    /**
     * Field names under stations and genres must match the names in the RESPONSE_FIELDS arrays, or
     * those values read as null. For a required field, that null throws instead.
     */
    val QUERY_DOCUMENT: String = "query search {\n" +
        "  root {\n" +
        "    __typename\n" +
        "    stations {\n" +
        "      __typename\n" +
        "      name\n" +
        "      slug\n" +
        "      stationCode\n" +
        "      stationType\n" +
        "      network\n" +
        "      state\n" +
        "      description\n" +
        "      backgroundColour\n" +
        "      images {\n" +
        "        __typename\n" +
        "        api {\n" +
        "          __typename\n" +
        "          thumbnail\n" +
        "        }\n" +
        "        wide {\n" +
        "          __typename\n" +
        "          url\n" +
        "          path\n" +
        "        }\n" +
        "      }\n" +
        "      audioStreams {\n" +
        "        __typename\n" +
        "        url\n" +
        "        format\n" +
        "      }\n" +
        "      latitude\n" +
        "      longitude\n" +
        "      metaTitle\n" +
        "      metaDescription\n" +
        "      genres {\n" +
        "        __typename\n" +
        "        name\n" +
        "        slug\n" +
        "        description\n" +
        "      }\n" +
        "    }\n" +
        "    libsynProviders {\n" +
        "      __typename\n" +
        "      status\n" +
        "      webLink\n" +
        "    }\n" +
        "    feeds(url: \$query) {\n" +
        "      __typename\n" +
        "      status\n" +
        "      inSearchIndex\n" +
        "      name\n" +
        "      slug\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * This must equal the operation name declared at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "search"
      }
    }  }
}
