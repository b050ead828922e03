/*
 * Carries a station's summary fields across Android Parcels. The secondary constructor and
 * writeToParcel must keep the same six-field order. As a plain class rather than a data class, it
 * compares by reference.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

class StationItem(
    val name: String?,
    val slug: String,
    val network: String?,
    val stationType: String?,
    val logoImageUrl: String?,
    val backgroundColour: String?
) : Parcelable {
    /**
     * slug is non-null, so !! throws if a null string sits at this position. writeToParcel always
     * writes a non-null slug there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(network)
        parcel.writeString(stationType)
        parcel.writeString(logoImageUrl)
        parcel.writeString(backgroundColour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationItem> = object : Parcelable.Creator<StationItem> {
            override fun createFromParcel(parcel: Parcel): StationItem {
                return StationItem(parcel)
            }

            override fun newArray(size: Int): Array<StationItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
