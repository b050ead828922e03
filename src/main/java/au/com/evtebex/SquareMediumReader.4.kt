/*
 * Exposes SquareMedium parsing as a Function1 value, forwarding each reader unchanged to that
 * type's companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareMediumReader: Function1<ResponseReader, CategoriesBySlugQuery.SquareMedium> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.SquareMedium {
        return CategoriesBySlugQuery.SquareMedium.invoke(reader)
    }

}
