/*
 * Models a podcast episode that is built from a JSON map, passed between Android components as a
 * Parcelable, and reduced to a ListenedEpisode record for listening progress. fromJson needs the
 * core string fields, a numeric duration, a tag list and a parsable show, and leaves all four
 * listening fields null. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and each nullable number or boolean is preceded by a 1/0 presence flag. Top-level
 * extensions build an analytics payload, a playback URI that prefers a downloaded file, and a
 * short display date.
 */
package au.com.evtebex.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import au.com.evtebex.services.download.DownloadServicing
import java.util.Locale
import org.joda.time.format.ISODateTimeFormat

data class Episode(
    val id: String,
    val slug: String,
    val title: String,
    val audioUrl: String,
    val description: String,
    val publishedUtc: String,
    val durationSeconds: Double,
    val tags: List<String>,
    val episode: Int?,
    val season: Int?,
    var progress: Double?,
    var playheadPosition: Double?,
    var playedDateTime: String?,
    var isMarkedAsPlayed: Boolean?,
    val contentRating: String?,
    val show: Show
): Parcelable {

    /**
     * Copies the ids, the duration, the show's id and slug and the four mutable listening fields;
     * title, audio URL, description and tags are not carried over.
     */
    fun getListenedEpisode(): ListenedEpisode {
        return ListenedEpisode(
            id = id,
            slug = slug,
            durationSeconds = durationSeconds,
            showId = show.id,
            showSlug = show.slug,
            playheadPosition = playheadPosition,
            progress = progress,
            playedDateTime = playedDateTime,
            isMarkedAsPlayed = isMarkedAsPlayed)
    }

    /**
     * Reads must match writeToParcel field for field, because adding or reordering a field on one
     * side shifts every later read. For nullable values a nonzero flag means the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.createStringArrayList()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        Show.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(audioUrl)
        parcel.writeString(description)
        parcel.writeString(publishedUtc)
        parcel.writeDouble(durationSeconds)
        parcel.writeStringList(tags)
        if (episode != null) {
            parcel.writeInt(1)
            parcel.writeInt(episode)
        } else {
            parcel.writeInt(0)
        }
        if (season != null) {
            parcel.writeInt(1)
            parcel.writeInt(season)
        } else {
            parcel.writeInt(0)
        }
        // progress is a mutable property, so the null check does not smart-cast it and the
        // non-null assertion is needed.
        if (progress != null) {
            parcel.writeInt(1)
            parcel.writeDouble(progress!!)
        } else {
            parcel.writeInt(0)
        }
        if (playheadPosition != null) {
            parcel.writeInt(1)
            parcel.writeDouble(playheadPosition!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(playedDateTime)
        // Written as a presence flag, then 1 for true or 0 for false; the reader turns any nonzero
        // value back into true.
        if (isMarkedAsPlayed != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isMarkedAsPlayed == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(contentRating)
        // The show's fields come after contentRating in the parcel and are read back last through
        // Show.CREATOR.
        show.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(parcel: Parcel) = Episode(parcel)

            override fun newArray(size: Int): Array<Episode?> = arrayOfNulls(size)
        }

        /**
         * Returns null when the map itself is null or when any required field is missing or has
         * the wrong type.
         */
        fun fromJson(json: Map<String, Any?>?): Episode? {
            val id = json?.get("id") as? String
            val title = json?.get("title") as? String
            val audioUrl = json?.get("audioUrl") as? String
            val description = json?.get("description") as? String
            val publishedUtc = json?.get("publishedUtc") as? String

            if (id == null || title == null || audioUrl == null || description == null || publishedUtc == null) {
                return null
            }

            // Any numeric type is accepted and converted to Double; a missing or non-numeric
            // duration drops the whole episode.
            val durationSeconds = (json?.get("durationSeconds") as? Number)?.toDouble() ?: return null
            val tags = json?.get("tags") as? List<String> ?: return null
            val show = Show.fromJson(json?.get("show") as? Map<String, Any>) ?: return null

            // A missing slug does not reject the episode; a default is used instead.
            val slug = json?.get("slug") as? String ?: ""

            // These are accepted only when the parser produced a Long, so an Integer or Double
            // value becomes null. toInt keeps only the low 32 bits of values outside the Int
            // range.
            val episode = json?.get("episode") as? Long
            val season = json?.get("season") as? Long
            val contentRating = json?.get("contentRating") as? String
            val episodeInt: Int? = episode?.toInt()
            val seasonInt: Int? = season?.toInt()
            return Episode(id, slug, title, audioUrl, description, publishedUtc, durationSeconds, tags, episodeInt, seasonInt, null, null, null, null, contentRating, show)
        }
    }
}

fun Episode.getTrackingPayload(): Map<String, Any> {
    // Uses the show's first playlist category, or "Unknown" when the list is null or empty.
    val categoryName = show.playlistCategories?.firstOrNull() ?: "Unknown"

    // toString on a null Int gives the text "null", so a missing season or episode number is sent
    // as that string.
    val episodeSeason = season.toString()
    val episodeNumber = episode.toString()

    // Ids joins the show slug and the episode slug with a semicolon, for example "myshow;ep-12".
    val payload = hashMapOf<String, Any>(
        "CategoryName" to categoryName,
        "PodcastName" to show.name,
        "PodcastSeason" to episodeSeason,
        "EpisodeNumber" to episodeNumber,
        "StreamingURL" to audioUrl,
        "Ids" to show.slug + ";" + slug
    )
    // ContentType is added only when the show has one, so the payload has either five or six keys.
    show.contentType?.let {
        payload["ContentType"] = it
    }

    return payload
}

/**
 * The local file path is used only when a download service is given and reports this episode as
 * downloaded. Either source then gets utm_source and an id parameter carrying emailSHA unchanged.
 */
fun Episode.uri(downloadService: DownloadServicing?, emailSHA: String): Uri {
    val primary = if (downloadService != null && downloadService.isDownloaded(this)) {
        "file://${downloadService.mp3(id)}"
    } else {
        audioUrl
    }

    return Uri.parse(primary)
        .buildUpon()
        .appendQueryParameter("utm_source", "CustomPlayer2")
        .appendQueryParameter("id", emailSHA)
        .build()
}

/**
 * Parses the ISO timestamp to epoch milliseconds, then formats it as day/month/two-digit year in
 * the default locale and time zone. An instant near midnight UTC can therefore show a neighbouring
 * day, and a string that is not ISO format makes the parser throw.
 */
fun Episode.getTimestamp(): String {
    val formatter = ISODateTimeFormat.dateTimeParser()
    val d = formatter.parseMillis(this.publishedUtc)
    return java.text.SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(d)
}
