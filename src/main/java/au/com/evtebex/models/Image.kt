/*
 * Wraps a single non-null url string as a Parcelable, with companion helpers that build an Image
 * from a nullable string or from a map's "url" entry.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val url: String,
) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString() as String) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns null when the map is null, has no "url" key, or holds a non-String there,
         * because the safe cast yields null and from passes it on.
         */
        fun fromJson(imageMap: Map<String, Any>?): Image? {
            val url = imageMap?.get("url") as? String
            return from(url)
        }

        fun from(url: String?): Image? {
            return if (url != null) {
                Image((url))
            } else null
        }
    }
}
