/*
 * Builds a PlayerViewModel from four services resolved in the Koin scope: downloads, shared
 * preferences, tracking and rating.
 */
package au.com.evtebex.koin_modules

import android.content.SharedPreferences

import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.rating.RatingServicing
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.play.PlayerViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlayerViewModelDefinition {

    /**
     * Only four arguments are passed positionally, so they fill the constructor's first four
     * parameters in this order.
     */
    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): PlayerViewModel {
        // The fifth constructor parameter keeps its default value
        return PlayerViewModel(
            scoper.get<DownloadServicing>(),
            scoper.get<SharedPreferences>(),
            scoper.get<Tracking>(),
            scoper.get<RatingServicing>()
        )
    }
}
