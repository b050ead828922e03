/*
 * Builds the fragment Images type from a ResponseReader by passing the reader straight to its
 * constructor.
 */
package au.com.evtebex

import au.com.evtebex.fragment.Images
import com.apollographql.apollo.api.internal.ResponseReader

internal object Images2FragmentsImagesReader : kotlin.Function1<ResponseReader, Images> {
  override operator fun invoke(reader: ResponseReader): Images = Images(reader)
}
