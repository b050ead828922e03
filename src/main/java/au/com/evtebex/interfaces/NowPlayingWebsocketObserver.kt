/*
 * Keeps one websocket per call sign, counted by observe and unobserve so that the first observe
 * opens it and the last unobserve tears it down. Once the socket opens it sends a Subscribe
 * action. Incoming messages are parsed with Gson, and those of type "nowPlaying" are stored in a
 * shared map that nowPlaying publishes from the main thread. Closes other than NORMAL_CLOSURE, and
 * errors, schedule a reconnect after RESTART_TIME. The reconnect only goes ahead while the socket
 * is still the one registered in sockets, so destroyed or replaced sockets stop quietly.
 */
package au.com.evtebex.interfaces

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.evtebex.models.NowPlaying
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import javax.net.ssl.SSLParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class NowPlayingWebsocketObserver {

    companion object {
        /**
         * Delay in milliseconds before a dropped or failed socket is replaced by a newly created
         * one.
         */
        private const val RESTART_TIME: Long = 5000

        val instance = NowPlayingWebsocketObserver()


        private const val NORMAL_CLOSURE = 1000
        private const val GOING_AWAY = 1001
        private const val PROTOCOL_ERROR = 1002
        private const val UNSUPPORTED_DATA = 1003
        private const val FOR_FUTURE = 1004
        private const val NO_STATUS_RECEIVED = 1005
        private const val ABNORMAL_CLOSURE = 1006
        private const val INVALID_FRAME_PAYLOAD_DATA = 1007
        private const val POLICY_VIOLATION = 1008
        private const val MESSAGE_TOO_BIG = 1009
        private const val MISSING_EXTENSION = 1010
        private const val INTERNAL_ERROR = 1011
        private const val SERVICE_RESTART = 1012
        private const val TRY_AGAIN_LATER = 1013
        private const val BAD_GATEWAY = 1014
        private const val TLS_HANDSHAKE = 1014
    }

    /**
     * Outstanding observe calls per call sign; a call sign with no entry has no socket.
     */
    private val counter = HashMap<String, Int>()

    /**
     * The socket currently serving each call sign; callbacks compare themselves against it to tell
     * whether they have been replaced or destroyed.
     */
    private val sockets = HashMap<String, WebSocketClient>()

    /**
     * One map is changed in place and then reassigned to value, so observers are notified; each
     * call sign maps to its latest message.
     */
    private val mutableNowPlaying = MutableLiveData(HashMap<String, NowPlaying>())
    val nowPlaying: LiveData<HashMap<String, NowPlaying>> get() = mutableNowPlaying

    /**
     * Only the first observe opens a socket: observing twice takes the count from 0 to 1 to 2 with
     * a single create.
     */
    fun observe(callSign: String) {
        val count = counter[callSign] ?: 0
        if (count == 0) {
            create(callSign)
        }
        counter[callSign] = count + 1
    }

    /**
     * An unknown call sign is ignored. A count of 2 drops to 1, while a count of 1 destroys the
     * socket and removes the entry, so the next observe creates it again.
     */
    fun unobserve(callSign: String) {
        val count = counter[callSign] ?: return
        if (count - 1 <= 0) {
            destroy(callSign)
            counter.remove(callSign)
        } else {
            counter[callSign] = count - 1
        }
    }

    /**
     * The new client is registered before it connects. Any earlier client under the same call sign
     * is overwritten, so its pending reconnect or onOpen no longer finds itself current.
     */
    internal fun create(callSign: String) {
        val uri = URI(au.com.evtebex.BuildConfig.NOW_PLAYING_URL)
        val action = """{"action":"Subscribe","payload":{"callSign":"$callSign","initialise":true}}"""
        val webSocket = object : WebSocketClient(uri) {
            override fun onOpen(handshakedata: ServerHandshake) {
                // A socket dropped by destroy while it was still connecting is closed now.
                if (sockets[callSign] !== this) {
                    close()
                    return
                }
                send(action)
            }

            override fun onMessage(message: String?) {
                if (message == null) {
                    return
                }

                // The TypeToken gives Gson the target type; messages whose data.type is anything
                // other than "nowPlaying" are dropped.
                val type = object : TypeToken<NowPlaying>() {}.type
                val nowPlaying = Gson().fromJson<NowPlaying>(message, type)
                if (nowPlaying.data.type != "nowPlaying") {
                    return
                }
                // The LiveData is updated on the main thread; if its value is null, the update is
                // skipped.
                GlobalScope.launch(Dispatchers.Main) {
                    val nowPlayings = mutableNowPlaying.value ?: return@launch
                    nowPlayings[callSign] = nowPlaying
                    mutableNowPlaying.value = nowPlayings
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                // A close with NORMAL_CLOSURE ends quietly, while any other code, whether the
                // close was remote or not, schedules a reconnect.
                if (code != NORMAL_CLOSURE) {
                    restart()
                }
            }

            override fun onError(ex: Exception) {
                // Since restart cancels any earlier timer, an error followed by a close leaves
                // only one pending reconnect.
                restart()
            }

            // Default SSL parameters are applied only above API 23
            override fun onSetSSLParameters(sslParameters: SSLParameters) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    super.onSetSSLParameters(sslParameters)
                }
            }


            // Timer of the pending reconnect, or null when none is pending; it is cleared once the
            // reconnect has run.
            var restartTask: Timer? = null

            private fun restart() {
                restartTask?.cancel()
                val client = this
                val timer = Timer()
                val task = object : TimerTask() {
                    override fun run() {
                        // Cancelling the timer inside its own task ends the timer's thread after
                        // this single run.
                        timer.cancel()
                        GlobalScope.launch(Dispatchers.Main) {
                            // The reconnect runs on the main thread and replaces this call sign's
                            // entry in sockets, only while this socket is still the current one.
                            if (sockets[callSign] === client) {
                                create(callSign)
                            }
                            restartTask = null
                        }
                    }
                }
                // With RESTART_TIME at 5000, the reconnect is attempted five seconds after the
                // latest close or error.
                timer.schedule(task, RESTART_TIME)
                restartTask = timer
            }

        }
        sockets[callSign] = webSocket
        webSocket.connect()
    }

    private fun destroy(callSign: String) {
        // The socket is removed first, so its own callbacks no longer see it as current and do not
        // reconnect.
        val webSocket = sockets.remove(callSign) ?: return

        // Drops the call sign's last value and republishes the map.
        mutableNowPlaying.value?.let { nowPlayings ->
            nowPlayings.remove(callSign)
            mutableNowPlaying.value = nowPlayings
        }

        // Any exception from sending the Unsubscribe action is swallowed, so close is still
        // reached.
        try {
            webSocket.send("""{"action":"Unsubscribe","payload":{"callSign":"$callSign"}}""")
        } catch (e: Exception) {

        }
        try {
            // Exceptions from closing are swallowed as well, so destroy never throws here.
            webSocket.close()
        } catch (e: Exception) {

        }
    }

}
