/*
 * Read-only view of the current user's id and email; both nullable.
 */
package au.com.evtebex.interfaces

interface Authenticating {
    val uid: String?
    val email: String?
}
