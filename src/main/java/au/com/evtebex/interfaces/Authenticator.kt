/*
 * Reads uid and email from FirebaseAuth's current user on each access, so both are null when no
 * one is signed in.
 */
package au.com.evtebex.interfaces

import com.google.firebase.auth.FirebaseAuth

class Authenticator(private val auth: FirebaseAuth): Authenticating {
    public override val uid: String?
        get() = auth.currentUser?.uid

    public override val email: String?
        get() = auth.currentUser?.email
}
