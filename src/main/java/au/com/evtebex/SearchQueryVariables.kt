/*
 * Supplies the search operation's variables: exactly one "term" entry, copied from the query and
 * serialised by SearchQueryVariablesMarshaller.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class SearchQueryVariables(val query: SearchQuery) : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also {
        it["term"] = query.term
    }

    override fun marshaller(): InputFieldMarshaller = SearchQueryVariablesMarshaller(this)
}
