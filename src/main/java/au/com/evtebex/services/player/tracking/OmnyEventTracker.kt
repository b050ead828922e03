/*
 * Buffers start and stop events per clip and posts them as one batch once playback moves to
 * another clip. A changed clip id in add opens a new random session, serializes the old buffer
 * through SessionEvent and sends it on the IO dispatcher; events of the last clip wait for the
 * next change.
 */
package au.com.evtebex.services.player.tracking

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.util.UUID
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.json.JSONObject

/**
 * Collects consumption events for the current clip session and posts the
 * collected events once a new clip is started.
 **/

class OmnyEventTracker(private val organizationId: String = "f9281e18-0449-4809-b142-ab57001f51eb") {

    /**
     * Sent by constant name, for example "Start", through ConsumptionEvent.properties.
     */
    enum class Event(value: String) {
        Start("Start"),
        Stop("Stop")
    }

    companion object {
        val trackingUrl = au.com.evtebex.BuildConfig.OMNY_URL
        const val contentType = "Content-Type"
        const val applicationJson = "application/json"
    }

    private var clip: String? = null

    private var sessionId: String? = null

    private var events: ArrayList<ConsumptionEvent> = ArrayList()

    private fun generateSession(): String {
        val session = UUID.randomUUID().toString()
        sessionId = session
        return session
    }

    /**
     * Example: add(a), add(a), add(b) posts both a events when b arrives, and the b event opens
     * the next buffer.
     */
    fun add(clipId: String, position: Double, eventType: Event) {

        val active = clipId != clip
        clip = clipId

        if (active)
            generateSession()

        val sessionId = this.sessionId
        if (sessionId != null) {
            // Timestamp is epoch seconds with a millisecond fraction, for example 1500 ms gives
            // 1.5.
            val consumptionEvent = ConsumptionEvent(
                organizationId,
                clipId,
                sessionId,
                eventType,
                position,
                DateTime().millis.toDouble() / 1000
            )

            // Dispatch runs before the append so the new clip's first event goes into the fresh
            // buffer, not the posted batch.
            if (active)
                dispatch()

            events.add(consumptionEvent)
        }
    }

    private fun dispatch() {
        if (events.isNotEmpty()) {
            val se = SessionEvent(events)
            val props = se.properties
            // The map is already built, so swapping in a new list leaves the posted data
            // unaffected by later adds.
            events = ArrayList()

            GlobalScope.launch(Dispatchers.IO) {
                sendPostRequest(props)
            }
        }
    }

    private fun sendPostRequest(event: Map<String, Any>) {
        try {
            val argument = JSONObject(event).toString()
            val url = "$trackingUrl$organizationId"
            val uri = URL(url)
            val httpsURLConnection: HttpURLConnection =
                FirebasePerfUrlConnection.instrument(uri.openConnection()) as HttpURLConnection
            try {
                httpsURLConnection.doOutput = true
                httpsURLConnection.requestMethod = "POST"
                httpsURLConnection.setRequestProperty(contentType, applicationJson)
                httpsURLConnection.readTimeout = 60000
                httpsURLConnection.connectTimeout = 15000
                httpsURLConnection.connect()
                val bufferedWriter = httpsURLConnection.outputStream.bufferedWriter()
                bufferedWriter.use {
                    it.write(argument)
                }
                // Reading the code waits for the reply; the body is closed unread, and errorStream
                // can be null, hence the safe call.
                val responseCode = httpsURLConnection.responseCode
                val responseStream =
                    if (responseCode >= 400) httpsURLConnection.errorStream else httpsURLConnection.inputStream
                responseStream?.close()
            } finally {
                httpsURLConnection.disconnect()
            }
        } catch (e: Exception) {
            // Failures are only printed; the batch is not retried.
            e.printStackTrace()
        }
    }

}
