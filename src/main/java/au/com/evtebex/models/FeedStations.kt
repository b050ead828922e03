/*
 * Holds optional top and bottom FeedStationsSection values parsed from a JSON-like map; when
 * parcelled, each section is preceded by an int flag, 1 if present and 0 if null, and the reading
 * constructor consumes flags and sections in the same top-then-bottom order.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class FeedStations(
    val top: FeedStationsSection?,
    val bottom: FeedStationsSection?
) : Parcelable {

    /**
     * A zero flag yields null without reading further, since nothing else is written for an absent
     * section.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) FeedStationsSection.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) FeedStationsSection.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        top?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        bottom?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * A null map or a missing top or bottom key yields a null section, because
         * FeedStationsSection.fromJson returns null when no entries survive.
         */
        fun fromJson(map: Map<String, Any>?): FeedStations {
            val top = map?.get("top") as? Map<String, Any>
            val bottom = map?.get("bottom") as? Map<String, Any>
            return FeedStations(
                FeedStationsSection.fromJson(top),
                FeedStationsSection.fromJson(bottom)
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedStations> {
            override fun createFromParcel(parcel: Parcel): FeedStations {
                return FeedStations(parcel)
            }

            override fun newArray(size: Int): Array<FeedStations?> {
                return arrayOfNulls(size)
            }
        }
    }
}
