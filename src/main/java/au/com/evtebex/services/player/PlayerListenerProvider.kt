/*
 * Supplies a PlayerEventListener over the service's media source and routes each player event back
 * to PlayerService: it shows or hides the notification, tracks stream starts, saves progress when
 * playback ends and recovers after errors. Each invoke returns a new listener. Its callbacks read
 * service state when they fire, not when the listener is built.
 */
package au.com.evtebex.services.player

import au.com.evtebex.services.player.listeners.PlayerEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayerListenerProvider(private val service: PlayerService) : () -> PlayerEventListener {

    override fun invoke(): PlayerEventListener {
        return PlayerEventListener(service.mediaSource).apply {
            onDisplayContent = {
                service.mediaSession.currentStation = service.currentStation
                service.notificationManager.showNotificationForPlayer(service.player.player)
            }
            onHideContent = {
                service.notificationManager.hideNotification()
            }
            onStreamStart = {
                service.trackStreamStart()
            }
            onStartStation = {
                if (service.currentStation != null && service.isAndroidAutoConnected == true) {
                    service.player.setMediaSource(service.mediaSource, false)
                }
            }
            onStateEnded = {
                service.saveProgress()
            }
            onError = {
                // Stations are reloaded as a whole; otherwise the failing source is dropped (unless an episode) and playback recovers
                GlobalScope.launch(Dispatchers.Main) {
                    if (service.currentStation != null) {
                        service.recoverStations(
                            service.items.mapNotNull { (it as? Playable.Station)?.item },
                            service.player.currentIndex
                        )
                    } else {
                        // The failing source at the current index is removed only when no episode
                        // is set, so an episode stays in place before recover runs.
                        if (service.currentEpisode == null) {
                            service.mediaSource.removeMediaSource(service.player.currentIndex)
                        }
                        service.recover()
                    }
                }
            }
        }
    }
}
