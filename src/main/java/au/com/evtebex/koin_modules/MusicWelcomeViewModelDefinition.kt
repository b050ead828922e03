/*
 * Builds a MusicWelcomeViewModel for Koin from the scope's SharedPreferences, the same type the
 * landing definition injects, creating one per call.
 */
package au.com.evtebex.koin_modules

import android.content.SharedPreferences

import au.com.evtebex.ui.onboarding.music.MusicWelcomeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MusicWelcomeViewModelDefinition {

    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): MusicWelcomeViewModel {
        return MusicWelcomeViewModel(
            scoper.get<SharedPreferences>()
        )
    }
}
