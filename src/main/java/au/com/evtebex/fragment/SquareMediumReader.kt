/*
 * Function object that builds an Images.SquareMedium from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareMediumReader : Function1<ResponseReader, Images.SquareMedium> {
  override operator fun invoke(reader: ResponseReader): Images.SquareMedium =
      Images.SquareMedium.invoke(reader)
}
