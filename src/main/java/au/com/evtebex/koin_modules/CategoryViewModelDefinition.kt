/*
 * Supplies Koin with a CategoryViewModel built from Firebase auth and Firestore, the ApolloClient,
 * UserWorking, Tracking and Kruxing, each fetched from the resolving scope.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.category.CategoryViewModel
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategoryViewModelDefinition : Function2<Scope, DefinitionParameters, CategoryViewModel> {
  /**
   * Each scope.get runs in argument order. If any of the six types has no definition, Koin throws
   * and no view model is built.
   */
  @Suppress("NAME_SHADOWING")
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryViewModel = CategoryViewModel(scope.get<FirebaseAuth>(), scope.get<FirebaseFirestore>(), scope.get<ApolloClient>(), scope.get<UserWorking>(), scope.get<Tracking>(), scope.get<Kruxing>())
}
