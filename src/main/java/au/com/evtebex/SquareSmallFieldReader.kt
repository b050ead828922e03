/*
 * Function object that parses EpisodeByIdQuery.SquareSmall from a reader, the same delegation as
 * SquareSmallMapper but with a concrete return type.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

object SquareSmallFieldReader : (ResponseReader) -> EpisodeByIdQuery.SquareSmall {
  override fun invoke(reader: ResponseReader) = EpisodeByIdQuery.SquareSmall.invoke(reader)
}
