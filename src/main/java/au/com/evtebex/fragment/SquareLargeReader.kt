/*
 * Function object that builds an Images.SquareLarge from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareLargeReader : Function1<ResponseReader, Images.SquareLarge> {
  override operator fun invoke(reader: ResponseReader): Images.SquareLarge =
      Images.SquareLarge.invoke(reader)
}
