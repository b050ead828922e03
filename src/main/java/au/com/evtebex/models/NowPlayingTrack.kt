/*
 * Carries one track's details, including its duration in seconds, album, artist and a status
 * string, as a Parcelable value. writeToParcel writes seven strings and one int in declaration
 * order. createFromParcel must read them in exactly that order, since the parcel holds no field
 * names. NowPlayingStation reads this block straight after the show.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class NowPlayingTrack(val id: String, val currentTrack: String, val durationSeconds: Int, val title: String, val imageUrl: String,
                           val albumName: String, val artistName: String, val status: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(currentTrack)
        // The duration goes in third as an int, which matches the readInt that comes third in
        // createFromParcel. Moving either one shifts every later field.
        parcel.writeInt(durationSeconds)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(albumName)
        parcel.writeString(artistName)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NowPlayingTrack> {
        override fun createFromParcel(parcel: Parcel): NowPlayingTrack {
            return NowPlayingTrack(parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NowPlayingTrack?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NowPlayingTrack> = Creator()
    }
}
