/*
 * Wraps SquareSmall1 construction as a function object that forwards each response reader
 * unchanged to its invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareSmall1Reader : Function1<ResponseReader, ShowsByCategorySlugQuery.SquareSmall1> {
    override fun invoke(reader: ResponseReader) = ShowsByCategorySlugQuery.SquareSmall1.invoke(reader)
}
