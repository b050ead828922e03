/*
 * Wraps BannerSmall parsing as a single Function1 object that forwards each reader to the
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerSmallReader: Function1<ResponseReader, CategoriesBySlugQuery.BannerSmall> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.BannerSmall {
        return CategoriesBySlugQuery.BannerSmall.invoke(reader)
    }

}
