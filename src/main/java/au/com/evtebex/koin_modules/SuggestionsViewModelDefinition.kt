/*
 * Supplies Koin with a SuggestionsViewModel built from eight collaborators, including the
 * ApolloClient, ProgressService, Firebase auth and Firestore. The argument order differs from
 * ShowViewModelDefinition because each get must line up with SuggestionsViewModel's own
 * constructor.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.search.suggestions.SuggestionsViewModel
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuggestionsViewModelDefinition : Function2<Scope, DefinitionParameters, SuggestionsViewModel> {
  /**
   * If any of the eight types has no definition, Koin throws during this call and no
   * SuggestionsViewModel is returned.
   */
  @Suppress("NAME_SHADOWING")
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SuggestionsViewModel = SuggestionsViewModel(scope.get<ApolloClient>(), scope.get<DownloadServicing>(), scope.get<UserWorking>(), scope.get<ProgressService>(), scope.get<FirebaseAuth>(), scope.get<FirebaseFirestore>(), scope.get<Tracking>(), scope.get<PerformanceMonitoring>())
}
