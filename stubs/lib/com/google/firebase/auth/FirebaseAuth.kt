// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served here).
// Email and password accounts kept in memory, one signed-in user at a time, and auth state
// listeners told on the main thread when someone signs in or out.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    internal class Account(val uid: String, val email: String, val password: String, var emailVerified: Boolean)

    private val lock = Any()
    private val accounts = LinkedHashMap<String, Account>() // by lower-case email
    private val listeners = ArrayList<AuthStateListener>()
    private var user: FirebaseUser? = null

    val currentUser: FirebaseUser?
        get() = synchronized(lock) { user }

    /** ["password"] for an account made with an email and password, an empty list for an unknown email. */
    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> {
        val key = checkedEmail(email) ?: return Tasks.forException(badEmail())
        val known = synchronized(lock) { accounts.containsKey(key) }
        return Tasks.forResult(SignInMethodQueryResult(if (known) listOf(PASSWORD) else emptyList()))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = checkedEmail(email) ?: return Tasks.forException(badEmail())
        val signedIn: FirebaseUser
        synchronized(lock) {
            val account = accounts[key]
                ?: return Tasks.forException(FirebaseAuthInvalidUserException(
                    "ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))
            if (account.password != password) {
                return Tasks.forException(FirebaseAuthInvalidCredentialsException(
                    "ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."))
            }
            signedIn = FirebaseUser(this, account)
            user = signedIn
        }
        tellListeners()
        return Tasks.forResult(AuthResult(signedIn))
    }

    /** Makes the account (email not yet verified) and signs it in. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = checkedEmail(email) ?: return Tasks.forException(badEmail())
        if (password.length < 6) {
            return Tasks.forException(FirebaseAuthWeakPasswordException(
                "ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]",
                "Password should be at least 6 characters"))
        }
        val created: FirebaseUser
        synchronized(lock) {
            if (accounts.containsKey(key)) {
                return Tasks.forException(FirebaseAuthUserCollisionException(
                    "ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."))
            }
            val account = Account(newUid(), key, password, false)
            accounts[key] = account
            created = FirebaseUser(this, account)
            user = created
        }
        tellListeners()
        return Tasks.forResult(AuthResult(created))
    }

    fun signOut() {
        val wasSignedIn = synchronized(lock) {
            val had = user != null
            user = null
            had
        }
        if (wasSignedIn) tellListeners()
    }

    /** The listener is told the current state at once, then on every sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(lock) { listeners.add(listener) }
        onMain {
            if (synchronized(lock) { listeners.contains(listener) }) listener.onAuthStateChanged(this)
        }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        synchronized(lock) { listeners.remove(listener) }
    }

    /**
     * Marks the account's email verified, as following the emailed link would. A signed-in user
     * sees it after reload(). Returns false when there is no such account.
     */
    fun markEmailVerified(email: String): Boolean {
        synchronized(lock) {
            val account = accounts[email.trim().lowercase()] ?: return false
            account.emailVerified = true
            return true
        }
    }

    /** Forgets every account, signs out without telling anyone and drops the listeners, for a test that wants a fresh start. */
    fun clearAllForTest() {
        synchronized(lock) {
            accounts.clear()
            listeners.clear()
            user = null
        }
    }

    internal fun account(uid: String): Account? = synchronized(lock) { accounts.values.firstOrNull { it.uid == uid } }

    private fun tellListeners() {
        val toTell = synchronized(lock) { listeners.toList() }
        onMain {
            for (listener in toTell) listener.onAuthStateChanged(this)
        }
    }

    private fun onMain(block: () -> Unit) {
        val main = Looper.getMainLooper()
        if (main == null || Looper.myLooper() == main) block() else Handler(main).post(block)
    }

    private fun checkedEmail(email: String): String? {
        val trimmed = email.trim()
        return if (EMAIL.matches(trimmed)) trimmed.lowercase() else null
    }

    private fun badEmail() =
        FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")

    private fun newUid(): String = String(CharArray(28) { UID_CHARS[random.nextInt(UID_CHARS.length)] })

    companion object {
        private const val PASSWORD = "password"
        private const val UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val random = SecureRandom()
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
