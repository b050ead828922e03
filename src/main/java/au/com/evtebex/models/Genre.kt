/*
 * Carries a genre's text fields, optional GenreImages and optional Station list across Android
 * Parcels, and also builds a tracking map. The private constructor must read in the same order
 * that writeToParcel writes: four strings, then a presence int and the images body, then a
 * presence int, a count and each Station body.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

class Genre(
    val name: String?,
    val slug: String,
    val description: String?,
    val colour: String?,
    val images: GenreImages?,
    val stations: List<Station>?
) : Parcelable {

    /**
     * A null at the slug position makes the as String cast throw, because slug is non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) GenreImages.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) emptyList<Station>().toMutableList().apply {
            repeat(parcel.readInt()) {
                add(Station.CREATOR.createFromParcel(parcel))
            }
        }
        else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeString(colour)
        if (images != null) {
            parcel.writeInt(1)
            images.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Flag 0 means null, which keeps a null list distinct from an empty one; a list of two
        // writes 1, then 2, then two Station bodies.
        if (stations != null) {
            parcel.writeInt(1)
            parcel.writeInt(stations.size)
            stations.forEach { station ->
                station.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre {
            return Genre(parcel)
        }

        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }
}

val Genre.trackingPayload: Map<String, Any>
    get() {
        val map = hashMapOf<String, Any>("Ids" to slug)
        // The local copy allows a smart cast; slug "rock" with a null name yields only Ids=rock.
        val name = name
        if (name != null) {
            map["GenreName"] = name
        }
        return map
    }
