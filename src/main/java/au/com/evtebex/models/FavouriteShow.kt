/*
 * Holds a favourite show's id, slug and optional type, last-seen and sort-order strings as a
 * Parcelable, rebuilt from a parcel through CREATOR and the secondary constructor.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

/**
 * episodeSortOrder is the only mutable field, so it is parcelled with whatever value it holds at
 * write time.
 */
class FavouriteShow(
    val id: String,
    val slug: String,
    val showType: String?,
    val lastSeen: String?,
    var episodeSortOrder: String?
) : Parcelable {

    /**
     * Reads the five strings in writeToParcel's order; id and slug must be non-null or !! throws,
     * while the rest may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeString(showType)
        parcel.writeString(lastSeen)
        parcel.writeString(episodeSortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavouriteShow> {
            override fun createFromParcel(parcel: Parcel): FavouriteShow {
                return FavouriteShow(parcel)
            }

            override fun newArray(size: Int): Array<FavouriteShow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
