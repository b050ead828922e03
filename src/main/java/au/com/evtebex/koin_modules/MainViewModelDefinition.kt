/*
 * Supplies Koin with a MainViewModel wired to SharedPreferences, ConnectionManaging, UserWorking,
 * DownloadServicing and Tracking. It is the only definition here that pulls SharedPreferences
 * directly.
 */
package au.com.evtebex.koin_modules

import android.content.SharedPreferences
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.main.MainViewModel
import au.com.evtebex.utilities.extensions.ConnectionManaging
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
  /**
   * Every dependency is looked up on each call, so a new MainViewModel gets whatever instances the
   * scope's definitions yield at that moment.
   */
  @Suppress("NAME_SHADOWING")
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel = MainViewModel(scope.get<SharedPreferences>(), scope.get<ConnectionManaging>(), scope.get<UserWorking>(), scope.get<DownloadServicing>(), scope.get<Tracking>())
}
