/*
 * Wraps Square parsing as a Function1 object that forwards each reader to the companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareReader: Function1<ResponseReader, CategoriesBySlugQuery.Square> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.Square {
        return CategoriesBySlugQuery.Square.invoke(reader)
    }

}
