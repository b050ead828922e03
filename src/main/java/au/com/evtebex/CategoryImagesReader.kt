/*
 * Builds CategoriesBySlugQuery.Images from a reader as a Function1 value, delegating all parsing
 * to the companion invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryImagesReader: Function1<ResponseReader, CategoriesBySlugQuery.Images> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.Images {
        return CategoriesBySlugQuery.Images.invoke(reader)
    }

}
