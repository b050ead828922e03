/*
 * Holds a type string and a non-null list of NowPlayingStation entries. It parcels them as the
 * type, then a count, then each station body in list order.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class NowPlayingData(
   val type: String,
   val stations: List<NowPlayingStation>
) : Parcelable {
   private constructor(parcel: Parcel) : this(
      parcel.readString() as String,
      emptyList<NowPlayingStation>().toMutableList().apply {
         repeat(parcel.readInt()) {
            add(NowPlayingStation.CREATOR.createFromParcel(parcel))
         }
      }
   )

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(type)
      // The count comes first so that the constructor's repeat knows how many station bodies to
      // read; an empty list writes 0 and reads back as an empty list.
      parcel.writeInt(stations.size)
      stations.forEach { station ->
         station.writeToParcel(parcel, 0)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<NowPlayingData> {
      override fun createFromParcel(parcel: Parcel): NowPlayingData {
         return NowPlayingData(parcel)
      }

      override fun newArray(size: Int): Array<NowPlayingData?> {
         return arrayOfNulls(size)
      }
   }
}
