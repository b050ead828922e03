/*
 * Supplies Koin with a SplashViewModel. Unlike the other definitions here, it takes no Tracking;
 * it gets UserWorking, ConnectionManaging, DownloadServicing, SharedPreferenceManaging and
 * RemoteConfiguring from the resolving scope.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.interfaces.RemoteConfiguring
import au.com.evtebex.interfaces.SharedPreferenceManaging
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.ui.splash.SplashViewModel
import au.com.evtebex.utilities.extensions.ConnectionManaging
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
  /**
   * Koin calls invoke each time it needs a new SplashViewModel, passing the scope as the first
   * argument.
   */
  @Suppress("NAME_SHADOWING")
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel = SplashViewModel(scope.get<UserWorking>(), scope.get<ConnectionManaging>(), scope.get<DownloadServicing>(), scope.get<SharedPreferenceManaging>(), scope.get<RemoteConfiguring>())
}
