/*
 * Lets Apollo map a BackgroundLarge by passing the ResponseReader unchanged to the companion
 * invoke of CategoriesBySlugQuery.BackgroundLarge.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundLargeMapper: ResponseFieldMapper<CategoriesBySlugQuery.BackgroundLarge> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.BackgroundLarge {
        return CategoriesBySlugQuery.BackgroundLarge.invoke(responseReader)
    }

}
