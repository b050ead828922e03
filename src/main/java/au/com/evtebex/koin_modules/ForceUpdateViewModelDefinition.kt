/*
 * Builds a ForceUpdateViewModel for Koin, supplying only the Tracking service resolved from the
 * scope; each call constructs a fresh instance.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.forceupdate.ForceUpdateViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ForceUpdateViewModelDefinition {

    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): ForceUpdateViewModel {
        return ForceUpdateViewModel(
            scoper.get<Tracking>()
        )
    }
}
