/*
 * Implements the function type Koin expects for a definition, so this one object can be registered
 * directly and Koin calls invoke to build each ProfileViewModel.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.interfaces.Authenticating
import au.com.evtebex.interfaces.RemoteExecuting
import au.com.evtebex.interfaces.RemoteStoring
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin definition that resolves the dependencies of ProfileViewModel from the scope.
internal object ViewModelModuleProfileFactory : (Scope, DefinitionParameters) -> ProfileViewModel {
    /**
     * The definition parameters are never read, and scope.get throws if any of the four types has
     * no definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : ProfileViewModel = ProfileViewModel(
        scope.get<Authenticating>(),
        scope.get<RemoteStoring>(),
        scope.get<RemoteExecuting>(),
        scope.get<Tracking>()
    )
}
