/*
 * Wraps a list of Episode entries; fromJson keeps only the entries Episode.fromJson returns
 * non-null for, and the parcel form is the entry count followed by each episode in order.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class FeedSection(val entries: List<Episode>) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<Episode>().apply {
            repeat(parcel.readInt()) {
                add(Episode.CREATOR.createFromParcel(parcel))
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
        fun fromJson(map: Map<String, Any>?): FeedSection? {
            // A missing or non-list entries value becomes an empty list rather than an error.
            val items = map?.get("entries") as? List<Map<String, Any>> ?: listOf()
            val entries = mutableListOf<Episode>()
            items.forEach { Episode.fromJson(it)?.let { episode -> entries.add(episode) } }
            // An empty result gives null instead of an empty section, e.g. two entry maps both
            // rejected by Episode.fromJson give null, so Feed stores no section.
            return if (entries.isNotEmpty()) FeedSection(entries) else null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedSection> {
            override fun createFromParcel(parcel: Parcel): FeedSection {
                return FeedSection(parcel)
            }

            override fun newArray(size: Int): Array<FeedSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
