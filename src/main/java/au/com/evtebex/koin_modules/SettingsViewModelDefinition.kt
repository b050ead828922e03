/*
 * Builds a SettingsViewModel by resolving Firebase auth, SharedPreferences, Firestore, Messaging
 * and Tracking from the Koin scope.
 */
package au.com.evtebex.koin_modules

import android.content.SharedPreferences

import au.com.evtebex.interfaces.Messaging
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.settings.SettingsViewModel

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingsViewModelDefinition {

    /**
     * The five gets run in argument order and their results are passed positionally, so reordering
     * them requires the same change to SettingsViewModel's constructor.
     */
    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): SettingsViewModel {
        return SettingsViewModel(
            scoper.get<FirebaseAuth>(),
            scoper.get<SharedPreferences>(),
            scoper.get<FirebaseFirestore>(),
            scoper.get<Messaging>(),
            scoper.get<Tracking>()
        )
    }
}
