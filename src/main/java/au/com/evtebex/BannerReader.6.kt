/*
 * Wraps Banner parsing as a single Function1 object that forwards each reader to the companion
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerReader: Function1<ResponseReader, CategoriesBySlugQuery.Banner> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.Banner {
        return CategoriesBySlugQuery.Banner.invoke(reader)
    }

}
