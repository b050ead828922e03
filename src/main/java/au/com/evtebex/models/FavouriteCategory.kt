/*
 * Holds a favourite category's id, slug and optional name, and lets Android pass it between
 * components as a Parcelable by writing and reading the three strings in the same order.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

class FavouriteCategory(
    val id: String,
    val slug: String,
    val name: String?
): Parcelable {

    /**
     * Reads id and slug with non-null assertions, so a parcel holding null in either throws, while
     * name may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavouriteCategory> {
            override fun createFromParcel(parcel: Parcel) = FavouriteCategory(parcel)
            override fun newArray(size: Int): Array<FavouriteCategory?> = arrayOfNulls(size)
        }
    }

}
