/*
 * Reads one element of a Category list: readObject supplies a nested-object reader and
 * CategoryReader builds the Category from it.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryListItemReader: Function1<ResponseReader.ListItemReader, CategoriesBySlugQuery.Category> {
    override fun invoke(reader: ResponseReader.ListItemReader): CategoriesBySlugQuery.Category {
        return reader.readObject<CategoriesBySlugQuery.Category>(CategoryReader)
    }

}
