// Stand-in for com.google.firebase.functions.HttpsCallableResult (Cloud Functions for Firebase, not served here).
// The value a callable's handler returned.
package com.google.firebase.functions

class HttpsCallableResult internal constructor(val data: Any?)
