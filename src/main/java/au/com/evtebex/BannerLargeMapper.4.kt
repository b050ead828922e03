/*
 * Lets Apollo map a BannerLarge through ResponseFieldMapper, passing the reader unchanged to the
 * companion invoke of CategoriesBySlugQuery.BannerLarge.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerLargeMapper: ResponseFieldMapper<CategoriesBySlugQuery.BannerLarge> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.BannerLarge {
        return CategoriesBySlugQuery.BannerLarge.invoke(responseReader)
    }

}
