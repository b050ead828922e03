/*
 * Exposes BackgroundSmall parsing as a Function1 value, forwarding each reader unchanged to that
 * type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundSmallReader: Function1<ResponseReader, CategoriesBySlugQuery.BackgroundSmall> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.BackgroundSmall {
        return CategoriesBySlugQuery.BackgroundSmall.invoke(reader)
    }

}
