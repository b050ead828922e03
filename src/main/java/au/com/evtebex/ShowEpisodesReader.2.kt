/*
 * Builds the show's Episodes object by handing the reader to the ShowByIdQuery.Episodes invoke
 * factory and returning its result.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

// show.episodes -> Object
object ShowEpisodesReader : Function1<ResponseReader, ShowByIdQuery.Episodes> {
  override fun invoke(reader: ResponseReader): ShowByIdQuery.Episodes =
      ShowByIdQuery.Episodes.invoke(reader)
}
