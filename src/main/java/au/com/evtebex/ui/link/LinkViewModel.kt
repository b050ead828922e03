/*
 * Routes an incoming deep-link Uri to a screen and closes the activity that received it. Every
 * query parameter goes into the tracking session payload. The number of path segments then picks
 * the route: two segments look up a station or podcast by slug through API, three look up an
 * episode by id with an Apollo query, and a null Uri goes to launch. StackManager's tracked
 * activities decide whether the main screen is opened first, and each route ends by finishing the
 * passed activity, in the network callbacks for the fetch routes.
 */
package au.com.evtebex.ui.link

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import au.com.evtebex.BaseApplication
import au.com.evtebex.EpisodeByIdQuery
import au.com.evtebex.models.CommonImages
import au.com.evtebex.models.Episode
import au.com.evtebex.models.Image
import au.com.evtebex.models.Show
import au.com.evtebex.models.TrailerEpisode
import au.com.evtebex.services.api.API
import au.com.evtebex.services.performance.PerformanceMonitoring
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.stack.StackManager
import au.com.evtebex.utilities.utcString
import au.com.evtebex.utilities.extensions.navigateToLaunch
import au.com.evtebex.utilities.extensions.navigateToLiveStation
import au.com.evtebex.utilities.extensions.navigateToMain
import au.com.evtebex.utilities.extensions.navigateToShow
import au.com.evtebex.utilities.extensions.playFromSelf
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.auth.FirebaseAuth
import java.util.Date

/**
 * Keeps no state of its own; the Apollo client, Firebase auth, performance monitor and tracker are
 * injected and shared by every call.
 */
class LinkViewModel(
        private val apolloClient: ApolloClient,
        private val auth: FirebaseAuth,
        private val performanceMonitoring: PerformanceMonitoring,
        private val tracker: Tracking
) : ViewModel() {

    /**
     * A null context is tolerated: each navigation and finish call goes through a safe call, so
     * routing still runs but nothing is shown.
     */
    fun handleUri(context: AppCompatActivity?, uri: Uri?) {
        // Any open player activity is closed before routing starts.
        BaseApplication.instance.playerActivity?.finish()

        uri?.let {
            // Keys whose value is null are skipped, and getQueryParameter gives the first value
            // for a repeated key, so "?a=1&a=2&b=x" becomes {a=1, b=x}.
            val parameters = hashMapOf<String, String>()
            uri.queryParameterNames.forEach { key ->
                val value = uri.getQueryParameter(key)
                value?.let {
                    parameters[key] = value
                }
            }
            tracker.updateSessionPayload(parameters)

            val api = API(apolloClient)
            // The empty-list fallback makes a Uri without segments fall through to the final
            // branch, which only finishes the activity.
            val path = uri.pathSegments ?: run { listOf<String>() }
            when {
                // For "/stations/abc" the path is ["stations", "abc"], so the first segment picks
                // the lookup and "abc" is the slug.
                path.size == 2 -> {
                    val slug = path.last()
                    when (path.first()) {
                        "stations" -> api.fetchStationBySlug(slug) { result ->
                            result.getOrNull()?.let { station ->
                                navigateToMain(context)
                                // The main screen is started before the station screen, so the
                                // station opens above it; the link activity then finishes.
                                context?.navigateToLiveStation(station)
                                context?.finish()
                            } ?: run {
                                // A failed lookup or a missing station still ends on the main
                                // screen when the helper's stack check allows it.
                                navigateToMain(context)
                                context?.finish()
                            }
                        }
                        "podcasts" -> api.fetchShow(slug) { result ->
                            result.getOrNull()?.let { result ->
                                navigateToMain(context)
                                // The show comes from the fetched result, not the slug, so it
                                // carries whatever the API returned.
                                context?.navigateToShow(result.show)
                                context?.finish()
                            } ?: run {
                                navigateToMain(context)
                                context?.finish()
                            }
                        }
                        else -> {
                            // Unlike the helper, this check only opens main when no activity is
                            // tracked; a LinkActivity at the front does not count.
                            if (StackManager.shared.activities.isEmpty()) context?.navigateToMain()
                            context?.finish()
                        }
                    }
                }
                // With "/x/y/123" only "123" is used, as the episode id; the first two segments
                // are ignored.
                path.size == 3 -> {
                    val slug = path.last()

                    // Timing for the episode tap starts here, tagged with source "Link", before
                    // the query is enqueued.
                    performanceMonitoring.start(PerformanceMonitoring.episodeTap, mapOf("source" to "Link"))

                    apolloClient.query(EpisodeByIdQuery(slug))
                            .enqueue(object : ApolloCall.Callback<EpisodeByIdQuery.Data>() {
                                // On a network or parsing failure the user gets the main screen
                                // only when the stack is empty, and the link activity is closed.
                                override fun onFailure(e: ApolloException) {
                                    if (StackManager.shared.activities.isEmpty()) context?.navigateToMain()
                                    context?.finish()
                                }

                                override fun onResponse(response: Response<EpisodeByIdQuery.Data>) {
                                    // Main is opened before the data is checked, so a response
                                    // with no episode still leaves main in place when nothing else
                                    // was open.
                                    if (StackManager.shared.activities.isEmpty()) {
                                        context?.navigateToMain()
                                    }
                                    // Missing fields get defaults: empty strings, duration 0.0,
                                    // showType "episodic", tier 1, and no tags. Null tags and
                                    // playlist categories are filtered out. The show is stamped
                                    // with the current time through utcString.
                                    response.data()?.episode?.let { data ->
                                        val episode = Episode(
                                                data.id ?: "",
                                                data.slug
                                                        ?: "",
                                                data.title ?: "",
                                                data.audioUrl ?: "",
                                                data.description
                                                        ?: "",
                                                data.publishedUtc ?: "",
                                                data.durationSeconds?.toDouble()
                                                        ?: 0.0,
                                                data.tags?.filterNotNull() ?: listOf(),
                                                data.episode,
                                                data.season,
                                                null,
                                                null,
                                                null,
                                                null,
                                                contentRating = data.contentRating,
                                                show = Show(
                                                        data.show.id
                                                                ?: "",
                                                        data.show.name ?: "",
                                                        data.show.showType
                                                                ?: "episodic",
                                                        data.show.slug ?: "",
                                                        data.show.tier ?: 1,
                                                        data.show.colourPrimary,
                                                        data.show.colourLight,
                                                        data.show.contentType,
                                                        CommonImages(
                                                                Image.from(data.show.images?.square?.url),
                                                                Image.from(data.show.images?.squareSmall?.url),
                                                                Image.from(data.show.images?.squareMedium?.url),
                                                                Image.from(data.show.images?.squareLarge?.url),
                                                                Image.from(data.show.images?.banner?.url),
                                                                Image.from(data.show.images?.bannerSmall?.url),
                                                                Image.from(data.show.images?.bannerMedium?.url),
                                                                Image.from(data.show.images?.bannerLarge?.url),
                                                                Image.from(data.show.images?.background?.url),
                                                                Image.from(data.show.images?.backgroundSmall?.url),
                                                                Image.from(data.show.images?.background?.url),
                                                                Image.from(data.show.images?.previewImage?.url)
                                                        ),
                                                        data.show.description,
                                                        null,
                                                        trailerEpisode = TrailerEpisode(data.show.trailerEpisode?.audioUrl),
                                                        maxNumberOfEpisodes = data.show.maxNumberOfEpisodes,
                                                        playlistCategories = data.show.playlistCategories?.filterNotNull(),
                                                        Date().utcString()
                                                ))

                                        // Signed-out users only get the show screen, passed true;
                                        // signed-in users get it with false and then playback
                                        // starts. Both use the no-animation flag.
                                        if (auth.currentUser == null) {
                                            context?.navigateToShow(episode.show, true, Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                        } else {
                                            context?.navigateToShow(episode.show, false, Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                            // Playback gets the same Apollo client and context,
                                            // and the same no-animation flag as the show screen.
                                            episode.playFromSelf(
                                                    client = apolloClient, context = context,
                                                    isSignedIn = true, flag = Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                        }
                                    }
                                    // Runs whether or not the response held an episode, so the
                                    // link activity never stays open after a response.
                                    context?.finish()
                                }
                            })
                }
                else -> context?.finish()
            }
        } ?: run {
            // A null Uri sends the user to the launch flow instead of any content screen.
            navigateToLaunch(context)
        }
    }

    /**
     * Opens main when no activity is tracked or the first tracked one is a LinkActivity, so a link
     * that opens over existing screens does not stack a second main.
     */
    private fun navigateToMain(context: AppCompatActivity?) {
        if (StackManager.shared.activities.isEmpty() || StackManager.shared.activities.first() is LinkActivity) {
            context?.navigateToMain()
        }
    }

    /**
     * Launch is only started when the stack is empty, but the activity is always finished, so with
     * other screens open the user returns to them.
     */
    private fun navigateToLaunch(context: AppCompatActivity?) {
        if (StackManager.shared.activities.isEmpty()) context?.navigateToLaunch()
        context?.finish()
    }
}
