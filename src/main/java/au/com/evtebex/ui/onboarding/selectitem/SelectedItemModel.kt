/*
 * Parcelable carrier for the next step's type name and the slugs chosen before it.
 * SelectItemViewModel.directions builds it, and fetch reads the slugs back.
 */
package au.com.evtebex.ui.onboarding.selectitem

import android.os.Parcel
import android.os.Parcelable

data class SelectedItemModel(val id: String?, val slugs: List<String> = emptyList()) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them: id first, then the slug
     * list.
     */
    constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            slugs = parcel.createStringArrayList() as List<String>
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(slugs)
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SelectedItemModel> {
        override fun createFromParcel(parcel: Parcel): SelectedItemModel {
            return SelectedItemModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectedItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
