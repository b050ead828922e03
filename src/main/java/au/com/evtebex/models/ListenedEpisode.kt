/*
 * Holds a listened episode's identifiers, duration and optional playback state, and moves them
 * across Android Parcels. The private constructor must read fields in the exact order
 * writeToParcel writes them: five required values, then two flag-prefixed doubles, a nullable
 * string and a flag-prefixed boolean.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class ListenedEpisode(
    val id: String,
    val slug: String,
    val durationSeconds: Double,
    val showId: String,
    val showSlug: String,
    val playheadPosition: Double?,
    val progress: Double?,
    val playedDateTime: String?,
    val isMarkedAsPlayed: Boolean?
) : Parcelable {
    /**
     * The required strings are cast with as String, so a null at any of those positions throws
     * during unparcelling.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readDouble(),
        parcel.readString() as String,
        parcel.readString() as String,
        if (parcel.readInt() != 0) { parcel.readDouble() } else { null },
        if (parcel.readInt() != 0) { parcel.readDouble() } else { null },
        parcel.readString() as? String,
        if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeDouble(durationSeconds)
        parcel.writeString(showId)
        parcel.writeString(showSlug)
        // Nullable doubles get a 1/0 presence int first because Parcel has no null double; for
        // example, progress 0.5 writes 1 then 0.5, while null writes just 0.
        if (playheadPosition != null) {
            parcel.writeInt(1)
            parcel.writeDouble(playheadPosition)
        } else {
            parcel.writeInt(0)
        }
        if (progress != null) {
            parcel.writeInt(1)
            parcel.writeDouble(progress)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(playedDateTime)
        if (isMarkedAsPlayed != null) {
            parcel.writeInt(1)
            // The boolean is stored as a second int, so true becomes 1,1, false becomes 1,0 and
            // null becomes a single 0.
            parcel.writeInt(if (isMarkedAsPlayed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListenedEpisode> {
        override fun createFromParcel(parcel: Parcel): ListenedEpisode {
            return ListenedEpisode(parcel)
        }

        override fun newArray(size: Int): Array<ListenedEpisode?> {
            return arrayOfNulls(size)
        }
    }
}
