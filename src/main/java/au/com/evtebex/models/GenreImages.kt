/*
 * Parcels three optional image strings for a genre. The private constructor reads square, banner
 * and background in the same order writeToParcel writes them. Genre embeds this body right after
 * its own presence flag.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

class GenreImages(
    val square: String?,
    val banner: String?,
    val background: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(square)
        parcel.writeString(banner)
        parcel.writeString(background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenreImages> {
        override fun createFromParcel(parcel: Parcel): GenreImages {
            return GenreImages(parcel)
        }

        override fun newArray(size: Int): Array<GenreImages?> {
            return arrayOfNulls(size)
        }
    }
}
