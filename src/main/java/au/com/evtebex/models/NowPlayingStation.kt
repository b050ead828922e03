/*
 * Groups a station name with its current show and track and makes the whole bundle Parcelable. The
 * station string goes into the parcel first, then the show and the track write themselves into the
 * same parcel. Creator reads them back through their own CREATOR objects in that same order, so
 * all three sections must stay aligned. playingNow builds a display line from the current track.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class NowPlayingStation(val station: String,
                             val currentShow: NowPlayingShow,
                             val currentTrack: NowPlayingTrack) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(station)
        currentShow.writeToParcel(parcel, 0)
        currentTrack.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * @return The artist of the track currently playing followed by the title. If both are blank, null is returned.
     */
    fun playingNow(): String? {
        // Blank parts are dropped before the join, so artist "A" with title "B" gives "A - B", and
        // a blank title gives just "A". Two blanks give an empty string.
        val playing = listOf(currentTrack.artistName, currentTrack.title).filterNot { it.isBlank() }.joinToString(" - ")

        if (playing.isBlank())
            return null

        return playing
    }

    class Creator : Parcelable.Creator<NowPlayingStation> {
        override fun createFromParcel(parcel: Parcel): NowPlayingStation {
            return NowPlayingStation(
                    parcel.readString(),
                    NowPlayingShow.CREATOR.createFromParcel(parcel),
                    NowPlayingTrack.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NowPlayingStation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NowPlayingStation> = Creator()
    }
}
