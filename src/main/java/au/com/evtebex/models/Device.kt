/*
 * Describes the current device, with each field defaulting to a value read at construction from
 * BaseApplication or Build. writeToParcel writes the six fields in a fixed order and Creator reads
 * them back in that order, passing them positionally so the defaults are skipped on restore.
 */
package au.com.evtebex.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import au.com.evtebex.BaseApplication

class Device(
    val id: String = BaseApplication.getUUID(),
    val platform: String = "Android",
    val brand: String = Build.MANUFACTURER,
    val model: String = Build.MODEL,
    val os: String = "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})",
    val pushNotificationEnabled: Boolean = BaseApplication.areNotificationsEnabled()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(platform)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(os)
        // True is written as 1 and reads back as true because createFromParcel tests for != 0.
        parcel.writeInt(if (pushNotificationEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            // Arguments must follow the write order exactly; each cast to String fails if the
            // parcel yields null.
            return Device(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the form Android's Parcel looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Device> = Creator()
    }
}
