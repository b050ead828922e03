/*
 * Function object that builds an Images.SquareSmall from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareSmallReader : Function1<ResponseReader, Images.SquareSmall> {
  override operator fun invoke(reader: ResponseReader): Images.SquareSmall =
      Images.SquareSmall.invoke(reader)
}
