/*
 * A single function object that forwards a reader to SquareSmall.invoke, so it can be passed
 * wherever a reader-to-SquareSmall function is expected.
 */
package au.com.evtebex

import au.com.evtebex.CategoriesBySlugQuery.SquareSmall
import com.apollographql.apollo.api.internal.ResponseReader

object SquareSmallReader : (ResponseReader) -> SquareSmall {
    override fun invoke(reader: ResponseReader): SquareSmall {
        return SquareSmall.invoke(reader)
    }
}
