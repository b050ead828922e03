// Stand-in for com.google.firebase.auth.SignInMethodQueryResult (Firebase Authentication, not served here).
// The sign-in methods an email can use; "password" for an email and password account.
package com.google.firebase.auth

class SignInMethodQueryResult internal constructor(val signInMethods: List<String>?)
