// Stand-in for com.google.firebase.auth.FirebaseAuthEmailException (Firebase Authentication, not served here).
// A failure to send an email through Auth. Nothing in this stand-in sends email, so it is never thrown here;
// the app only checks for it.
package com.google.firebase.auth

class FirebaseAuthEmailException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
