/*
 * Wraps a list of Station entries; fromJson drops any map Station.fromJson returns null for, and
 * the parcel holds the entry count followed by each station in order.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class FeedStationsSection(val entries: List<Station>) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<Station>().apply {
            // The count read first sets how many stations are taken from the parcel; it must equal
            // the number writeToParcel wrote, or later reads go out of step.
            repeat(parcel.readInt()) {
                add(Station.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entries.size)
        entries.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * A missing or non-list entries value is treated as an empty list.
         */
        fun fromJson(map: Map<String, Any>?): FeedStationsSection? {
            val items = map?.get("entries") as? List<Map<String, Any>> ?: listOf()
            val entries = mutableListOf<Station>()
            items.forEach { Station.fromJson(it)?.let { station -> entries.add(station) } }
            // Returns null rather than an empty section, e.g. three maps all rejected by
            // Station.fromJson give null.
            return if (entries.isNotEmpty()) FeedStationsSection(entries) else null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedStationsSection> {
            override fun createFromParcel(parcel: Parcel): FeedStationsSection {
                return FeedStationsSection(parcel)
            }

            override fun newArray(size: Int): Array<FeedStationsSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
