/*
 * Holds a user's profile and app settings as one immutable record (except uid) that can be passed
 * through Android Parcels or built from a loosely typed key-value map. writeToParcel and
 * Creator.createFromParcel must stay in lockstep: each field is written and read in the same fixed
 * order, so adding, removing or reordering a field means changing both. make is the separate entry
 * point for map data and fills in a default for every absent or wrongly typed entry.
 */
package au.com.evtebex.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults on locale, signUpApp and the four download and notification settings apply only to
 * direct construction; make and createFromParcel pass every argument explicitly.
 */
data class User(
    val email: String,
    val emailSha256: String,
    val firstName: String,
    val lastName: String,
    val name: String,
    val gender: String,
    val locale: String = "en_AU",
    val postcode: String,
    val dob: String,
    val loginMethod: String,
    val signUpApp: String = "android",
    val createDate: String,
    val firstSignUpDate: String,
    val lastUpdateDate: String,
    val emailVerificationFlag: Boolean,
    var uid: String,
    val lastLoginDate: String,
    val marketingPermissionFlag: Boolean,
    val aaid: String?,
    val idfa: String?,
    val useMobileDataForDownload: Boolean = false,
    val autoDownloadNewEpisodesFromFavourite: Boolean = false,
    val autoDeleteDownloads: Boolean = true,
    val pushNotificationEnabled: Boolean = true,
    val hasUserOnboardedMusic: Boolean
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here defines the wire layout: fourteen strings, a flag, two strings, a flag, two
     * nullable strings, then five flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(emailSha256)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(locale)
        parcel.writeString(postcode)
        parcel.writeString(dob)
        parcel.writeString(loginMethod)
        parcel.writeString(signUpApp)
        parcel.writeString(createDate)
        parcel.writeString(firstSignUpDate)
        parcel.writeString(lastUpdateDate)
        // Booleans are written as ints, 1 for true and 0 for false; createFromParcel turns any
        // nonzero int back into true.
        parcel.writeInt(if (emailVerificationFlag) 1 else 0)
        parcel.writeString(uid)
        parcel.writeString(lastLoginDate)
        parcel.writeInt(if (marketingPermissionFlag) 1 else 0)
        // aaid and idfa may be null, and writeString accepts null, so they are read back without a
        // non-null assertion.
        parcel.writeString(aaid)
        parcel.writeString(idfa)
        parcel.writeInt(if (useMobileDataForDownload) 1 else 0)
        parcel.writeInt(if (autoDownloadNewEpisodesFromFavourite) 1 else 0)
        parcel.writeInt(if (autoDeleteDownloads) 1 else 0)
        parcel.writeInt(if (pushNotificationEnabled) 1 else 0)
        parcel.writeInt(if (hasUserOnboardedMusic) 1 else 0)
    }

    /**
     * Rebuilds a User from a Parcel filled by writeToParcel; Android finds it through CREATOR.
     */
    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Arguments are positional, so each read must line up with the constructor parameter
            // in the same slot. A null read for a non-null String field throws at the !!
            // assertion.
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                )
        }

        /**
         * Sizes an array for Parcel's typed-array reads; every slot starts as null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android Parcelable
         * mechanism locates the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()

        /**
         * Never throws on missing or mistyped keys, because each value goes through a safe cast
         * with a fallback.
         */
        fun make(input: Map<String, Any?>): User {

            // Fallbacks match the constructor defaults where those exist. For example, a locale
            // stored as the Int 5 fails the String cast and becomes "en_AU". hasUserOnboardedMusic
            // has no constructor default and falls back to false. aaid and idfa have no fallback
            // and stay null.
            return User(
                email = input["email"] as? String ?: "",
                emailSha256 = input["emailSha256"] as? String ?: "",
                firstName = input["firstName"] as? String ?: "",
                lastName = input["lastName"] as? String ?: "",
                name = input["name"] as? String ?: "",
                gender = input["gender"] as? String ?: "",
                locale = input["locale"] as? String ?: "en_AU",
                postcode = input["postcode"] as? String ?: "",
                dob = input["dob"] as? String ?: "",
                loginMethod = input["loginMethod"] as? String ?: "",
                signUpApp = input["signUpApp"] as? String ?: "android",
                createDate = input["createDate"] as? String ?: "",
                firstSignUpDate = input["firstSignUpDate"] as? String ?: "",
                lastUpdateDate = input["lastUpdateDate"] as? String ?: "",
                emailVerificationFlag = input["emailVerificationFlag"] as? Boolean ?: false,
                uid = input["uid"] as? String ?: "",
                lastLoginDate = input["lastLoginDate"] as? String ?: "",
                marketingPermissionFlag = input["marketingPermissionFlag"] as? Boolean ?: false,
                aaid = input["aaid"] as? String,
                idfa = input["idfa"] as? String,
                useMobileDataForDownload = input["useMobileDataForDownload"] as? Boolean ?: false,
                autoDownloadNewEpisodesFromFavourite = input["autoDownloadNewEpisodesFromFavourite"] as? Boolean
                    ?: false,
                autoDeleteDownloads = input["autoDeleteDownloads"] as? Boolean ?: true,
                pushNotificationEnabled = input["pushNotificationEnabled"] as? Boolean ?: true,
                hasUserOnboardedMusic = input["hasUserOnboardedMusic"] as? Boolean ?: false,
            )
        }
    }
}
