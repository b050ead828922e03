/*
 * Holds a favourited genre's slug, optional name and two date strings as a Parcelable; from copies
 * the slug and name off a Genre, and CREATOR rebuilds an instance through the parcel constructor.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

class FavouriteGenre(
    val slug: String,
    val name: String?,
    val createDate: String,
    val lastSeen: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; only name may be null, so a null
     * slug, createDate or lastSeen makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(createDate)
        parcel.writeString(lastSeen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun from(genre: Genre, createDate: String, lastSeen: String): FavouriteGenre {
            return FavouriteGenre(genre.slug, genre.name, createDate, lastSeen)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FavouriteGenre> {
            override fun createFromParcel(parcel: Parcel): FavouriteGenre {
                return FavouriteGenre(parcel)
            }

            override fun newArray(size: Int): Array<FavouriteGenre?> {
                return arrayOfNulls(size)
            }
        }
    }
}
