/*
 * Writes a titled list of Station items into a Parcel: first the title, then the count, then each
 * Station through its own writeToParcel. Creator rebuilds the list in the same order through
 * Station.CREATOR.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class RelatedStations(
	val listTitle: String,
	val relatedStations: List<Station>
): Parcelable {
	override fun describeContents(): Int = 0
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(listTitle)
		parcel.writeInt(relatedStations.size)
		for(list in relatedStations) {
			list.writeToParcel(parcel, 0)
		}
	}
	class Creator : Parcelable.Creator<RelatedStations> {
		override fun createFromParcel(source: Parcel): RelatedStations {
			val listTitle = source.readString()!!
			val size = source.readInt()
			// The list is presized to the count. With a count of 3, three Station reads use up
			// this object's data, and the enclosing reader continues from there.
			val relatedStations = ArrayList<Station>(size)
			for (i in 0..size - 1) {
				relatedStations.add(Station.CREATOR.createFromParcel(source))
			}
			return RelatedStations(listTitle, relatedStations)
		}
		override fun newArray(size: Int): Array<RelatedStations?> = arrayOfNulls(size)
	}
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<RelatedStations> = Creator()
	}
}
