// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not served here).
// The "server" is the in-memory map `serverValues` (or setServerValues), which a test or the app's start fills.
// fetch() copies it, activate() makes the fetched copy the one the getters read. Keys with no
// value read as "", false or 0.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val lock = Any()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()

    /** Copies the server values; the interval is accepted, but every fetch reads the server again. */
    @Suppress("UNUSED_PARAMETER")
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        synchronized(lock) {
            fetched = synchronized(serverValues) { serverValues.mapValues { it.value.toString() } }
        }
        return Tasks.forResult<Void>(null)
    }

    /** Makes the last fetched values the active ones; the result is false when nothing new was fetched. */
    fun activate(): Task<Boolean> {
        synchronized(lock) {
            val next = fetched ?: return Tasks.forResult(false)
            fetched = null
            val changed = next != active
            active = next
            return Tasks.forResult(changed)
        }
    }

    fun getString(key: String): String = synchronized(lock) { active[key] } ?: ""

    companion object {
        /** What the "server" holds, key → value (strings, numbers or booleans; read back as text). */
        @JvmStatic
        val serverValues: MutableMap<String, Any> = LinkedHashMap()

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        /** Replaces the server values; the app sees them after its next fetch and activate. */
        @JvmStatic
        fun setServerValues(values: Map<String, Any>) {
            synchronized(serverValues) {
                serverValues.clear()
                serverValues.putAll(values)
            }
        }
    }
}
