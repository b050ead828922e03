/*
 * Writes a playlist into an Android Parcel and rebuilds it from one. writeToParcel and
 * Creator.createFromParcel must use the same field order, because a Parcel holds values by
 * position, not by name. The nullable nested values, images and episodes, are each preceded by an
 * int flag: 1 means present and 0 means absent. Each episode is written by Episode's own
 * writeToParcel and read back through Episode.CREATOR. An extension property also builds a small
 * tracking map from the name and slug.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class Playlist(
	val name: String,
	val slug: String,
	val description: String?,
	val images: CommonImages?,
	val colourPrimary: String?,
	val colourLight: String?,
	val colourDark: String?,
	val duration: Int,
	val episodes: List<Episode>?
) : Parcelable {
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(slug)
		parcel.writeString(description)
		// The object write cannot record null, so a flag is written first, and the reader only
		// calls CommonImages.CREATOR when the flag is nonzero.
		if(images != null) {
			parcel.writeInt(1)
			images.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(colourPrimary)
		parcel.writeString(colourLight)
		parcel.writeString(colourDark)
		parcel.writeInt(duration)
		if(episodes != null) {
			parcel.writeInt(1)
			// The count follows the flag. Two episodes are written as 1, 2, then two episode
			// bodies; an empty list as 1, 0; null as 0 alone.
			parcel.writeInt(episodes.size)
			for(episode in episodes) {
				episode.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
	}
	
	class Creator : Parcelable.Creator<Playlist> {
		override fun createFromParcel(source: Parcel): Playlist {
			// The !! relies on the writer always having written name and slug as non-null strings
			// in this position.
			val name = source.readString()!!
			val slug = source.readString()!!
			val description = source.readString()
			val images: CommonImages?
			if(source.readInt() != 0) {
				images = CommonImages.CREATOR.createFromParcel(source)
			} else {
				images = null
			}
			val colourPrimary = source.readString()
			val colourLight = source.readString()
			val colourDark = source.readString()
			val duration = source.readInt()
			val episodes: ArrayList<Episode>?
			if (source.readInt() != 0) {
				val size = source.readInt()
				episodes = ArrayList(size)
				// When size is 0, this range is empty and no Episode is read.
				for (i in 0..size - 1) {
					episodes.add(Episode.CREATOR.createFromParcel(source))
				}
			} else {
				episodes = null
			}
			return Playlist(name, slug, description, images, colourPrimary, colourLight, colourDark, duration, episodes)
		}
		override fun newArray(size: Int): Array<Playlist?> = arrayOfNulls(size)
	}
	
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Playlist> = Creator()
	}
}

/**
 * This reads only name and slug, so the other fields have no effect on the payload.
 */
val Playlist.trackingPayload: Map<String, Any>
	get() = mapOf(
		"PodcastName" to name,
		"Ids" to slug
	)
