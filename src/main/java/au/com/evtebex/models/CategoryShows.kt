/*
 * Parcelable titled list of Show items. writeToParcel writes the title, the list size and then
 * each Show, and the Parcel constructor reads them back in that order through Show.CREATOR.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class CategoryShows(
    val listTitle: String,
    val showList: List<Show>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // The list is written as a count followed by the shows, without per-item markers
        parcel.readInt().let { count ->
            ArrayList<Show>(count).apply {
                // Each Show must consume exactly what its writeToParcel wrote, or every following
                // item is misread.
                repeat(count) { add(Show.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listTitle)
        // An empty list writes a count of 0, so reading adds no Show.
        parcel.writeInt(showList.size)
        showList.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryShows> {
        override fun createFromParcel(parcel: Parcel): CategoryShows {
            return CategoryShows(parcel)
        }

        override fun newArray(size: Int): Array<CategoryShows?> {
            return arrayOfNulls(size)
        }
    }
}
