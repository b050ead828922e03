/*
 * Exposes BackgroundLarge parsing as a Function1 value, forwarding each reader unchanged to that
 * type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundLargeReader: Function1<ResponseReader, CategoriesBySlugQuery.BackgroundLarge> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.BackgroundLarge {
        return CategoriesBySlugQuery.BackgroundLarge.invoke(reader)
    }

}
