package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

// This file shows part 9 of 9 of the ShowsByCategorySlugQuery class: its Data nested class,
// with the field list, the marshalling and reading code, and the companion that holds the
// operation name. The other parts hold the rest of the query.
// Members used here and declared elsewhere in the class:
//   val QUERY_DOCUMENT: String (in the companion object)
//   fun component1(): Input<List<String>>
//   fun copy(slugs: Input<List<String>>, tier: Input<Int>): ShowsByCategorySlugQuery
//   override fun hashCode(): Int
//   class Category
class ShowsByCategorySlugQuery :
    Query<ShowsByCategorySlugQuery.Data, ShowsByCategorySlugQuery.Data, Operation.Variables> {

    data class Data(val categories: List<Category?>?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null categories list reaches the lambda as null, so forEach is skipped.
                    // Null entries inside a list are written as null objects, so positions are
                    // kept.
                    writer.writeList(RESPONSE_FIELDS[0], categories) { values, listItemWriter ->
                        values?.forEach { value ->
                            listItemWriter.writeObject(value?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The only field; marshal and invoke both use it at index 0. Its "slugs" argument
             * binds to the query variable named "slugs", and the true flag marks the list as
             * nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "categories",
                    "categories",
                    mapOf("slugs" to mapOf("kind" to "Variable", "variableName" to "slugs")),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Each item is read back into a Category, the reverse of the writer above.
                val list = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Category(objectReader) }
                }
                return Data(list)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                // Data(reader) resolves to the companion invoke, not the data class constructor.
                return ResponseFieldMapper.invoke { reader -> Data(reader) }
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ShowsByCategorySlug"
        }
    }
}
