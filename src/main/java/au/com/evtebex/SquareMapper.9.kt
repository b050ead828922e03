/*
 * Adapts Square.invoke to the ResponseFieldMapper interface by handing it the reader and returning
 * its result as Any?.
 */
package au.com.evtebex

import au.com.evtebex.CategoriesBySlugQuery.Square
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? {
        return Square.invoke(responseReader)
    }
}
