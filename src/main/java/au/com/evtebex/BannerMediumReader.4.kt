/*
 * Exposes BannerMedium parsing as a Function1 value, forwarding each reader unchanged to that
 * type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerMediumReader: Function1<ResponseReader, CategoriesBySlugQuery.BannerMedium> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.BannerMedium {
        return CategoriesBySlugQuery.BannerMedium.invoke(reader)
    }

}
