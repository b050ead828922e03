// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served here).
// What a successful sign-in or account creation gives back: the signed-in user.
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)
