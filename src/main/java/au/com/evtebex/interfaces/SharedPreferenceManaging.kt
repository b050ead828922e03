/*
 * Declares key lookup and long-value writes for a preferences store.
 */
package au.com.evtebex.interfaces

interface SharedPreferenceManaging {
    fun contains(key: String): Boolean
    fun putLong(key: String, value: Long)
}
