/*
 * Wraps a NowPlayingData and parcels it by delegating wholly to that class. Its Parcel layout is
 * therefore identical to NowPlayingData's, with no extra header or presence flag.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class NowPlaying(
   val data: NowPlayingData
) : Parcelable {
   private constructor(parcel: Parcel): this(NowPlayingData.createFromParcel(parcel))

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      data.writeToParcel(parcel, 0)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<NowPlaying> {
      override fun createFromParcel(parcel: Parcel): NowPlaying {
         return NowPlaying(parcel)
      }

      override fun newArray(size: Int): Array<NowPlaying?> {
         return arrayOfNulls(size)
      }
   }
}
