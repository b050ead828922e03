package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SearchQuery : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
    companion object {
        val QUERY_DOCUMENT: String
        val OPERATION_NAME: OperationName
    }

    /**
     * `__typename` defaults to "Image", so building one by hand needs only `url`.
     */
    data class BackgroundLarge(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], this@BackgroundLarge.url)
            }
        }

        companion object {
            /**
             * The marshaller and reader both address fields by index, so 0 must stay `__typename`
             * and 1 `url`. Reordering would swap what is read and written.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BackgroundLarge {
                // `__typename` is registered as non-optional, so a missing or null value throws
                // here instead of producing a partial object, while `url` may be null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])
                return BackgroundLarge(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<BackgroundLarge> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }

        }
    }

    data class PreviewImage(val __typename: String = "Image", val url: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], this@PreviewImage.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            /**
             * Mirrors BackgroundLarge and fails the same way when `__typename` is absent.
             */
            operator fun invoke(reader: ResponseReader): PreviewImage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])
                return PreviewImage(__typename, url)
            }

            fun Mapper(): ResponseFieldMapper<PreviewImage> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }
}
