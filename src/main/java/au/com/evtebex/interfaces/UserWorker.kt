/*
 * Tracks the signed-in Firebase user and keeps their users document in step. synchronise reloads
 * the auth user, then reads that document to refresh hasUserOnboardedMusic, and it invokes the
 * callback exactly once on every path, including failures and no user. updateUser writes
 * verification status, advertising id and a login stamp, then stores a Device under the user's
 * devices subcollection.
 */
package au.com.evtebex.interfaces

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import au.com.evtebex.BaseApplication
import au.com.evtebex.models.Device
import au.com.evtebex.utilities.mapProperties
import au.com.evtebex.utilities.getTimeStamp
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserWorker(private val auth: FirebaseAuth = FirebaseAuth.getInstance(),
                 private val store: FirebaseFirestore = Firebase.firestore): UserWorking {

    /**
     * Stays false until synchronise succeeds; a missing or non-Boolean field also yields false.
     */
    override var hasUserOnboardedMusic = false
    // Falls back to an all-zero advertising id when none is available
    override val AAID: String
        get() {
            return this.advertising?.id ?: "00000000-0000-0000-0000-000000000000"
        }
    private val context: Context?
        get() {
            return BaseApplication.context
        }
    private val currentUser: FirebaseUser?
        get() {
            return auth.currentUser
        }
    /**
     * Null when there is no application context or the lookup throws; each read runs a fresh,
     * blocking lookup.
     */
    private val advertising: AdvertisingIdClient.Info?
        get() {
            return context?.let {
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(it)
                } catch (e: Exception) {
                    null
                }
            }
        }

    override fun isSignedIn(): Boolean {
        return currentUser != null
    }

    override fun isUserVerified(): Boolean {
        return currentUser?.isEmailVerified ?: false
    }

    override fun synchronise(callback: () -> Unit) {
        currentUser?.let { user ->
            user.reload().addOnSuccessListener {
                store.collection("users").document(user.uid).get().addOnSuccessListener { snapshot ->
                    hasUserOnboardedMusic = snapshot.data?.get("hasUserOnboardedMusic") as? Boolean ?: false
                    callback()
                }.addOnFailureListener { callback() }
            }.addOnFailureListener { callback() }
        } ?: run {
            callback()
        }
    }

    override fun updateUser() {
        // The IO dispatcher keeps the blocking AAID lookup off the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {
            // Writes are started without awaiting their tasks, so the continuation resumes before
            // they finish.
            suspendCoroutine<Unit> { continuation ->
                currentUser?.let {
                    store.collection("users").document(it.uid).update(BasicUserModel(it.isEmailVerified, AAID).mapProperties)
                    val device = Device()
                    store.collection(listOf("users", it.uid, "devices").joinToString(separator = "/")).document(device.id).set(device.mapProperties)
                }
                continuation.resume(Unit)
            }
        }
    }

    /**
     * lastLoginDate defaults to getTimeStamp() at construction, so each updateUser call stamps a
     * new date.
     */
    data class BasicUserModel(val emailVerificationFlag: Boolean, val aaid: String, val lastLoginDate: String = getTimeStamp()): Parcelable
    {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields go in the order flag, aaid, date, with the flag as 1 or 0; createFromParcel
            // must read them in that same order.
            parcel.writeInt(if (emailVerificationFlag) 1 else 0)
            parcel.writeString(aaid)
            parcel.writeString(lastLoginDate)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BasicUserModel> {
            override fun createFromParcel(parcel: Parcel): BasicUserModel {
                return BasicUserModel(parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BasicUserModel?> {
                return arrayOfNulls(size)
            }
        }

    }
}
