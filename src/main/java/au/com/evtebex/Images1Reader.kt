/*
 * Wraps Images1 construction as a function object that forwards each response reader unchanged to
 * Images1's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object Images1Reader : Function1<ResponseReader, ShowsByCategorySlugQuery.Images1> {
    override fun invoke(reader: ResponseReader) = ShowsByCategorySlugQuery.Images1.invoke(reader)
}
