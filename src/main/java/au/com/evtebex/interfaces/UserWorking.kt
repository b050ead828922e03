/*
 * Declares sign-in checks, user refresh and update, plus cached user values.
 */
package au.com.evtebex.interfaces

interface UserWorking {
    fun isSignedIn(): Boolean
    fun isUserVerified(): Boolean
    fun synchronise(callback: () -> Unit)
    fun updateUser()
    var hasUserOnboardedMusic: Boolean
    val AAID: String
}
