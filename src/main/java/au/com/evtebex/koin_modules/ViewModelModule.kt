/*
 * Registers with Koin a factory for each screen's ViewModel, so a view that asks for one by type
 * gets an instance that its ViewModel owner keeps across configuration changes. Entries follow two
 * patterns: helper functions that receive the resolving scope and the caller's injection
 * parameters, or direct constructor calls whose arguments are each fetched from the graph by type.
 * Nothing is built when the module loads, and each lambda runs only when that ViewModel is first
 * requested for an owner.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.components.CompactPlayerViewModel
import au.com.evtebex.ui.browse.BrowseViewModel
import au.com.evtebex.ui.category.CategoryViewModel
import au.com.evtebex.ui.debug.DEBUGViewModel
import au.com.evtebex.ui.discover.DiscoverViewModel
import au.com.evtebex.ui.downloads.DownloadOptionsViewModel
import au.com.evtebex.ui.feed.FeedViewModel
import au.com.evtebex.ui.forceupdate.ForceUpdateViewModel
import au.com.evtebex.ui.genre.GenreViewModel
import au.com.evtebex.ui.library.LibraryViewModel
import au.com.evtebex.ui.link.LinkViewModel
import au.com.evtebex.ui.live.LiveViewModel
import au.com.evtebex.ui.live.StationViewModel
import au.com.evtebex.ui.main.MainViewModel
import au.com.evtebex.ui.more.MoreViewModel
import au.com.evtebex.ui.notifications.NotificationsOptionsViewModel
import au.com.evtebex.ui.onboarding.OnboardingViewModel
import au.com.evtebex.ui.onboarding.landing.LandingViewModel
import au.com.evtebex.ui.onboarding.music.MusicWelcomeViewModel
import au.com.evtebex.ui.onboarding.selectitem.SelectItemViewModel
import au.com.evtebex.ui.play.PlayerViewModel
import au.com.evtebex.ui.playlist.PlaylistViewModel
import au.com.evtebex.ui.profile.ProfileViewModel
import au.com.evtebex.ui.search.SearchViewModel
import au.com.evtebex.ui.search.suggestions.SuggestionsViewModel
import au.com.evtebex.ui.settings.SettingsViewModel
import au.com.evtebex.ui.show.ShowViewModel
import au.com.evtebex.ui.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
  // Passing `this` lets the helper resolve its own dependencies from the current scope, and `it`
  // forwards any parameters the caller supplied with parametersOf.
  viewModel { SplashViewModelDefinition(this, it) }
  // Each get() takes its type from the constructor parameter in that position. A type with no
  // definition in the loaded modules fails when this ViewModel is requested, not at startup.
  // Caller parameters are not used by direct-constructor entries like this one.
  viewModel { OnboardingViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
  viewModel { LinkViewModelDefinition(this, it) }
  viewModel { PlayerViewModelDefinition(this, it) }
  viewModel { FeedViewModelDefinition(this, it) }
  viewModel { SelectItemViewModelDefinition(this, it) }
  viewModel { LibraryViewModelDefinition(this, it) }
  viewModel { SettingsViewModelDefinition(this, it) }
  viewModel { ViewModelModuleProfileFactory(this, it) }
  viewModel { BrowseViewModelDefinition(this, it) }
  viewModel { SearchViewModelDefinition(this, it) }
  viewModel { SuggestionsViewModelDefinition(this, it) }
  viewModel { MainViewModelDefinition(this, it) }
  viewModel { CategoryViewModelDefinition(this, it) }
  viewModel { GenreViewModelDefinition(this, it) }
  viewModel { ShowViewModelDefinition(this, it) }
  viewModel { MoreViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
  // If two constructor parameters share a type, both get() calls return whatever that single
  // definition yields.
  viewModel { DownloadOptionsViewModel(get(), get(), get()) }
  viewModel { NotificationsOptionsViewModel(get(), get(), get()) }
  viewModel { DEBUGViewModel(get(), get(), get()) }
  viewModel { PlaylistViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
  viewModel { StationViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
  viewModel { LiveViewModel(get(), get(), get(), get(), get()) }
  viewModel { DiscoverViewModel(get(), get()) }
  viewModel { ForceUpdateViewModelDefinition(this, it) }
  viewModel { LandingViewModelDefinition(this, it) }
  viewModel { MusicWelcomeViewModelDefinition(this, it) }
  viewModel { CompactPlayerViewModelDefinition(this, it) }
}
