/*
 * Lets Background be mapped through ResponseFieldMapper; map forwards the reader unchanged to
 * ShowsByIdQuery.Background's invoke.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryBackgroundMapper : ResponseFieldMapper<ShowsByIdQuery.Background> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.Background =
      ShowsByIdQuery.Background.invoke(responseReader)
}
