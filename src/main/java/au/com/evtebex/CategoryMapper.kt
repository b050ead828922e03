/*
 * Lets Apollo map a Category through ResponseFieldMapper, passing the reader unchanged to the
 * companion invoke of CategoriesBySlugQuery.Category.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryMapper: ResponseFieldMapper<CategoriesBySlugQuery.Category> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.Category {
        return CategoriesBySlugQuery.Category.invoke(responseReader)
    }

}
