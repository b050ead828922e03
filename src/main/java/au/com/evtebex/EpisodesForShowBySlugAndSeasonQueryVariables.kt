/*
 * Exposes the query's slug and season as request variables, both as a name-to-value map and as a
 * marshaller that writes the same fields.
 */
package au.com.evtebex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class EpisodesForShowBySlugAndSeasonQueryVariables(private val query: EpisodesForShowBySlugAndSeasonQuery) :
  Operation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    // Undefined inputs are skipped entirely, so an unset slug is left out rather than mapped to
    // null.
    if (query.slug.defined) {
      result["slug"] = query.slug.value
    }
    if (query.season.defined) {
      result["season"] = query.season.value
    }
    return result
  }

  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (query.slug.defined) {
      writer.writeString("slug", query.slug.value)
    }
    if (query.season.defined) {
      writer.writeInt("season", query.season.value)
    }
  }
}
