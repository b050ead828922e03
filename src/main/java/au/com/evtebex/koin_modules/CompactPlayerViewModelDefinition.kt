/*
 * Builds a CompactPlayerViewModel for Koin by resolving its single RatingServicing dependency from
 * the given scope, creating a new instance on each call.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.components.CompactPlayerViewModel
import au.com.evtebex.services.rating.RatingServicing

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CompactPlayerViewModelDefinition {

    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): CompactPlayerViewModel {
        return CompactPlayerViewModel(
            scoper.get<RatingServicing>()
        )
    }
}
