/*
 * Holds six optional image URLs for a station and can be built from a parsed JSON map through
 * fromJson or rebuilt from a Parcel through CREATOR. The Parcel constructor reads the strings in
 * the same order that writeToParcel writes them, so the two must change together.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class StationImages(
    val logo: String?,
    val playerBackground: String?,
    val stationBackground: String?,
    val hero: String?,
    val share: String?,
    val square: String?
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. Reordering either side shifts
     * every value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(playerBackground)
        parcel.writeString(stationBackground)
        parcel.writeString(hero)
        parcel.writeString(share)
        parcel.writeString(square)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * A missing map, a missing key or a non-String value each yields "", so this never
         * produces null fields. playerBackground is read from the "liveBackground" key.
         */
        fun fromJson(jsonObject: Map<String, Any>?): StationImages {
            return StationImages(
                logo = jsonObject?.get("logo") as? String ?: "",
                playerBackground = jsonObject?.get("liveBackground") as? String ?: "",
                stationBackground = jsonObject?.get("stationBackground") as? String ?: "",
                hero = jsonObject?.get("hero") as? String ?: "",
                share = jsonObject?.get("share") as? String ?: "",
                square = jsonObject?.get("square") as? String ?: ""
            )
        }
        @JvmField
        val CREATOR: Parcelable.Creator<StationImages> = object : Parcelable.Creator<StationImages> {
            override fun createFromParcel(parcel: Parcel): StationImages {
                return StationImages(parcel)
            }

            override fun newArray(size: Int): Array<StationImages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
