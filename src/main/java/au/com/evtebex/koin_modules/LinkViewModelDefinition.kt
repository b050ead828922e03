/*
 * Builds a LinkViewModel from four scope-resolved services: the Apollo client, Firebase auth,
 * performance monitoring and tracking.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.link.LinkViewModel

import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LinkViewModelDefinition {

    /**
     * The order here differs from the other definitions, with ApolloClient first and Tracking
     * last, and must match LinkViewModel's constructor.
     */
    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): LinkViewModel {
        return LinkViewModel(
            scoper.get<ApolloClient>(),
            scoper.get<FirebaseAuth>(),
            scoper.get<PerformanceMonitoring>(),
            scoper.get<Tracking>()
        )
    }
}
