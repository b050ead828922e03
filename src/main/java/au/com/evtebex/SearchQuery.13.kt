package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SearchQuery(private val term: String?) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
	data class Data(
		val search: Search?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller =
				ResponseFieldMarshaller.invoke { writer ->
					writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
				}

		companion object {
			/**
			 * The search field's "term" argument is bound to the operation variable named "term"
			 * rather than a literal value. It is optional, so a null search object is accepted.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"search",
					"search",
					mapOf<String, Any>(
						"term" to mapOf<String, Any>(
							"kind" to "Variable",
							"variableName" to "term"
						)
					),
					true,
					null
				)
			)

			operator fun invoke(reader: ResponseReader): Data = Data(
				search = reader.readObject<Search>(RESPONSE_FIELDS[0]) { reader ->
					Search(reader)
				}
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
		}
	}

	/**
	 * The default __typename only applies when built directly, because the reader always supplies
	 * its own value.
	 */
	data class Search(
		val __typename: String = "SearchResult",
		val shows: List<Show>?,
		val episodes: List<Episode>?,
		val stations: List<Station>?
	) {
		/**
		 * Indices follow the RESPONSE_FIELDS order, so reordering that array changes which key
		 * each value is written under. A null list is written as null with no items.
		 */
		fun marshaller(): ResponseFieldMarshaller =
				ResponseFieldMarshaller.invoke { writer ->
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeList(RESPONSE_FIELDS[1], shows) { value, listItemWriter ->
						value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
					}
					writer.writeList(RESPONSE_FIELDS[2], episodes) { value, listItemWriter ->
						value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
					}
					writer.writeList(RESPONSE_FIELDS[3], stations) { value, listItemWriter ->
						value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
					}
				}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("shows", "shows", null, true, null),
				ResponseField.forList("episodes", "episodes", null, true, null),
				ResponseField.forList("stations", "stations", null, true, null)
			)

			/**
			 * A missing __typename throws here because the field is declared non-optional. A null
			 * list stays null, but a null element inside a list throws from the map.
			 */
			operator fun invoke(reader: ResponseReader): Search = Search(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				shows = reader.readList<Show>(RESPONSE_FIELDS[1]) { itemReader ->
					itemReader.readObject<Show> { reader -> Show(reader) }
				}?.map { it!! },
				episodes = reader.readList<Episode>(RESPONSE_FIELDS[2]) { itemReader ->
					itemReader.readObject<Episode> { reader -> Episode(reader) }
				}?.map { it!! },
				stations = reader.readList<Station>(RESPONSE_FIELDS[3]) { itemReader ->
					itemReader.readObject<Station> { reader -> Station(reader) }
				}?.map { it!! }
			)

			fun Mapper(): ResponseFieldMapper<Search> = ResponseFieldMapper.invoke { invoke(it) }
		}
	}

	companion object {
		val OPERATION_NAME: OperationName = OperationName { "Search" }
	}
}
