/*
 * Carries one station's stream addresses, logo and location details between Android components as
 * a Parcelable, and can also be built from a list of JSON-style maps. The secondary constructor
 * and writeToParcel must move the eleven nullable strings in the same order. CREATOR sends
 * unparcelling through that constructor. fromJson wraps a single instance in a list.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class AudioStreams(
    val callSign: String?,
    val url: String?,
    val state: String?,
    val timezone: String?,
    val appHqStream: String?,
    val appHqStreamFormat: String?,
    val appLqStream: String?,
    val appLqStreamFormat: String?,
    val chromecastStream: String?,
    val chromecastStreamFormat: String?,
    val appLogoUrl: String?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; swapping a line on either side
     * shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callSign)
        parcel.writeString(url)
        parcel.writeString(state)
        parcel.writeString(timezone)
        parcel.writeString(appHqStream)
        parcel.writeString(appHqStreamFormat)
        parcel.writeString(appLqStream)
        parcel.writeString(appLqStreamFormat)
        parcel.writeString(chromecastStream)
        parcel.writeString(chromecastStreamFormat)
        parcel.writeString(appLogoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioStreams> = object : Parcelable.Creator<AudioStreams> {
            override fun createFromParcel(parcel: Parcel): AudioStreams {
                return AudioStreams(parcel)
            }

            override fun newArray(size: Int): Array<AudioStreams?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only the first map in the list is read, and a missing or non-String value becomes "". A
         * null list yields one instance whose read fields are all "". The timezone, format and
         * logo fields are always null here.
         */
        fun fromJson(map: List<Map<String, Any>>?): List<AudioStreams> {
            return listOf(
                AudioStreams(
                    map?.first()?.get("callSign") as? String ?: "",
                    map?.first()?.get("url") as? String ?: "",
                    map?.first()?.get("state") as? String ?: "",
                    null,
                    map?.first()?.get("appHqStream") as? String ?: "",
                    null,
                    map?.first()?.get("appLqStream") as? String ?: "",
                    null,
                    map?.first()?.get("chromecastStream") as? String ?: "",
                    null,
                    null
                )
            )
        }
    }
}
