/*
 * Starts the continue-listening chain by reading the user's listenedEpisodes collection. The
 * snapshot listener and episode callback finish it.
 */
package au.com.evtebex.services.player.router

class ContinueListeningFetch(
    private val uid: String,
    val router: MediaBrowserRouter,
    val result: () -> Unit
) {

    fun fetch() {
        // The path is built as users/<uid>/listenedEpisodes, for example
        // users/abc/listenedEpisodes.
        router.store
            .collection(listOf("users", uid, "listenedEpisodes").joinToString("/"))
            .get()
            .addOnSuccessListener(ContinueListeningSnapshotListener(this))
    }

}
