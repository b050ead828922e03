package au.com.evtebex.services.download

import java.io.File

/**
 * Clean up any orphaned files.
 *
 * 1. Delete the MP3 files in the cache directory.
 *
 * 2. Loop through the JSON files in the downloads directory.
 * 3. Grab the ID out of the filename and look for its MP3.
 * 4. If its corresponding MP3 file doesn't exist, delete the JSON.
 *
 * 5. Fetch the signed-in user's document from Firestore.
 */
internal fun DownloadService.clean(onComplete: () -> Unit) {
    mp3s(cacheDirectory).forEach {
        File(it).delete()
    }

    jsons(downloadDirectory).forEach {
        val id = idFromFileUri(it)

        // A JSON file is kept only while the MP3 for its filename ID exists.
        if (!File(mp3(id)).exists()) {
            File(it).delete()
        }
    }

    // If no user is signed in or the fetch fails, onComplete never runs.
    auth.currentUser?.uid?.let {
        store.collection("users").document(it).get()
                .addOnSuccessListener(CleanListener(this, onComplete))
    }
}
