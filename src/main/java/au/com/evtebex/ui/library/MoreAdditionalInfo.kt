/*
 * Carries an ordered map of string keys to string lists across a Parcel. writeToParcel writes the
 * entry count, then each key followed by its list. CREATOR reads them back in that order into a
 * LinkedHashMap, so entry order survives. Any change to the write sequence must be mirrored in
 * createFromParcel.
 */
package au.com.evtebex.ui.library

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class MoreAdditionalInfo(val mapStringList: Map<String, List<String>>): Parcelable {
    override fun describeContents(): Int {
        // No file descriptors are written, so the content flags are zero.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Write the map to our parcel. This needs to maintain order
            writeInt(mapStringList.size)
            mapStringList.forEach { (key, value) ->
                writeString(key)
                writeStringList(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoreAdditionalInfo> {
            override fun createFromParcel(parcel: Parcel): MoreAdditionalInfo {
                // Rebuild the map in the order it was written
                val size = parcel.readInt()
                // The map is presized with the written count, and a count of zero yields an empty
                // map.
                val parcelMap: MutableMap<String?, List<String>?> = LinkedHashMap(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val value = parcel.createStringArrayList()
                    parcelMap[key] = value
                }

                // The map is built with nullable types because readString and
                // createStringArrayList can return null, then cast to the declared type.
                @Suppress("UNCHECKED_CAST")
                return MoreAdditionalInfo(parcelMap as Map<String, List<String>>)
            }
            override fun newArray(size: Int): Array<MoreAdditionalInfo?> {
                // Parcelable.Creator requires this for typed arrays, and every entry starts as
                // null.
                return arrayOfNulls(size)
            }
        }
    }
}
