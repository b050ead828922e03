/*
 * Wraps SquareMedium1 construction as a function object that forwards each response reader
 * unchanged to its invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareMedium1Reader : Function1<ResponseReader, ShowsByCategorySlugQuery.SquareMedium1> {
    override fun invoke(reader: ResponseReader) = ShowsByCategorySlugQuery.SquareMedium1.invoke(reader)
}
