/*
 * Supplies Koin with a GenreViewModel. Its constructor takes the same six collaborators, in the
 * same order, that CategoryViewModelDefinition passes to CategoryViewModel.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.genre.GenreViewModel
import com.apollographql.apollo.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GenreViewModelDefinition : Function2<Scope, DefinitionParameters, GenreViewModel> {
  /**
   * Arguments are positional, so the get calls must follow the constructor's parameter order. Each
   * one resolves from whatever scope Koin hands in.
   */
  @Suppress("NAME_SHADOWING")
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GenreViewModel = GenreViewModel(scope.get<FirebaseAuth>(), scope.get<FirebaseFirestore>(), scope.get<ApolloClient>(), scope.get<UserWorking>(), scope.get<Tracking>(), scope.get<Kruxing>())
}
