package au.com.evtebex

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class LibraryTest : AppTest() {
    private val store get() = FirebaseFirestore.getInstance()

    /** A verified user who has seen the welcome and chosen music, signed in; returns the uid. */
    private fun signIn(first: String = "Ada"): String {
        val uid = account("ada@example.com")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("ada@example.com", "secret1")
        store.collection("users").document(uid).set(mapOf("hasUserOnboardedMusic" to true, "firstName" to first, "lastName" to "Lovelace"))
        RuntimeEnvironment.getApplication().getSharedPreferences("LiSTNRPreferences", Context.MODE_PRIVATE)
            .edit().putBoolean("HAS_USER_SEEN_WELCOME_SCREEN", true).commit()
        return uid
    }

    private fun library(): Activity {
        val main = launch()
        assertTrue(main.javaClass.name, main is MainActivity)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_library
        idle(3.0)
        return main
    }

    @Test
    fun probe() {
        val uid = signIn()
        listOf("show-sketch-club", "show-morning-laugh", "show-briefing").forEach {
            store.collection("users/$uid/favouriteShows").document(it).set(mapOf("lastSeen" to "2026-01-01T00:00:00Z"))
        }
        listOf("comedy", "true-crime").forEach { store.collection("users/$uid/favouriteCategories").document(it).set(mapOf("slug" to it)) }
        listOf("pop").forEach { store.collection("users/$uid/favouriteGenres").document(it).set(mapOf("slug" to it)) }
        listOf("wave-fm-sydney").forEach { store.collection("users/$uid/favouriteStations").document(it).set(mapOf("slug" to it)) }
        val main = library()
        idle(5.0)
        println("PROBE " + texts(main))
    }
}
