// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, not served here).
// The receiver that the Kotlin extensions such as Firebase.firestore hang off.
package com.google.firebase.ktx

object Firebase
