package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SearchSuggestionsQuery(
    val term: String
) :
    Query<SearchSuggestionsQuery.Data, SearchSuggestionsQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["term"] = term
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The key "term" must match the `$term` variable in QUERY_DOCUMENT and the
                    // "variableName" in RESPONSE_FIELDS, or the server gets no value for the
                    // required argument.
                    writer.writeString("term", term) }
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in a Buffer so the stream parser can be reused.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Sends the full query document and never requests a persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
            )
    }

    /**
     * Identity, because the wrapper type is Data itself.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val searchSuggestions: List<String?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], searchSuggestions) { list, listWriter ->
                    list?.forEach { listWriter.writeString(it) } }
            }
        }

        companion object {
            /**
             * The `true` marks the field optional, matching the nullable List. Readers and writers
             * address it by index 0, so keep the array order in step.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("searchSuggestions", "searchSuggestions", mapOf<String,
                        Any>("term" to mapOf<String, Any>("kind" to "Variable", "variableName" to "term"
                        )), true, null)
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.invoke(reader) }

            operator fun invoke(reader: ResponseReader): Data {
                // Both the list and each suggestion may be null in the parsed result.
                return Data(searchSuggestions =  reader.readList(RESPONSE_FIELDS[0]) {
                        it.readString() })
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "25b895e77d940c1cc1946ca8f45c8e9ed01743da51e988417ff703e823658c90"

        /**
         * `${'$'}` puts a literal dollar sign into the raw string, since `$term` would be read as
         * a Kotlin template. The minified text is what goes in the request body when
         * withQueryDocument is true.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query SearchSuggestions(${'$'}term: String!) {
          |  searchSuggestions(term: ${'$'}term)
          |}""".trimMargin())

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "SearchSuggestions"
            }
        }
    }
}
