/*
 * Maps the GraphQL ID scalar onto Kotlin String for Apollo.
 */
package au.com.evtebex.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    ID {
        override fun typeName(): String = "ID"
        override fun className() = "kotlin.String"
    }
}
