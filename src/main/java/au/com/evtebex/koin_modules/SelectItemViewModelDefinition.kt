/*
 * Builds a SelectItemViewModel for Koin from two scope-resolved services, the Apollo GraphQL
 * client and Tracking, producing a new instance on every invocation.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.onboarding.selectitem.SelectItemViewModel

import com.apollographql.apollo.ApolloClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectItemViewModelDefinition {

    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): SelectItemViewModel {
        return SelectItemViewModel(
            scoper.get<ApolloClient>(),
            scoper.get<Tracking>()
        )
    }
}
