/*
 * Builds a LandingViewModel for Koin from the SharedPreferences instance registered in the given
 * scope, creating a new view model per call.
 */
package au.com.evtebex.koin_modules

import android.content.SharedPreferences

import au.com.evtebex.ui.onboarding.landing.LandingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LandingViewModelDefinition {

    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): LandingViewModel {
        return LandingViewModel(
            scoper.get<SharedPreferences>()
        )
    }
}
