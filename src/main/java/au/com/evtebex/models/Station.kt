/*
 * Defines a radio station record that can travel between Android components as a Parcelable and
 * can be built from a parsed JSON map. writeToParcel and Creator.createFromParcel form a matched
 * pair, because a Parcel keeps no field names and values must be read back in exactly the order
 * they were written. Nullable doubles, images and lists are each preceded by an int presence flag,
 * and lists also carry their size. fromJson fills only some fields and leaves the others empty or
 * null.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class Station (
    val name: String,
    val slug: String,
    val stationCode: String?,
    val stationType: String?,
    val network: String?,
    val state: String?,
    val description: String?,
    val backgroundColour: String?,
    val latitude: Double?,
    val longitude: Double?,
    val metaTitle: String?,
    val metaDescription: String?,
    val images: StationImages?,
    val genres: List<Genre>?,
    val audioStreams: List<AudioStreams>?,
    val allRelatedStations: List<RelatedStationList>?,
    val relatedStations: List<Station>?,
    val networkShows: List<Show>?,
    val shows: List<Show>?

) : Parcelable {

    /**
     * Each value is written in declaration order, and createFromParcel reads in that same order,
     * so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(stationCode)
        parcel.writeString(stationType)
        parcel.writeString(network)
        parcel.writeString(state)
        parcel.writeString(description)
        parcel.writeString(backgroundColour)
        // A Double cannot be written as null, so a 1 or 0 flag comes first, and the double follows
        // only after a 1.
        if (latitude != null){
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null){
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(metaTitle)
        parcel.writeString(metaDescription)
        if (images != null){
            parcel.writeInt(1)
            images.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A list is written as a flag, then its size, then each element. For example, two genres
        // write 1, 2 and then two Genre records, while a null list writes only 0, which keeps a
        // null list apart from an empty one.
        if (genres != null){
            parcel.writeInt(1)
            parcel.writeInt(genres.size)
            genres.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (audioStreams != null){
            parcel.writeInt(1)
            parcel.writeInt(audioStreams.size)
            audioStreams.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (allRelatedStations != null){
            parcel.writeInt(1)
            parcel.writeInt(allRelatedStations.size)
            allRelatedStations.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (relatedStations != null){
            parcel.writeInt(1)
            parcel.writeInt(relatedStations.size)
            // Nested stations are written by this same method, so their own related stations are
            // carried along as well.
            relatedStations.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (networkShows != null){
            parcel.writeInt(1)
            parcel.writeInt(networkShows.size)
            networkShows.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (shows != null){
            parcel.writeInt(1)
            parcel.writeInt(shows.size)
            shows.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0, which declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the flags and values back in the order that writeToParcel wrote them. name and slug
     * are forced non-null with !!, so a parcel holding null for either throws when it is read.
     */
    class Creator : Parcelable.Creator<Station> {
        override fun createFromParcel(parcel: Parcel): Station {
            return Station(
                name = parcel.readString()!!,
                slug = parcel.readString()!!,
                stationCode = parcel.readString(),
                stationType = parcel.readString(),
                network = parcel.readString(),
                state = parcel.readString(),
                description = parcel.readString(),
                backgroundColour = parcel.readString(),
                latitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                longitude = if(parcel.readInt() != 0) parcel.readDouble() else  null,
                metaTitle = parcel.readString(),
                metaDescription = parcel.readString(),
                images = if (parcel.readInt() != 0) StationImages.CREATOR.createFromParcel(parcel) else null,
                genres = if (parcel.readInt() != 0) ArrayList<Genre>()
                    .apply { repeat(parcel.readInt()) { add(Genre.CREATOR.createFromParcel(parcel)) } } else null,
                audioStreams = if (parcel.readInt() != 0) ArrayList<AudioStreams>()
                    .apply { repeat(parcel.readInt()) { add(AudioStreams.CREATOR.createFromParcel(parcel)) } } else null,
                allRelatedStations = if (parcel.readInt() != 0) ArrayList<RelatedStationList>()
                    .apply { repeat(parcel.readInt()) { add(RelatedStationList.CREATOR.createFromParcel(parcel)) } } else null,
                relatedStations = if (parcel.readInt() != 0) ArrayList<Station>()
                    .apply { repeat(parcel.readInt()) { add(CREATOR.createFromParcel(parcel)) } } else null,
                networkShows = if (parcel.readInt() != 0) ArrayList<Show>()
                    .apply { repeat(parcel.readInt()) { add(Show.CREATOR.createFromParcel(parcel)) } } else null,
                shows = if (parcel.readInt() != 0) ArrayList<Show>()
                    .apply { repeat(parcel.readInt()) { add(Show.CREATOR.createFromParcel(parcel)) } } else null
            )
        }
        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Station?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Station> = Creator()

        /**
         * Returns null for a null map, for a missing or non-string name or slug, and whenever
         * AudioStreams.fromJson or StationImages.fromJson yields null. For example, a map with
         * name and slug but no images gives null rather than a station without images.
         */
        fun fromJson(json: Map<String, Any?>?): Station? {
            if (json == null) return null
            // Each `?: return null` in the argument list leaves fromJson before the constructor
            // runs. The `as?` casts to List or Map check only the outer type, because generic
            // element types are erased at runtime. stationCode, stationType, network and
            // backgroundColour default to an empty string, description is always empty, and every
            // remaining field is null.
            return Station(
                name = json["name"] as? String ?: return null,
                slug = json["slug"] as? String ?: return null,
                audioStreams = AudioStreams.fromJson(
                    json["audioStreams"] as? List<Map<String, Any>>
                ) ?: return null,
                images = StationImages.fromJson(
                    json["images"] as? Map<String, Any>
                ) ?: return null,
                stationCode = json["stationCode"] as? String ?: "",
                stationType = json["stationType"] as? String ?: "",
                network = json["network"] as? String ?: "",
                description = "",
                backgroundColour = json["backgroundColour"] as? String ?: "",
                state = null,
                latitude = null,
                longitude = null,
                metaTitle = null,
                metaDescription = null,
                genres = null,
                allRelatedStations = null,
                relatedStations = null,
                networkShows = null,
                shows = null,
            )
        }
    }
}
