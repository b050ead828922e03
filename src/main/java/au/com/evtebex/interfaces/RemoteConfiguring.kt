/*
 * Contract for fetching remote configuration and reading string values by key.
 */
package au.com.evtebex.interfaces

interface RemoteConfiguring {

    fun fetchAndActivate(completion: () -> Unit)

    fun getString(key: String): String
}
