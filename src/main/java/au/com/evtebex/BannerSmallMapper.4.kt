/*
 * Lets Apollo map a BannerSmall through ResponseFieldMapper, passing the reader unchanged to the
 * companion invoke of CategoriesBySlugQuery.BannerSmall.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerSmallMapper: ResponseFieldMapper<CategoriesBySlugQuery.BannerSmall> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.BannerSmall {
        return CategoriesBySlugQuery.BannerSmall.invoke(responseReader)
    }

}
