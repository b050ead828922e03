/*
 * Lets CategoriesBySlugQuery.Data.invoke be used as a ResponseFieldMapper by passing each reader
 * straight to it, with the result typed only as Any?.
 */
package au.com.evtebex

import au.com.evtebex.CategoriesBySlugQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? {
        return Data.invoke(responseReader)
    }
}
