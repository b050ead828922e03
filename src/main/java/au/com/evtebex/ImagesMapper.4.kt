/*
 * Lets Apollo map Images through ResponseFieldMapper, passing the reader to the same companion
 * invoke that CategoryImagesReader calls.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesMapper: ResponseFieldMapper<CategoriesBySlugQuery.Images> {
    override fun map(responseReader: ResponseReader): CategoriesBySlugQuery.Images {
        return CategoriesBySlugQuery.Images.invoke(responseReader)
    }

}
