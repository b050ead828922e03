/*
 * Holds one show's metadata and can be passed between Android components through a Parcel or built
 * from a decoded JSON-style map. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order, so any field added to one needs the same position in the other. Nullable
 * nested objects and the nullable episode count are preceded by an int flag, 1 or 0, so the reader
 * knows whether a value follows. fromJson returns null unless id, name and slug are all strings.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable
import au.com.evtebex.utilities.getTimeStamp

data class Show(
    val id: String,
    val name: String,
    val showType: String,
    val slug: String,
    val tier: Int = 1,
    val colourPrimary: String?,
    val colourLight: String?,
    val contentType: String?,
    val images: CommonImages?,
    val description: String? = null,
    var episodeSortOrder: String? = null,
    var trailerEpisode: TrailerEpisode? = null,
    var maxNumberOfEpisodes: Int? = null,
    var playlistCategories: List<String>? = listOf(),
    var lastSeen: String? = getTimeStamp()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(showType)
        parcel.writeString(slug)
        parcel.writeInt(tier)
        parcel.writeString(colourPrimary)
        parcel.writeString(colourLight)
        parcel.writeString(contentType)
        // CommonImages is written inline by its own writeToParcel, which cannot carry a null, so
        // the 1/0 flag tells createFromParcel whether to call CommonImages.CREATOR.
        if (images != null) {
            parcel.writeInt(1)
            images.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeString(episodeSortOrder)
        if (trailerEpisode != null) {
            parcel.writeInt(1)
            // trailerEpisode is a var, so the compiler does not smart-cast it after the null check
            // and the !! is needed.
            trailerEpisode!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Parcel.writeInt cannot hold null: a null count writes a single 0, while a count of 10
        // writes 1 and then 10.
        if (maxNumberOfEpisodes != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxNumberOfEpisodes!!)
        } else {
            parcel.writeInt(0)
        }
        // A null list is written as length -1, which createStringArrayList reads back as null.
        parcel.writeStringList(playlistCategories)
        parcel.writeString(lastSeen)
    }

    companion object {
        /**
         * Number fields must arrive as Long. A tier of 2L becomes 2, but a tier held as an Int or
         * Double fails the cast and falls back to 1. episodeSortOrder is always null here, and
         * lastSeen is set to the current getTimeStamp().
         */
        fun fromJson(map: Map<String, Any>?): Show? {
            // A null map makes id, name and slug null, so the result is null.
            val id = map?.get("id") as? String
            val name = map?.get("name") as? String
            val slug = map?.get("slug") as? String

            return if (id != null && name != null && slug != null) {
                Show(
                    id,
                    name,
                    map?.get("showType") as? String ?: "episodic",
                    slug,
                    (map?.get("tier") as? Long)?.toInt() ?: 1,
                    map?.get("colourPrimary") as? String,
                    map?.get("colourLight") as? String,
                    map?.get("contentType") as? String,
                    CommonImages.fromJson(map?.get("images") as? Map<String, Any>),
                    map?.get("description") as? String,
                    null,
                    TrailerEpisode.fromJson(map?.get("trailerEpisode") as? Map<String, Any>),
                    (map?.get("maxNumberOfEpisodes") as? Long)?.toInt(),
                    map?.get("playlistCategories") as? List<String>,
                    getTimeStamp()
                )
            } else {
                null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Show> = object : Parcelable.Creator<Show> {
            // The first four strings are forced with !!, which holds for parcels written by
            // writeToParcel because those fields are non-null. The flag ints are read inline, in
            // writeToParcel's order.
            override fun createFromParcel(`in`: Parcel): Show {
                return Show(
                    `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!,
                    `in`.readInt(), `in`.readString(), `in`.readString(), `in`.readString(),
                    if (`in`.readInt() != 0) {
                        CommonImages.CREATOR.createFromParcel(`in`)
                    } else {
                        null
                    },
                    `in`.readString(), `in`.readString(),
                    if (`in`.readInt() != 0) {
                        TrailerEpisode.CREATOR.createFromParcel(`in`)
                    } else {
                        null
                    },
                    if (`in`.readInt() != 0) {
                        `in`.readInt()
                    } else {
                        null
                    },
                    `in`.createStringArrayList(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<Show?> {
                return arrayOfNulls(size)
            }
        }
    }
}
