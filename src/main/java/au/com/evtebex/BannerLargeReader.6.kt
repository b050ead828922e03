/*
 * Wraps BannerLarge parsing as a single Function1 object that forwards each reader to the
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerLargeReader: Function1<ResponseReader, CategoriesBySlugQuery.BannerLarge> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.BannerLarge {
        return CategoriesBySlugQuery.BannerLarge.invoke(reader)
    }

}
