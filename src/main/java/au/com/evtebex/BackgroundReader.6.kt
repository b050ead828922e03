/*
 * Wraps Background parsing as a single Function1 object that forwards each reader to the companion
 * invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundReader: Function1<ResponseReader, CategoriesBySlugQuery.Background> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.Background {
        return CategoriesBySlugQuery.Background.invoke(reader)
    }

}
