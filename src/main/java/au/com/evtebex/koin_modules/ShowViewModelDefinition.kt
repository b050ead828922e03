/*
 * Supplies Koin with a ShowViewModel, the widest definition here, with ten collaborators covering
 * Firebase, the ApolloClient, downloads, progress, messaging, tracking, performance and Kruxing.
 * All of them come from the resolving scope, so each needs a definition in some loaded module
 * before a ShowViewModel can be built.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.Messaging
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.show.ShowViewModel
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Keeping the definition as a named object lets viewModelModule refer to it directly instead of
 * holding an inline lambda.
 */
internal object ShowViewModelDefinition : Function2<Scope, DefinitionParameters, ShowViewModel> {
  @Suppress("NAME_SHADOWING")
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ShowViewModel = ShowViewModel(scope.get<FirebaseAuth>(), scope.get<FirebaseFirestore>(), scope.get<ApolloClient>(), scope.get<DownloadServicing>(), scope.get<ProgressService>(), scope.get<UserWorking>(), scope.get<Messaging>(), scope.get<Tracking>(), scope.get<PerformanceMonitoring>(), scope.get<Kruxing>())
}
