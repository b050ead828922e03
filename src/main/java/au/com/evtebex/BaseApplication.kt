/*
 * Holds process-wide state and startup wiring for the Android app. On creation it registers
 * activity tracking, builds the player service intent, starts Koin, begins watching connectivity
 * and initialises the ad SDK. Process lifecycle callbacks flip the foreground flag and stamp when
 * the app went to the background, which the two timeout methods turn into an elapsed inactivity
 * time. Connectivity callbacks run a timer that marks the current activity offline after a
 * configurable delay, and request a refresh when a network appears. Companion accessors give other
 * code the application context, Cast context, audio manager, a persisted installation UUID and a
 * notification check, all relying on the instance assigned during construction.
 */
package au.com.evtebex

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import au.com.evtebex.components.RefreshableActivity
import au.com.evtebex.interfaces.logException
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.koin_modules.preferencesModule
import au.com.evtebex.koin_modules.provideSettingsPreferences
import au.com.evtebex.koin_modules.serviceModule
import au.com.evtebex.koin_modules.viewModelModule
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Station
import au.com.evtebex.services.player.PlayerService
import au.com.evtebex.stack.StackManager
import au.com.evtebex.ui.debug.offlineThreshold
import au.com.evtebex.ui.play.PlayerActivity
import au.com.evtebex.utilities.extensions.offline
import au.com.evtebex.utilities.extensions.isConnected
import au.com.evtebex.utilities.extensions.isOnWifi

import com.obleno.sdk.OblenoSDK
import com.obleno.sdk.OblenoSDKConfig
import com.obleno.sdk.OblenoSDKServer
import com.obleno.sdk.MetadataItem
import com.obleno.sdk.companionView.CompanionViewRequestParameters
import com.obleno.sdk.debug.LoggingBehavior
import com.obleno.sdk.player.OblenoMediaPlayer
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

import timber.log.Timber

import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class BaseApplication: Application(), LifecycleObserver {

    var playerActivity: PlayerActivity? = null
    var stationsList: List<Station>? = null
    var episodeList: List<Episode>? = null

    /**
     * Read by the connectivity callbacks, which only act on it when it implements
     * RefreshableActivity; otherwise offline and refresh calls are skipped.
     */
    var currentActivity: AppCompatActivity? = null

    /**
     * Assigning instance in the initializer, before onCreate, lets the companion getters such as
     * context work during onCreate, including the PlayerService.make(context) call there.
     */
    init {
        instance = this
    }

    var isAppRunning = false
    var isInForeground = false

    /**
     * Epoch milliseconds from Date().time, set when the process moves to the background and
     * cleared by getAppInactivityTimeout.
     */
    private var appInBackgroundTimeStamp: Long? = null
    /**
     * Set in onMoveToBackground either to the same value as appInBackgroundTimeStamp, when nothing
     * is playing, or to null when playback is active, so both timeout methods return null while
     * something was playing at the time of backgrounding.
     */
    private var notPlayingTimeStamp: Long? = null

    fun appToBackground() {
        appInBackgroundTimeStamp = Date().getTime()
    }

    /**
     * Same elapsed time as getAppOpenInactivityTimeout, but it clears the background stamp, so a
     * second call before the app is backgrounded again returns null.
     */
    fun getAppInactivityTimeout(): Long? {
        if (notPlayingTimeStamp != null && appInBackgroundTimeStamp != null) {
            val timeout = getAppOpenInactivityTimeout()
            appInBackgroundTimeStamp = null
            return timeout
        }
        return null
    }

    fun getAppOpenInactivityTimeout(): Long? {
        if (appInBackgroundTimeStamp != null && notPlayingTimeStamp != null) {
            // The properties are var, so they are copied into locals to get non-null smart casts;
            // the elvis returns only apply if a value became null between the check and the read.
            val appInBackgroundTimeStamp = this.appInBackgroundTimeStamp ?: return null
            val notPlayingTimeStamp = this.notPlayingTimeStamp ?: return null
            // Milliseconds since the later of the two stamps; for example, backgrounded with
            // nothing playing at 1,000,000 and read at 1,300,000, this gives 300,000, which is
            // five minutes.
            return (Date().time) - (notPlayingTimeStamp.coerceAtLeast(appInBackgroundTimeStamp))
        }
        return null
    }

    companion object {
        lateinit var instance: BaseApplication
            private set
        val context: Context
            get() {
                return instance.applicationContext
            }
        val castContext: CastContext
            get() {
                return CastContext.getSharedInstance(context)
            }
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var player: Intent
        fun audioManager(): AudioManager {
            return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        fun getUUID(): String {
            val preferences = provideSettingsPreferences(instance)
            // The first call generates a random UUID and stores it under "UUID"; commit() writes
            // synchronously, so later calls read the stored value instead of generating another.
            return preferences.getString("UUID", null) ?: run {
                val uuid = UUID.randomUUID().toString()
                with (preferences.edit()) {
                    putString("UUID", uuid)
                    commit()
                }
                uuid
            }
        }
        fun areNotificationsEnabled(notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)): Boolean {
            val enabled = notificationManager.areNotificationsEnabled()
            if (enabled) {
                // On Android O and later, one blocked channel is enough to report notifications as
                // off; with three channels and one at IMPORTANCE_NONE, this returns false even
                // though the app-wide switch is on.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.notificationChannels.find { it.importance == NotificationManager.IMPORTANCE_NONE } == null
                } else {
                    enabled
                }
            }
            return false
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registered before anything else in onCreate so StackManager receives callbacks for every
        // activity created afterwards.
        registerActivityLifecycleCallbacks(StackManager.shared)
        player = PlayerService.make(context)
        // ProcessLifecycleOwner reports ON_START and ON_STOP for the app as a whole, driving the
        // two annotated methods below; isInForeground is set true directly because the app is
        // starting.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        isInForeground = true
        startKoin {
            // Koin 2.2.3 times module loading at INFO and below with a kotlin.time API that Kotlin 1.6+
            // changed, which throws IncompatibleClassChangeError; its logger is kept at ERROR
            androidLogger(Level.ERROR)
            androidContext(this@BaseApplication)
            modules(listOf(preferencesModule, serviceModule, viewModelModule))
        }
        // Must be assigned before observeConnectionState, because the callbacks and start() read
        // this lateinit field.
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        observeConnectionState()
        // The listener is kept in adsListener; only onStarted does anything, logging that an ad
        // began, and every other event is ignored.
        adsListener = (object: OblenoMediaPlayer.PlaybackListener {
            override fun onStarted(itemId: String) {
                Timber.d("started playing an ad")
            }
            override fun onPaused() {
            }
            override fun onResumed() {
            }
            override fun onStopped() {
            }
            override fun onEnded() {
            }
            override fun onBuffering() {
            }
            override fun onLoadingChanged(isLoading: Boolean) {
            }
            override fun onPlayerStateChanged(isPlaying: Boolean, state: OblenoMediaPlayer.PlayerState) {
            }
            override fun onSeekProcessed() {
            }
            override fun onPlayerError(e: Exception) {
            }
            override fun onMetadata(metadata: List<MetadataItem>) {
            }
        })
        initialiseObleNo()
    }

    override fun onTerminate() {
        super.onTerminate()
        PlayerService.instance.value?.stop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        applicationContext.logLowMemory()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isInForeground = false
        appToBackground()
        // Inactivity counts from here unless something is still playing.
        notPlayingTimeStamp = if (PlayerService.instance.value?.state?.value?.isPlaying == true) null else appInBackgroundTimeStamp
    }

    //region Ads Wizz
    private fun initialiseObleNo() {
        // Logging behaviours are added before init; the SDK is then initialised with GDPR consent
        // set to granted, an HTTPS server and the given identifiers, and companion views are
        // configured with a primary zone, a fallback zone and alwaysDisplayAds on.
        Timber.d("ObleNoSDKDemoApplication->onCreate()");

        OblenoSDK.addLoggingBehavior(LoggingBehavior.INFORMATIONAL);
        OblenoSDK.addLoggingBehavior(LoggingBehavior.ERRORS);

        val sdkConfig = OblenoSDKConfig();
        sdkConfig.gdprConsentValue = OblenoSDKConfig.GDPRConsent.GRANTED

        val server: OblenoSDKServer = OblenoSDKServer.createOblenoServer(OblenoSDKServer.ServerProtocol.HTTPS, "adserver.example");
        OblenoSDK.init(this, "YOUR_OBLENO_APP_ID", "YOUR_OBLENO_PUBLISHER_ID", server, sdkConfig);

        val companionViewRequestParameters = CompanionViewRequestParameters();
        companionViewRequestParameters.zoneId = "291";
        companionViewRequestParameters.fallbackZoneId = "293";
        companionViewRequestParameters.alwaysDisplayAds = true;
        OblenoSDK.setCompanionViewRequestParameters(companionViewRequestParameters)
    }
    //endregion Ads Wizz

    //region Reachability
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Holds at most one pending offline task: start() cancels any existing timer before replacing
     * it, and cancel() clears it when a network becomes available.
     */
    private var connectivityTimer: Timer? = null
    private var adsListener: OblenoMediaPlayer.PlaybackListener? = null

    private fun observeConnectionState() {
        // A request built with no extra settings, so the callback follows networks matching the
        // builder's defaults rather than one specific transport.
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, object : ConnectivityManager.NetworkCallback() {
            override fun onUnavailable() {
                super.onUnavailable()
                start()
            }
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // A newly available network cancels any pending offline mark and, 500 ms later,
                // asks the current activity to refresh its content.
                cancel()
            }
            override fun onLost(network: Network) {
                super.onLost(network)
                // Losing a network does not mark the app offline at once; it only schedules the
                // mark, so a quick reconnection via onAvailable cancels it first.
                start()
            }
            private fun cancel() {
                connectivityTimer?.cancel()
                connectivityTimer = null
                Handler().postDelayed({
                    (currentActivity as? RefreshableActivity)?.onRefresh()
                }, 500)
            }
            private fun start() {
                connectivityTimer?.cancel()
                val preferences = provideSettingsPreferences(this@BaseApplication)
                connectivityTimer = Timer()
                // The task runs once, after the offlineThreshold preference in milliseconds, on
                // the Timer's own thread, and calls offline() on whichever activity is current at
                // that moment.
                connectivityTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        (currentActivity as? RefreshableActivity)?.offline(connectivityManager)
                    }
                }, preferences.offlineThreshold)
            }
        })
    }
    //endregion Reachability

    //region Notification Token
    private fun getPushNotificationToken() {
        // Fetches the Firebase instance ID asynchronously; on failure it only logs the exception,
        // and on success it logs the token and shows it in a short toast.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if(!task.isSuccessful) {
                    Timber.d(task.exception)
                    return
                }
                val token = task.result?.token
                Timber.d(token)
                Toast.makeText(baseContext, token, Toast.LENGTH_SHORT).show()
            }
        })
    }
    //endregion Notification Token

    fun getConnectionStateDescription(): String {
        // Connection is checked before Wi-Fi, so the only results are "wifi", "network" or
        // "offline"; a Wi-Fi check is never reached while disconnected.
        val stateDescription =
        if(connectivityManager.isConnected()) {
            if(connectivityManager.isOnWifi()) {
                "wifi"
            } else {
                "network"
            }
        } else {
            "offline"
        }
        return stateDescription
    }

    @SuppressLint("WrongConstant")
    fun getConnectionDevice(): String {
        // A set, so several Bluetooth or wired outputs each add their label only once.
        val connectionDevice = mutableSetOf<String>()
        // Any exception while querying the system services or the Cast context is logged, and the
        // labels already collected are still returned.
        try {
            val uiModeManager: UiModeManager = getSystemService (Context.UI_MODE_SERVICE) as UiModeManager
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR) {
                connectionDevice.add("auto")
            }

            val am = getSystemService (Context.AUDIO_SERVICE) as AudioManager
            for (device in am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    connectionDevice.add("bluetooth")
                }
                if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    connectionDevice.add("headphones")
                }
            }
            val castContext = CastContext.getSharedInstance(this)
            val castSession = castContext.sessionManager?.currentCastSession
            // A Cast session counts only while its active input state is YES; a connected session
            // in any other input state adds nothing.
            if (castSession != null && castSession.activeInputState == CastSession.ACTIVE_INPUT_STATE_YES) {
                connectionDevice.add("chromecast")
            }
        } catch (exception: Exception) {
            logException(this, exception)
        }
        // With no labels, "empty" is added so the result is never an empty list.
        if (connectionDevice.isEmpty()) {
            connectionDevice.add("empty")
        }
        // Sorting gives a stable order, so a car-mode device with A2DP output returns "[auto,
        // bluetooth]" regardless of detection order.
        return connectionDevice.sorted().toString()
    }
}
