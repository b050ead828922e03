/*
 * Starts the auto-download chain: if a user is signed in, it fetches their users document and
 * passes the snapshot to UserDocumentListener.
 */
package au.com.evtebex.services.download

class AutoDownloadTask(val service: DownloadService) {
    fun start() {
        // Read the signed-in user's settings document.
        val uid = service.auth.currentUser?.uid
        if (uid != null)
            service.store
                .collection("users")
                .document(uid)
                .get()
                .addOnSuccessListener(UserDocumentListener(uid, this))
    }
}
