/*
 * Wraps the Show constructor as a (ResponseReader) -> Show function, for use where a nested-object
 * reader is expected.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesByIdQuery.Show
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShowReader : (ResponseReader) -> Show {
  override fun invoke(reader: ResponseReader): Show = Show(reader)
}
