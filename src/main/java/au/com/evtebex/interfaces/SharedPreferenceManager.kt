/*
 * Checks for keys in and writes long values to SharedPreferences. putLong uses commit, which
 * blocks until the write is persisted, and its result is ignored.
 */
package au.com.evtebex.interfaces

import android.content.SharedPreferences

class SharedPreferenceManager(private val sharedPreferences: SharedPreferences): SharedPreferenceManaging {
    override fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    override fun putLong(key: String, value: Long) {
        sharedPreferences.edit().also {
            it.putLong(key, value)
        }.commit()
    }
}
