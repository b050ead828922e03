/*
 * Sends analytics events to Firebase Analytics and adds to each caller payload the signed-in
 * user's profile fields, a session map and connection details. The shared instance is built in the
 * companion. Its init sets the analytics session timeout and registers an auth listener. While a
 * user is signed in, that listener mirrors the user's Firestore document into the globals map; on
 * sign-out it detaches and clears those fields. track merges globals, payload and session on the
 * main dispatcher and converts the result to a Bundle for logEvent.
 */
package au.com.evtebex.services.tracking

import android.os.Bundle

import au.com.evtebex.BaseApplication
import au.com.evtebex.models.User

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

// Values of unsupported types are skipped.
private fun Map<String, Any>.toBundle(bundle: Bundle = Bundle()): Bundle {
    for ((key, value) in this) {
        when (value) {
            is Int -> bundle.putInt(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
        }
    }
    // The default argument gives a fresh Bundle on each call; passing one in adds the entries onto
    // it instead.
    return bundle
}

class TrackerService(auth: FirebaseAuth, private val analytics: FirebaseAnalytics, val firestore: FirebaseFirestore) : Tracking {
    companion object {
        private const val DOB_KEY = "DoB"
        private const val POSTCODE_KEY = "Postcode"
        private const val GENDER_KEY = "Gender"
        private const val IS_SIGNED_IN_KEY = "isSignedIn"
        // 3 hours in milliseconds
        private const val SESSION_TIMEOUT = 10800000L

        /**
         * Created eagerly when the companion is first initialized, so BaseApplication.instance is
         * read at that moment to obtain the analytics instance.
         */
        private val sharedInstance = TrackerService(
            auth = FirebaseAuth.getInstance(),
            analytics = FirebaseAnalytics.getInstance(BaseApplication.instance),
            firestore = FirebaseFirestore.getInstance()
        )

        val instance get() = sharedInstance
    }
    /**
     * Starts with only the signed-in flag set to false; profile keys appear only after a user
     * document snapshot with data arrives.
     */
    private var globals = hashMapOf<String, Any>(IS_SIGNED_IN_KEY to false)
    private var session = mapOf<String, Any>()
    private var userReference: ListenerRegistration? = null

    init {
        analytics.setSessionTimeoutDuration(SESSION_TIMEOUT)

        auth.addAuthStateListener { firebaseAuth ->
            val currentUser = firebaseAuth.currentUser
            if (currentUser != null) {
                // The registration is kept so the sign-out branch can stop listening; each
                // snapshot with data overwrites the profile fields, so later document changes
                // reach subsequent events.
                userReference = firestore.collection("users").document(currentUser.uid).addSnapshotListener { snap, _ ->
                    snap?.data?.let { data ->
                        val user = User.make(data)
                        globals[DOB_KEY] = user.dob
                        globals[POSTCODE_KEY] = user.postcode
                        globals[GENDER_KEY] = user.gender
                        globals[IS_SIGNED_IN_KEY] = true
                    }
                }
            } else {
                // Detaches the Firestore listener and drops the profile keys so events after
                // sign-out carry none of the previous user's details.
                userReference?.remove()
                userReference = null
                // These literals match DOB_KEY, POSTCODE_KEY and GENDER_KEY.
                globals.remove("DoB")
                globals.remove("Postcode")
                globals.remove("Gender")
                globals[IS_SIGNED_IN_KEY] = false
            }
        }
    }
    override fun track(key: String, payload: Map<String, Any>) {
        // The map is built and logged in a coroutine on the main dispatcher, not inline in the
        // caller.
        GlobalScope.launch(Dispatchers.Main) {
            val map = hashMapOf<String, Any>()
            // Merge order sets precedence: payload overrides globals and session overrides both,
            // e.g. a Network key in payload and session is sent with the session value; the three
            // fixed keys below override all of them.
            map.putAll(globals)
            map.putAll(payload)
            map.putAll(session)
            map[Tracking.CONNECTION_TYPE_KEY] = BaseApplication.instance.getConnectionStateDescription()
            map[Tracking.EXTERNAL_DEVICES_KEY] = BaseApplication.instance.getConnectionDevice()
            map[Tracking.EXTEND_SESSION] = 1
            analytics.logEvent(key, map.toBundle())
            // Logs only the caller's payload, not the merged map.
            Timber.d("%s %s", key, payload.toString())
        }
    }
    override fun updateSessionPayload(payload: Map<String, Any>) {
        // Replaces the whole session map rather than merging, so keys absent from the new payload
        // stop being sent; an empty map clears it.
        session = payload
    }
}
