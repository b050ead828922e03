/*
 * Adapts ResponseFieldMapper to BackgroundLarge: map hands the reader unchanged to
 * ShowsByIdQuery.BackgroundLarge's invoke and adds no logic of its own.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowsByIdQueryBackgroundLargeMapper :
    ResponseFieldMapper<ShowsByIdQuery.BackgroundLarge> {
  override fun map(responseReader: ResponseReader): ShowsByIdQuery.BackgroundLarge =
      ShowsByIdQuery.BackgroundLarge.invoke(responseReader)
}
