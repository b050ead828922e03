// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, not served here).
// The signed-in account as last loaded; reload() picks up changes such as a verified email.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, account: FirebaseAuth.Account) {

    val uid: String = account.uid

    val email: String? = account.email

    @Volatile
    var isEmailVerified: Boolean = account.emailVerified
        private set

    /** Reads the account again; fails with ERROR_USER_NOT_FOUND if it no longer exists. */
    fun reload(): Task<Void> {
        val account = auth.account(uid)
            ?: return Tasks.forException(FirebaseAuthInvalidUserException(
                "ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))
        isEmailVerified = account.emailVerified
        return Tasks.forResult<Void>(null)
    }

    override fun toString(): String = "FirebaseUser($uid, $email)"
}
