/*
 * Defines a GraphQL query for the Apollo client that sends a postcode and a list of slugs and
 * reads back a list of stations, each with a name, slug, network and station type. The query
 * object gives Apollo its variables, minified document, name and id, from which the request body
 * is composed. Responses are parsed through Data.Mapper, which reads each list entry with
 * OnboardFavouriteStation's reader. The marshallers run the other way, writing parsed data back
 * through the same RESPONSE_FIELDS arrays, so each array's order must match the indexes that the
 * readers and writers use.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing of this data class come only from postcode and slugs, because variables is
 * declared in the body rather than in the constructor.
 */
data class NearestStationQuery(val postcode: String, val slugs: List<String>) : Query<NearestStationQuery.Data, NearestStationQuery.Data, Operation.Variables> {
	/**
	 * Keeps the anonymous variables object out of Java serialization of the query.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Builds a new map on each call, keyed by the same variable names that QUERY_DOCUMENT
		// declares.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["postcode"] = postcode
			result["slugs"] = slugs
			return result
		}

		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller {
				it.writeString("postcode", postcode)
				// An empty slugs list is written as an empty list, which the non-null [String!]!
				// type in the document accepts.
				it.writeList("slugs") { listItemWriter ->
					slugs.forEach { value -> listItemWriter.writeString(value) }
				}
			}
		}
	}

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

	/**
	 * The ByteString overloads and the default-adapter overloads all end up here, handing this
	 * query to the parser along with the adapters.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Going by the parameter order in the three-argument overload, false disables automatic
	 * persisted queries and true sends the full query document.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	override fun operationId(): String = OPERATION_ID

	/**
	 * Returns the data unchanged, because this query uses Data both as the wrapped type and as the
	 * result type.
	 */
	override fun wrapData(data: Data?): Data? = data

	data class OnboardFavouriteStation(
		val __typename: String = "Station",
		val name: String?,
		val slug: String,
		val network: String?,
		val stationType: String
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				it.writeString(RESPONSE_FIELDS[0], __typename)
				it.writeString(RESPONSE_FIELDS[1], name)
				it.writeString(RESPONSE_FIELDS[2], slug)
				it.writeString(RESPONSE_FIELDS[3], network)
				it.writeString(RESPONSE_FIELDS[4], stationType)
			}
		}

		companion object {
			/**
			 * The boolean in each field marks whether the field is optional: only name and network
			 * may be null, and indexes 0 to 4 are shared with the marshaller and the reader.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("slug", "slug", null, false, null), ResponseField.forString("network", "network", null, true, null), ResponseField.forString("stationType", "stationType", null, false, null))

			/**
			 * The required fields use !!, so a response that lacks __typename, slug or stationType
			 * throws a NullPointerException here.
			 */
			operator fun invoke(reader: ResponseReader): OnboardFavouriteStation = OnboardFavouriteStation(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					name = reader.readString(RESPONSE_FIELDS[1]),
					slug = reader.readString(RESPONSE_FIELDS[2])!!,
					network = reader.readString(RESPONSE_FIELDS[3]),
					stationType = reader.readString(RESPONSE_FIELDS[4])!!
			)

			fun Mapper(): ResponseFieldMapper<OnboardFavouriteStation> {
				return ResponseFieldMapper { invoke(it) }
			}
		}
	}

	data class Data(
		val onboardFavouriteStations: List<OnboardFavouriteStation>?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				// A null list is passed through as null, and each station is written as a nested
				// object by its own marshaller.
				it.writeList(RESPONSE_FIELDS[0], onboardFavouriteStations) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
			}
		}

		companion object {
			/**
			 * The field arguments refer to the query variables by name, so postcode and slugs are
			 * filled in from variables() rather than written inline.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("onboardFavouriteStations", "onboardFavouriteStations", mapOf("postcode" to mapOf("kind" to "Variable", "variableName" to "postcode"), "slugs" to mapOf("kind" to "Variable", "variableName" to "slugs")), true, null))

			/**
			 * A missing list stays null, but each entry is forced non-null with !!, so a null
			 * element inside the list throws.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
					onboardFavouriteStations = reader.readList<OnboardFavouriteStation>(RESPONSE_FIELDS[0]) { listItemReader -> listItemReader.readObject<OnboardFavouriteStation> { OnboardFavouriteStation(it) } }?.map{ it!! }
			)

			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper { invoke(it) }
			}
		}
	}

	companion object {
		const val OPERATION_ID: String = "c5eb0bb4d99343ad6a5f168dec232732ac6647850b19b98324110e27ab5d1538"

		/**
		 * The expression ${'$'} produces a literal dollar sign for the GraphQL variable syntax,
		 * and minify collapses the whitespace of the document before it is sent.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query NearestStation(${'$'}postcode: String!, ${'$'}slugs: [String!]!) {\n  onboardFavouriteStations(postcode: ${'$'}postcode, slugs: ${'$'}slugs) {\n    __typename\n    name\n    slug\n    network\n    stationType\n  }\n}")

		val OPERATION_NAME: OperationName = object : OperationName {
			// Must match the operation name declared in QUERY_DOCUMENT.
			override fun name(): String = "NearestStation"
		}
	}
}
