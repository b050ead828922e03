/*
 * Lets Apollo map a BackgroundSmall by passing the ResponseReader unchanged to the companion
 * invoke of CategoriesBySlugQuery.BackgroundSmall.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundSmallMapper: ResponseFieldMapper<CategoriesBySlugQuery.BackgroundSmall> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.BackgroundSmall {
        return CategoriesBySlugQuery.BackgroundSmall.invoke(responseReader)
    }

}
