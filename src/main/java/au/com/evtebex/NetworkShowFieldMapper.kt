/*
 * Implements ResponseFieldMapper for NetworkShow; map does no reading itself and hands the reader
 * to NetworkShow.invoke.
 */
package au.com.evtebex

import au.com.evtebex.RadioStationByIdQuery.NetworkShow
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NetworkShowFieldMapper : ResponseFieldMapper<NetworkShow> {
  override fun map(responseReader: ResponseReader): NetworkShow = NetworkShow.invoke(responseReader)
}
