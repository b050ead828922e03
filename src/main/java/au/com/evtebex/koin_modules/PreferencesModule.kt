/*
 * Registers a Koin module that opens one private preferences file for the app and exposes it
 * wrapped as a SharedPreferenceManaging.
 */
package au.com.evtebex.koin_modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import au.com.evtebex.interfaces.SharedPreferenceManager
import au.com.evtebex.interfaces.SharedPreferenceManaging
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Renaming this file key leaves previously saved values behind in the old file.
 */
private const val PREFERENCES_FILE_KEY = "LiSTNRPreferences"

val preferencesModule = module {

    single<SharedPreferences> { provideSettingsPreferences(androidApplication()) }
    // get() resolves the SharedPreferences single above, so the manager shares that instance.
    single<SharedPreferenceManaging> { sharedPreferenceManaging(get()) }
}


fun provideSettingsPreferences(app: Application): SharedPreferences =
        app.getSharedPreferences(PREFERENCES_FILE_KEY, Context.MODE_PRIVATE)


internal fun sharedPreferenceManaging(sharedPreferences: SharedPreferences): SharedPreferenceManaging {
    return SharedPreferenceManager(sharedPreferences)
}
