/*
 * Supplies Koin with a SearchViewModel that needs only the ApolloClient and Tracking, both looked
 * up in the resolving scope each time Koin runs the definition.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.search.SearchViewModel
import com.apollographql.apollo.ApolloClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
  @Suppress("NAME_SHADOWING")
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel = SearchViewModel(scope.get<ApolloClient>(), scope.get<Tracking>())
}
