/*
 * Turns twelve optional images into a CommonImages and back, through a Parcel or from a JSON map.
 * Writing walks the slots through all and reading walks them through NAMES, so both lists and from
 * must keep one slot order.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The twelve image variants the API gives a show, category or playlist. Each is optional; a 1/0
 * flag comes before each one in a parcel, so the reader knows whether an Image follows.
 */
data class CommonImages(
    val square: Image?,
    val squareSmall: Image?,
    val squareMedium: Image?,
    val squareLarge: Image?,
    val banner: Image?,
    val bannerSmall: Image?,
    val bannerMedium: Image?,
    val bannerLarge: Image?,
    val background: Image?,
    val backgroundSmall: Image?,
    val backgroundLarge: Image?,
    val previewImage: Image? = null
) : Parcelable {
    /**
     * Reading matches slots by position, not by name, so this order must match NAMES.
     */
    private val all: List<Image?>
        get() = listOf(square, squareSmall, squareMedium, squareLarge, banner, bannerSmall, bannerMedium,
            bannerLarge, background, backgroundSmall, backgroundLarge, previewImage)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        all.forEach { image ->
            parcel.writeInt(if (image != null) 1 else 0)
            image?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonImages> {
        private val NAMES = listOf("square", "squareSmall", "squareMedium", "squareLarge", "banner", "bannerSmall",
            "bannerMedium", "bannerLarge", "background", "backgroundSmall", "backgroundLarge", "previewImage")

        override fun createFromParcel(parcel: Parcel): CommonImages {
            // NAMES serves only as a twelve-step counter here; a zero flag consumes just its int,
            // with no Image after it.
            return from(NAMES.map { if (parcel.readInt() != 0) Image.createFromParcel(parcel) else null })
        }

        override fun newArray(size: Int): Array<CommonImages?> {
            return arrayOfNulls(size)
        }

        @Suppress("UNCHECKED_CAST")
        fun fromJson(imagesMap: Map<String, Any>?): CommonImages? {
            // A null map gives null, not an empty CommonImages; a missing key or a non-map value
            // reaches Image.fromJson as null.
            return imagesMap?.let { map -> from(NAMES.map { Image.fromJson(map[it] as? Map<String, Any>) }) }
        }

        /**
         * The list needs at least twelve entries in slot order; fewer throws
         * IndexOutOfBoundsException.
         */
        private fun from(images: List<Image?>): CommonImages {
            return CommonImages(images[0], images[1], images[2], images[3], images[4], images[5], images[6],
                images[7], images[8], images[9], images[10], images[11])
        }
    }
}
