/*
 * Wraps a trailer's audio URL. It can be built from a JSON map, from three generated query result
 * types, or from a Parcel through CREATOR.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable
import au.com.evtebex.BrowseLatestPreviewsQuery
import au.com.evtebex.EpisodeByIdQuery
import au.com.evtebex.ShowByIdQuery

data class TrailerEpisode(
    val audioUrl: String?
) : Parcelable {
  constructor(parcel: Parcel) : this(parcel.readString())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(audioUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TrailerEpisode> {
      override fun createFromParcel(parcel: Parcel): TrailerEpisode {
        return TrailerEpisode(parcel)
      }

      override fun newArray(size: Int): Array<TrailerEpisode?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Returns null when the map is null, the key is missing, or the value is not a String. No
     * other factory here returns null.
     */
    fun fromJson(jsonString: Map<String, Any>?): TrailerEpisode? {
      val audioUrl = jsonString?.get("audioUrl") as? String
      return if (audioUrl != null) TrailerEpisode(audioUrl) else null
    }

    /**
     * A null input still gives a TrailerEpisode, with a null audioUrl. The two overloads below
     * behave the same way.
     */
    fun from(input: ShowByIdQuery.TrailerEpisode?): TrailerEpisode {
      return TrailerEpisode(audioUrl = input?.audioUrl)
    }

    fun from(input: EpisodeByIdQuery.TrailerEpisode?): TrailerEpisode {
      return TrailerEpisode(audioUrl = input?.audioUrl)
    }

    fun from(input: BrowseLatestPreviewsQuery.TrailerEpisode?): TrailerEpisode {
      return TrailerEpisode(audioUrl = input?.audioUrl)
    }
  }
}
