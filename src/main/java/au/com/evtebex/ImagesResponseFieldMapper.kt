/*
 * Maps a ResponseReader to the query's nested Images type, not the fragment Images, through its
 * constructor.
 */
package au.com.evtebex

import au.com.evtebex.EpisodesForShowBySlugAndSeasonQuery.Images
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImagesResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Images = Images(responseReader)
}
