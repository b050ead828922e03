/*
 * Lets Apollo map a BannerMedium through ResponseFieldMapper, passing the reader unchanged to the
 * companion invoke of CategoriesBySlugQuery.BannerMedium.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerMediumMapper: ResponseFieldMapper<CategoriesBySlugQuery.BannerMedium> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.BannerMedium {
        return CategoriesBySlugQuery.BannerMedium.invoke(responseReader)
    }

}
