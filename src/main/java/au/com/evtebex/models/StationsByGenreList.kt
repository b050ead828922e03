/*
 * Parcelable page that pairs a title with a list of related-station groups. The list is written as
 * a count followed by each element. It is read back by calling RelatedStations.CREATOR that many
 * times in sequence.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class StationsByGenreList(
  val pageTitle: String,
  val relatedStationsList: List<RelatedStations>
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      mutableListOf<RelatedStations>().apply {
        // The count must come before the elements. For example, a count of 3 reads the next three
        // RelatedStations from the parcel in order.
        repeat(parcel.readInt()) {
          add(RelatedStations.CREATOR.createFromParcel(parcel))
        }
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(pageTitle)
    parcel.writeInt(relatedStationsList.size)
    relatedStationsList.forEach { it.writeToParcel(parcel, 0) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<StationsByGenreList> {
      override fun createFromParcel(parcel: Parcel): StationsByGenreList {
        return StationsByGenreList(parcel)
      }

      override fun newArray(size: Int): Array<StationsByGenreList?> {
        return arrayOfNulls(size)
      }
    }
  }
}
