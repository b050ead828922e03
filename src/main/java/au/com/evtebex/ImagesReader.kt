/*
 * Wraps Images.invoke as a function object, so reading Images can be passed as a lambda.
 */
package au.com.evtebex

import au.com.evtebex.BrowseCuratedPlaylistsQuery.Images
import com.apollographql.apollo.api.internal.ResponseReader

internal object ImagesReader : Function1<ResponseReader, Images> {
  override fun invoke(reader: ResponseReader): Images = Images.invoke(reader)
}
