/*
 * Lets Apollo map a Background through ResponseFieldMapper, passing the reader unchanged to the
 * companion invoke of CategoriesBySlugQuery.Background.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundMapper: ResponseFieldMapper<CategoriesBySlugQuery.Background> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.Background {
        return CategoriesBySlugQuery.Background.invoke(responseReader)
    }

}
