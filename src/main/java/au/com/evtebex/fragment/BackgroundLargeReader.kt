/*
 * Function object that builds an Images.BackgroundLarge from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundLargeReader : Function1<ResponseReader, Images.BackgroundLarge> {
  override operator fun invoke(reader: ResponseReader): Images.BackgroundLarge =
      Images.BackgroundLarge.invoke(reader)
}
