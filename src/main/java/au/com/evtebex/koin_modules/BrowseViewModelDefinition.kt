/*
 * Supplies Koin with a BrowseViewModel. Its five collaborators come from the scope doing the
 * resolution, and viewModelModule plugs it in as the BrowseViewModel definition.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.browse.BrowseViewModel
import au.com.evtebex.ui.more.MoreContainer
import com.apollographql.apollo.ApolloClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and parameters, the object fits where Koin expects a definition lambda
 * with a Scope receiver.
 */
internal object BrowseViewModelDefinition : Function2<Scope, DefinitionParameters, BrowseViewModel> {
  @Suppress("NAME_SHADOWING")
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BrowseViewModel = BrowseViewModel(scope.get<ApolloClient>(), scope.get<UserWorking>(), scope.get<Tracking>(), scope.get<PerformanceMonitoring>(), scope.get<MoreContainer>())
}
