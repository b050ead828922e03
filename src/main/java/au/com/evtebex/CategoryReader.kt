/*
 * Turns a reader into a Category through the companion invoke; CategoryListItemReader uses it for
 * each list element.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryReader: Function1<ResponseReader, CategoriesBySlugQuery.Category> {
    override fun invoke(reader: ResponseReader): CategoriesBySlugQuery.Category {
        return CategoriesBySlugQuery.Category.invoke(reader)
    }

}
