/*
 * Lets Apollo map a Banner through ResponseFieldMapper, passing the reader unchanged to the
 * companion invoke of CategoriesBySlugQuery.Banner.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMapper: ResponseFieldMapper<CategoriesBySlugQuery.Banner> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.Banner {
        return CategoriesBySlugQuery.Banner.invoke(responseReader)
    }

}
