/*
 * Extension properties for onboarding. One reads a boolean flag from shared preferences and
 * returns false when the key is absent. The other maps each onboarding page value to a readable
 * display name.
 */
package au.com.evtebex.ui.onboarding

import android.content.SharedPreferences

/**
 * Helper to read whether the welcome message should be shown from the preferences
 */
val SharedPreferences.shouldShowWelcomeMessage
    get() = getBoolean("WELCOME_MESSAGE_KEY", false)

/**
 * The when has no else branch, so as an expression it must cover every Page value. Adding a page
 * will fail compilation here until it is given a name.
 */
val OnboardingViewModel.Companion.Page.pageName: String
    get() = when (this) {
        OnboardingViewModel.Companion.Page.Landing -> "Landing"
        OnboardingViewModel.Companion.Page.Login -> "Login"
        OnboardingViewModel.Companion.Page.Registration -> "Registration"
        OnboardingViewModel.Companion.Page.Verify -> "Verification"
        OnboardingViewModel.Companion.Page.Reset -> "Reset Password"
        OnboardingViewModel.Companion.Page.ResetConfirm -> "Reset Password Confirm"
        OnboardingViewModel.Companion.Page.CategoryPreference -> "Category Preference"
        OnboardingViewModel.Companion.Page.ShowPreference -> "Show Preference"
        OnboardingViewModel.Companion.Page.GenrePreference -> "Genre Preference"
        OnboardingViewModel.Companion.Page.StationPreference -> "Station Preference"
        OnboardingViewModel.Companion.Page.OtherDetails -> "Other Details"
    }
