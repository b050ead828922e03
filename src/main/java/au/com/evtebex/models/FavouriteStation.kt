/*
 * Holds a favourite station's slug plus optional name, network and date strings as a Parcelable,
 * restored from a parcel through CREATOR.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

class FavouriteStation(
    val slug: String,
    val name: String?,
    val network: String?,
    val createDate: String?,
    val lastSeen: String?
) : Parcelable {

    /**
     * Reads the strings in the exact order writeToParcel writes them; only slug is required, so a
     * null written there makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * This write order is the parcel layout, so any change needs the same change in the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(network)
        parcel.writeString(createDate)
        parcel.writeString(lastSeen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavouriteStation> {
            override fun createFromParcel(parcel: Parcel): FavouriteStation {
                return FavouriteStation(parcel)
            }

            override fun newArray(size: Int): Array<FavouriteStation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
