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

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ShowsByCategorySlug"
        }
    }
}
