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

}
