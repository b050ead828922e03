/*
 * Builds a LibraryViewModel by resolving eight dependencies from the Koin scope, including
 * Firebase auth and Firestore plus an Apollo GraphQL client, and passing them to its constructor
 * in order.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.library.LibraryViewModel

import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LibraryViewModelDefinition {

    /**
     * Each get looks up a definition by its type parameter, so these services must already be
     * registered; the argument order has to follow the constructor's.
     */
    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): LibraryViewModel {
        return LibraryViewModel(
            scoper.get<FirebaseAuth>(),
            scoper.get<FirebaseFirestore>(),
            scoper.get<ApolloClient>(),
            scoper.get<DownloadServicing>(),
            scoper.get<ProgressService>(),
            scoper.get<UserWorking>(),
            scoper.get<Tracking>(),
            scoper.get<PerformanceMonitoring>()
        )
    }
}
