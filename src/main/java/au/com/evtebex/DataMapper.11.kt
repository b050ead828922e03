/*
 * Lets Apollo map the query's Data through ResponseFieldMapper, handing the reader unchanged to
 * the companion invoke of CategoriesBySlugQuery.Data.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<CategoriesBySlugQuery.Data> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.Data {
        return CategoriesBySlugQuery.Data.invoke(responseReader)
    }

}
