/*
 * Function object that passes a chosen PlaybackRate to the player service it was created with.
 */
package au.com.evtebex.ui.play

import au.com.evtebex.services.player.PlaybackRate
import au.com.evtebex.services.player.PlayerServicing

internal class PlayerViewModelSetRateAction(private val rate: PlaybackRate,
                                            private val service: PlayerServicing): () -> Unit {
    override fun invoke() {
        service.setRate(rate)
    }
}
