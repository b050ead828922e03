/*
 * Writes a page title and its list of RelatedStations groups into a Parcel: first the title, then
 * the group count, then each group in order. Creator reads them back in exactly that order.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class RelatedStationList(
	val pageTitle: String,
	val relatedStationsList: List<RelatedStations>
): Parcelable {
	override fun describeContents(): Int = 0
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(pageTitle)
		// The count tells the reader how many group bodies follow. An empty list writes 0 and
		// reads back as an empty list, never null.
		parcel.writeInt(relatedStationsList.size)
		for(list in relatedStationsList) {
			list.writeToParcel(parcel, 0)
		}
	}
	class Creator : Parcelable.Creator<RelatedStationList> {
		override fun createFromParcel(source: Parcel): RelatedStationList {
			val pageTitle = source.readString()!!
			val size = source.readInt()
			val relatedStationsList = ArrayList<RelatedStations>(size)
			// Each RelatedStations.CREATOR call reads one group's full body, which leaves the
			// parcel positioned at the start of the next group.
			for (i in 0..size - 1) {
				relatedStationsList.add(RelatedStations.CREATOR.createFromParcel(source))
			}
			return RelatedStationList(pageTitle, relatedStationsList)
		}
		override fun newArray(size: Int): Array<RelatedStationList?> = arrayOfNulls(size)
	}
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<RelatedStationList> = Creator()
	}
}
