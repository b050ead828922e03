/*
 * Wraps SquareLarge.invoke as a ResponseFieldMapper: map forwards the given reader unchanged and
 * returns whatever it builds, typed as Any?.
 */
package au.com.evtebex

import au.com.evtebex.CategoriesBySlugQuery.SquareLarge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareLargeMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? {
        return SquareLarge.invoke(responseReader)
    }
}
