/*
 * Builds a FeedViewModel by resolving eight dependencies from the Koin scope and passing them
 * positionally to its constructor; nothing is cached here, so each invocation yields a new
 * instance.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.feature.FeatureServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.feed.FeedViewModel

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedViewModelDefinition {

    /**
     * Arguments are positional, so their order must match the constructor's parameter order; each
     * type-based get fails when the scope has no matching definition.
     */
    operator fun invoke(scoper: Scope, parameters: DefinitionParameters): FeedViewModel {
        // The ninth constructor parameter keeps its default value
        return FeedViewModel(
            scoper.get<FirebaseAuth>(),
            scoper.get<FirebaseFirestore>(),
            scoper.get<DownloadServicing>(),
            scoper.get<ProgressService>(),
            scoper.get<UserWorking>(),
            scoper.get<FeatureServicing>(),
            scoper.get<Tracking>(),
            scoper.get<PerformanceMonitoring>()
        )
    }
}
