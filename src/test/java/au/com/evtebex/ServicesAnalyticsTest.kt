/*
 * Drives the app from sign-in through the show screen to the player and checks what it logs under
 * the FirebaseAnalytics and FirebasePerformance tags. ShadowLog is cleared before each tap, so
 * only the lines that tap produced are searched. The user's document fields must appear in the
 * event while signed in, and must be gone after signing out.
 */
package au.com.evtebex

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadService.State
import au.com.evtebex.services.messaging.MessagingService
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.ui.debug.DEBUGActivity
import au.com.evtebex.ui.link.LinkActivity
import au.com.evtebex.ui.main.MainActivity
import au.com.evtebex.ui.play.PlayerActivity
import au.com.evtebex.ui.show.ShowActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import standin.StandIns
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.time.Instant

/** Alone in its JVM: the app keeps its tracker for the whole process, listening to the signed-in user from the start. */
class ServicesAnalyticsTest : ServicesAppTest() {
    @Test
    fun tappingAnEpisodeSendsEventsWithTheUsersGlobalsAndTimesThePlayerLoad() {
        // The three fields go into the user document and are expected back in the event as
        // Postcode=, Gender= and DoB= pairs.
        signIn(fields = mapOf("postcode" to "2000", "gender" to "female", "dob" to "1990-01-01"))
        val show = openShow()
        // The player is bound before the tap so that the screen started next can reach the
        // service.
        bindPlayer()
        val rows = rows(show)
        // The log is cleared after the rows have loaded, so the event search below cannot match a
        // line logged while browsing.
        ShadowLog.clear()
        tap(row(rows, "The Lighthouse Case"))
        start(nextIntent(show)!!)
        // Waits up to ten seconds for the player_load trace to stop; the asserts below then read
        // whatever has been logged by that point.
        idle(10.0) { ShadowLog.getLogsForTag("FirebasePerformance").any { it.msg.startsWith("trace player_load stopped") } }
        val event = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.firstOrNull { it.contains("The Lighthouse Case") }
        assertNotNull(event)
        // Each pair is checked on its own, and a failure prints the whole event line.
        listOf("Postcode=2000", "Gender=female", "DoB=1990-01-01", "ScreenName=ShowPage").forEach { assertTrue(event, event!!.contains(it)) }
        val traces = ShadowLog.getLogsForTag("FirebasePerformance").map { it.msg }
        assertTrue(traces.toString(), "trace episodes_select attribute source=ShowPage" in traces)
        for (name in listOf("episodes_select", "player_load"))
            // A stopped line carries its duration after the word after, so only its prefix is
            // matched.
            assertTrue(traces.toString(), "trace $name started" in traces && traces.any { it.startsWith("trace $name stopped after") })

        // after signing out, events no longer carry the user's details
        FirebaseAuth.getInstance().signOut()
        // The short wait lets the tracker see the sign-out before the next tap.
        idle(0.5)
        ShadowLog.clear()
        // Only the row is tapped here and no player screen is started, because only the select
        // event is checked.
        tap(row(rows, "The Lighthouse Answer"))
        val after = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.firstOrNull { it.contains("The Lighthouse Answer") }
        assertNotNull(after)
        // The key is matched with its '=' so that only the key-value pair, and not the bare word,
        // has to be absent.
        listOf("Postcode", "Gender", "DoB").forEach { assertFalse(after, after!!.contains("$it=")) }
    }
}
