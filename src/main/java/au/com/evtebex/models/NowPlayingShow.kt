/*
 * Holds one show's image URL, title, timeslot and talent flag as a Parcelable value. writeToParcel
 * writes the fields in a fixed order, and Creator reads them back in that same order.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class NowPlayingShow(val imageUrl: String, val title: String, val timeslot: String, val talentDisabled: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(timeslot)
        // The flag travels as 1 or 0, and createFromParcel turns any non-zero int back into true.
        parcel.writeInt(if (talentDisabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NowPlayingShow> {
        override fun createFromParcel(parcel: Parcel): NowPlayingShow {
            return NowPlayingShow(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NowPlayingShow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NowPlayingShow> = Creator()
    }
}
