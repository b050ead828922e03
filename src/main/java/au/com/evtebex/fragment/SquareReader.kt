/*
 * Function object that builds an Images.Square from a ResponseReader through that type's companion
 * invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquareReader : Function1<ResponseReader, Images.Square> {
  override operator fun invoke(reader: ResponseReader): Images.Square =
      Images.Square.invoke(reader)
}
