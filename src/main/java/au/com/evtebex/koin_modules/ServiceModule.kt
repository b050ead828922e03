/*
 * Registers the app's service layer with Koin. Each single block builds its object lazily on first
 * request and returns that same object to every later get(). The private factory functions below
 * the module do the construction, wrapping Firebase SDK singletons, a shared OkHttp client, an
 * Apollo GraphQL client with a disk cache, and a Fetch download manager. Dependencies pass through
 * get(), so one OkHttpClient backs both Retrofit and Apollo, and DownloadService receives the same
 * Fetch, Firestore, Apollo and ProgressService singletons this module exposes. Several services
 * are not constructed here but taken from their own static instances.
 */
package au.com.evtebex.koin_modules

import au.com.evtebex.BuildConfig
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import au.com.evtebex.BaseApplication
import au.com.evtebex.interfaces.Authenticating
import au.com.evtebex.interfaces.Authenticator
import au.com.evtebex.interfaces.Krux
import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.Messages
import au.com.evtebex.interfaces.Messaging
import au.com.evtebex.interfaces.NowPlayingWebsocketObserver
import au.com.evtebex.interfaces.RemoteConfiguring
import au.com.evtebex.interfaces.RemoteConfiguror
import au.com.evtebex.interfaces.RemoteExecuting
import au.com.evtebex.interfaces.RemoteExecutor
import au.com.evtebex.interfaces.RemoteStorage
import au.com.evtebex.interfaces.RemoteStoring
import au.com.evtebex.interfaces.UserWorker
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.services.download.DownloadService
import au.com.evtebex.services.download.DownloadServicing
import au.com.evtebex.services.feature.FeatureService
import au.com.evtebex.services.feature.FeatureServicing
import au.com.evtebex.services.performance.PerformanceMonitor
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.progress.ProgressService
import au.com.evtebex.services.rating.RatingService
import au.com.evtebex.services.rating.RatingServicing
import au.com.evtebex.services.tracking.TrackerService
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.more.MoreContainer
import au.com.evtebex.utilities.extensions.ConnectionManager
import au.com.evtebex.utilities.extensions.ConnectionManaging
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import java.io.File
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val serviceModule = module {
    single<DownloadServicing> {
        // Koin resolves the six get() calls by the parameter types of downloadServicing, in the
        // order Fetch, FirebaseAuth, FirebaseFirestore, SharedPreferences, ApolloClient and
        // ProgressService, so each of those must resolve when this service is first requested.
        downloadServicing(get(), get(), get(), get(), get(), get())
    }
    single<ConnectionManaging> {
        // androidApplication() only works if the Application was handed to Koin at startup;
        // otherwise resolving this definition throws.
        connectionManaging(androidApplication())
    }

    single<Authenticating> {
        authenticating()
    }

    single<RemoteStoring> {
        remoteStoring()
    }

    single<RemoteExecuting> {
        remoteExecuting()
    }

    single<UserWorking> {
        userWorking()
    }
    single<FeatureServicing> {
        featureServicing(get(), get())
    }
    single<Tracking> {
        tracking()
    }
    single<Messaging> {
        messaging()
    }
    single<PerformanceMonitoring> {
        performanceMonitoring()
    }
    single<Kruxing> {
        kruxing()
    }
    single<RemoteConfiguring> {
        remoteConfig(get())
    }
    single<NowPlayingWebsocketObserver> {
        // Koin adds no lifecycle of its own here, because the object comes from the type's
        // existing static instance.
        NowPlayingWebsocketObserver.instance
    }
    single<MoreContainer> {
        MoreContainer()
    }
    single<RatingServicing> {
        rating(get())
    }

    // This one client is injected into both Retrofit and Apollo, so they share a single connection
    // pool and dispatcher.
    single<OkHttpClient> {
        okHttp()
    }

    single<Retrofit> {
        retrofit(get())
    }

    single<ApolloClient> {
        apollo(get())
    }

    single<FirebaseAuth> {
        auth()
    }

    single<FirebaseFirestore> {
        store()
    }

    single<FirebaseFunctions> {
        functions()
    }

    single<Fetch> {
        fetch()
    }

    single<ProgressService> {
        progress(get(), get())
    }
}

private fun authenticating(): Authenticating {
    val auth = FirebaseAuth.getInstance()
    return Authenticator(auth)
}

private fun connectionManaging(app: Application): ConnectionManaging {
    val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return ConnectionManager(manager)
}

private fun downloadServicing(fetch: Fetch, auth: FirebaseAuth, firestore: FirebaseFirestore, sharedPreferences: SharedPreferences, apolloClient: ApolloClient, progressService: ProgressService): DownloadServicing {
    return DownloadService(fetch, auth, firestore, sharedPreferences, apolloClient, progressService)
}

private fun remoteStoring(): RemoteStoring {
    // store() is called directly rather than through get(), so the Firestore settings block runs
    // both here and for the FirebaseFirestore single, and both calls act on the SDK's default
    // instance.
    return RemoteStorage(store())
}

private fun remoteExecuting(): RemoteExecuting {
    return RemoteExecutor(functions())
}

private fun userWorking(): UserWorking {
    return UserWorker()
}

private fun featureServicing(preferences: SharedPreferences, user: UserWorking): FeatureServicing {
    return FeatureService(preferences, user)
}

private fun tracking(): Tracking {
    return TrackerService.instance
}

private fun messaging(): Messaging {
    val messages = FirebaseMessaging.getInstance()
    return Messages(messages)
}

private fun kruxing(): Kruxing {
    return Krux.instance
}

private fun performanceMonitoring(): PerformanceMonitoring {
    return PerformanceMonitor.shared
}

private fun remoteConfig(sharedPreferences: SharedPreferences): RemoteConfiguring {
    val config = FirebaseRemoteConfig.getInstance()
    return RemoteConfiguror(config, sharedPreferences)
}

private fun rating(sharedPreferences: SharedPreferences): RatingServicing {
    return RatingService(sharedPreferences)
}

private fun retrofit(okHttp: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .callFactory(okHttp)
        .baseUrl("https://jsonplaceholder.typicode.com/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

private fun apollo(okHttp: OkHttpClient): ApolloClient {
    // BaseApplication.context must already be set when ApolloClient is first resolved, because the
    // cache folder sits under its cache directory.
    val file = File(BaseApplication.context.cacheDir, "apolloCache")
    // The cache is capped at 1024 * 1024 = 1,048,576 bytes, which is one MiB.
    val store = DiskLruHttpCacheStore(file, (1024 * 1024).toLong())
    val builder = ApolloClient.builder()
        .serverUrl(BuildConfig.APOLLO_URL)
        .httpCache(ApolloHttpCache(store))
        .defaultHttpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
        .okHttpClient(okHttp)
        .build()
    return builder
}

private fun okHttp(): OkHttpClient {
    // No timeouts, interceptors or cache are set, so OkHttp's defaults apply to both Retrofit and
    // Apollo.
    return OkHttpClient.Builder().build()
}

private fun auth(): FirebaseAuth {
    return FirebaseAuth.getInstance()
}

private fun store(): FirebaseFirestore {
    val db = FirebaseFirestore.getInstance()
    // With persistence on, Firestore keeps a local copy for offline reads and queues writes.
    // Settings must be applied before the instance is used for anything else, which is why they
    // are set immediately after getInstance().
    db.firestoreSettings = firestoreSettings {
        isPersistenceEnabled = true
    }
    return db
}

private fun functions(): FirebaseFunctions {
    // Callable functions are addressed in this fixed region, so the calls reach only the functions
    // deployed there.
    return FirebaseFunctions.getInstance("australia-southeast1")
}

private fun fetch(): Fetch {
    val fetchConfiguration = FetchConfiguration.Builder(BaseApplication.instance)
        .setDownloadConcurrentLimit(3)
        .build()
    // BaseApplication.instance must exist before Fetch is first resolved, and the Koin single
    // keeps the resulting Fetch for the rest of the app.
    return Fetch.getInstance(fetchConfiguration)
}

private fun progress(auth: FirebaseAuth, firestore: FirebaseFirestore): ProgressService {
    return ProgressService(auth, firestore)
}
