/*
 * Collects the eight definition objects into one Koin module. Each is registered with the
 * viewModel DSL, so Android view-model owners receive instances built by those objects.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.ui.browse.BrowseViewModel
import au.com.evtebex.ui.category.CategoryViewModel
import au.com.evtebex.ui.genre.GenreViewModel
import au.com.evtebex.ui.main.MainViewModel
import au.com.evtebex.ui.search.SearchViewModel
import au.com.evtebex.ui.search.suggestions.SuggestionsViewModel
import au.com.evtebex.ui.show.ShowViewModel
import au.com.evtebex.ui.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin keys each definition by its type, so the order of these registrations does not change which
 * object builds a given view model.
 */
val viewModelModule: Module = module {
    viewModel<SplashViewModel>(definition = SplashViewModelDefinition)
    viewModel<BrowseViewModel>(definition = BrowseViewModelDefinition)
    viewModel<SearchViewModel>(definition = SearchViewModelDefinition)
    viewModel<SuggestionsViewModel>(definition = SuggestionsViewModelDefinition)
    viewModel<MainViewModel>(definition = MainViewModelDefinition)
    viewModel<CategoryViewModel>(definition = CategoryViewModelDefinition)
    viewModel<GenreViewModel>(definition = GenreViewModelDefinition)
    viewModel<ShowViewModel>(definition = ShowViewModelDefinition)
}
