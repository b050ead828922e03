/*
 * Function object building ShowByIdQuery.Show directly from the given ResponseReader.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataShowReader : Function1<ResponseReader, ShowByIdQuery.Show> {
  override fun invoke(reader: ResponseReader) = ShowByIdQuery.Show(reader)
}
