/*
 * Function object that builds an Images.Background from a ResponseReader through that type's
 * companion invoke.
 */
package au.com.evtebex.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundReader : Function1<ResponseReader, Images.Background> {
  override operator fun invoke(reader: ResponseReader): Images.Background =
      Images.Background.invoke(reader)
}
