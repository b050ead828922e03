/*
 * Wraps SquareLarge parsing as a single Function1 object that forwards each reader to the
 * companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareLargeReader: Function1<ResponseReader, CategoriesBySlugQuery.SquareLarge> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.SquareLarge {
        return CategoriesBySlugQuery.SquareLarge.invoke(reader)
    }

}
