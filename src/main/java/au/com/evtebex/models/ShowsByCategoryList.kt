/*
 * Pairs a page title with its list of CategoryShows. It is packed into a Parcel as the title, then
 * a count, then each entry in order, and CREATOR reads back the same layout.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

data class ShowsByCategoryList(
    val pageTitle: String,
    val categoryShowsList: List<CategoryShows>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTitle)
        // The count goes before the entries so the reader knows how many CategoryShows to rebuild.
        // Entries carry no presence flag, so each must be non-null.
        parcel.writeInt(categoryShowsList.size)
        for (categoryShows in categoryShowsList) {
            categoryShows.writeToParcel(parcel, 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShowsByCategoryList> = object : Parcelable.Creator<ShowsByCategoryList> {
            override fun createFromParcel(`in`: Parcel): ShowsByCategoryList {
                val pageTitle = `in`.readString()!!
                var size = `in`.readInt()
                val value = ArrayList<CategoryShows>(size)
                // Counts down from the stored size: a size of 3 reads three entries and stops at
                // 0, and a size of 0 gives an empty list.
                while (size != 0) {
                    value.add(CategoryShows.CREATOR.createFromParcel(`in`))
                    size--
                }
                return ShowsByCategoryList(pageTitle, value)
            }

            override fun newArray(size: Int): Array<ShowsByCategoryList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
