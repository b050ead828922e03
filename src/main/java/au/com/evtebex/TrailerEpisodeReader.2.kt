/*
 * Function object that builds EpisodesByIdQuery.TrailerEpisode from a ResponseReader by delegating
 * to TrailerEpisode.invoke on that reader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrailerEpisodeReader : Function1<ResponseReader, EpisodesByIdQuery.TrailerEpisode> {
  override fun invoke(reader: ResponseReader): EpisodesByIdQuery.TrailerEpisode {
    return EpisodesByIdQuery.TrailerEpisode.invoke(reader)
  }
}
