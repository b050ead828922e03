/*
 * Backs the onboarding screens. It holds form input and chosen preferences in LiveData, and checks
 * email, password and name text with regular expressions. It wraps Firebase Auth, Firestore and
 * callable Functions tasks in suspend functions that resume with a Result or a Boolean. Sign-in
 * subscribes messaging to each saved favourite show and keeps one Firestore profile listener,
 * which caches a hash in SharedPreferences until signOut removes it. Registration runs in order:
 * create the auth user, write the profile, write favourites, call the feed function, then
 * subscribe and send a registration event through krux.
 */
package au.com.evtebex.ui.onboarding

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.components.PC1Exception
import au.com.evtebex.components.PC1ExceptionState
import au.com.evtebex.interfaces.Krux
import au.com.evtebex.interfaces.Kruxing
import au.com.evtebex.interfaces.Messaging
import au.com.evtebex.interfaces.UserWorking
import au.com.evtebex.models.Category
import au.com.evtebex.models.FavouriteGenre
import au.com.evtebex.models.GenderOption
import au.com.evtebex.models.Genre
import au.com.evtebex.models.Show
import au.com.evtebex.models.StationItem
import au.com.evtebex.models.User
import au.com.evtebex.models.favouriteCategory
import au.com.evtebex.models.favouriteShow
import au.com.evtebex.models.favouriteStation
import au.com.evtebex.services.api.API
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.ui.onboarding.selectitem.SelectItem
import au.com.evtebex.ui.onboarding.selectitem.SelectItemType
import au.com.evtebex.utilities.mapProperties
import au.com.evtebex.utilities.utcString
import com.apollographql.apollo.ApolloClient
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthEmailException
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.functions.FirebaseFunctions
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements UserWorking by delegating to worker. auth, store, sharedPreferences, messaging and
 * krux are internal, so code in the same module can reach them.
 */
class OnboardingViewModel (
    private val worker: UserWorking,
    internal val auth: FirebaseAuth,
    internal val store: FirebaseFirestore,
    private val functions: FirebaseFunctions,
    internal val sharedPreferences: SharedPreferences,
    internal val messaging: Messaging,
    private val tracker: Tracking,
    private val apolloClient: ApolloClient,
    internal val krux: Kruxing
): ViewModel(), UserWorking by worker {

    /**
     * Holds the entered email. setEmail assigns value, which LiveData only allows on the main
     * thread.
     */
    private val _email_LiveData = MutableLiveData<String>()

    val email_LiveData: LiveData<String>
        get() = _email_LiveData

    fun setEmail(email: String) {
        _email_LiveData.value = email
    }

    /**
     * These validity flags are plain fields that callers set. No method in this class reads or
     * updates them.
     */
    var isEmailValid: Boolean = false
    var isPasswordValid: Boolean = false
    var isRepeatPasswordValid: Boolean = false
    var isFirstNameValid: Boolean = false
    var isLastNameValid: Boolean = false
    var isDobValid: Boolean = false
    var isGenderValid: Boolean = false
    var isPostcodeValid: Boolean = false
    var isEmailResetValid: Boolean = false

    /**
     * Holds one selection per SelectItemType, filled by setPreferences. completeMusicOnboarding()
     * reads the genre and station selections and treats an unset value as an empty list.
     */
    private val selectedCategoriesMutable = MutableLiveData<List<Category>>()
    private val selectedShowsMutable = MutableLiveData<List<Show>>()
    private val selectedGenresMutable = MutableLiveData<List<Genre>>()
    private val selectedStationsMutable = MutableLiveData<List<StationItem>>()

    val selectedCategories: LiveData<List<Category>> = selectedCategoriesMutable
    val selectedShows: LiveData<List<Show>> = selectedShowsMutable
    val selectedGenres: LiveData<List<Genre>> = selectedGenresMutable
    val selectedStations: LiveData<List<StationItem>> = selectedStationsMutable

    val authenticatedEmail: String?
        get() = auth.currentUser?.email

    /**
     * Returns false when the key has never been written. No method here writes this key.
     */
    val hasUserSeenWelcome: Boolean
        get() = sharedPreferences.getBoolean("HAS_USER_SEEN_WELCOME_SCREEN", false)

    /**
     * Once this is true, shouldShowWelcomeMessage returns false whatever the stored preference
     * says. The flag lives only as long as this ViewModel and is never persisted.
     */
    var didCloseWelcomeMessage: Boolean = false

    private var profileListener: ListenerRegistration? = null

    /**
     * Writes with apply(), so the disk write is asynchronous. signInEmail and a successful
     * createUser both set this to false.
     */
    fun setShouldShowWelcomeMessage(value: Boolean) {
        sharedPreferences.edit().putBoolean("WELCOME_MESSAGE_KEY", value).apply()
    }

    val shouldShowWelcomeMessage: Boolean
        get() {
            if (didCloseWelcomeMessage) {
                return false
            }
            // Reads the stored value through the shouldShowWelcomeMessage extension on
            // SharedPreferences.
            return sharedPreferences.shouldShowWelcomeMessage
        }

    /**
     * Keeps only items whose model has the type that matches selectItemType. For example, three
     * items of which one holds a Show, passed with SelectItemType.show, publish a one-element
     * list. Each call replaces the earlier list rather than adding to it.
     */
    fun setPreferences(selectItemType: SelectItemType, items: List<SelectItem>) {
        when(selectItemType) {
            SelectItemType.category -> {
                selectedCategoriesMutable.value = items.mapNotNull { it.model as? Category }
            }
            SelectItemType.show -> {
                selectedShowsMutable.value = items.mapNotNull { it.model as? Show }
            }
            SelectItemType.genre -> {
                selectedGenresMutable.value = items.mapNotNull { it.model as? Genre }
            }
            SelectItemType.station -> {
                selectedStationsMutable.value = items.mapNotNull { it.model as? StationItem }
            }
            else -> {}
        }
    }

    private val _postcode_LiveData = MutableLiveData<String>()

    val postcode_LiveData: LiveData<String>
        get() = _postcode_LiveData

    fun setPostcode(postcode: String) {
        _postcode_LiveData.value = postcode
    }

    private val _gender_LiveData = MutableLiveData<GenderOption>()

    val gender_LiveData: LiveData<GenderOption>
        get() = _gender_LiveData

    fun setGender(gender: GenderOption) {
        _gender_LiveData.value = gender
    }

    private val _dob_LiveData = MutableLiveData<String>()

    val dob_LiveData: LiveData<String>
        get() = _dob_LiveData

    fun setDob(dob: String) {
        _dob_LiveData.value = dob
    }

    /**
     * Name and password input stay private here; outside code gets only read-only LiveData views.
     */
    private val firstNameMutableLiveData: MutableLiveData<String> = MutableLiveData<String>()
    private val lastNameMutableLiveData: MutableLiveData<String> = MutableLiveData<String>()
    private val passwordMutableLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * The public interface to the underlying MutableLiveData which ensures that the state of this
     * ViewModel cannot be modified externally, but can be observed from other components.
     */
    val firstNameLiveData: LiveData<String> = firstNameMutableLiveData
    val lastNameLiveData: LiveData<String> = lastNameMutableLiveData


    /**
     * Changes the current [firstNameMutableLiveData][firstNameLiveData].
     */
    fun setFirstName(firstName: String) {
        firstNameMutableLiveData.value = firstName
    }

    fun setLastName(lastName: String) {
        lastNameMutableLiveData.value = lastName
    }

    val passwordLiveData: LiveData<String> = passwordMutableLiveData

    fun setPassword(password: String) {
        passwordMutableLiveData.value = password
    }

    fun emailIsValid(email: String): Boolean {
        val emailRegex = Regex("[ +A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z+ ]{2,}")
        return emailRegex.matches(email)
    }

    fun passwordIsValid(password: String): Boolean {
        // The lookaheads require at least one ASCII letter and one digit. The character class then
        // allows letters, digits and a fixed set of symbols, with at least six characters in all.
        // So abc123 passes, while abcdef and abc12 fail. Because of the ^ and $ anchors,
        // containsMatchIn here behaves as a whole-string match.
        val passwordRegex =
            Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z/\\d\u00A1\u00A3\u00A2\u221E\u00A7\u00B6\u2022\u2260\"\u2018\u00AB\u00AC\u2026\u2248\u221A\u222B\u2264\u2265\u00F7!@#\$%^&*()_+={}|\\\\:;<>,.?/\\[\\]-]{6,}$")
        if (password.isEmpty()) {
            return false
        }
        return passwordRegex.containsMatchIn(password)
    }

    fun firstOrLastNameIsValid(firstOrLastName: String): Boolean {
        // This is an anchored negated class, so a name passes only if none of its characters is in
        // the listed symbol set. Letters, digits and spaces are allowed.
        val fLRegex =
            Regex("^[^\u00A1\u00A3\u00A2\u221E\u00A7\u00B6\u2022\u2260\"\u2018\u00AB\u00AC\u2026\u2248\u221A\u222B\u2264\u2265\u00F7!@#\$%^&*()_+={}|\\\\:;<>,.?/\\[\\]]*$")
        // Empty input is rejected here because the * quantifier would otherwise match an empty
        // string.
        if (firstOrLastName.isEmpty()) {
            return false
        }
        return fLRegex.containsMatchIn(firstOrLastName)
    }

    /**
     * Turns Firebase errors into the three PC1ExceptionState cases: network failures become
     * OFFLINE, auth email errors become INVALID_EMAIL, and everything else becomes GENERAL.
     */
    internal fun mapException(exception: Exception): PC1Exception {
        return if (exception is FirebaseNetworkException) {
            PC1Exception(PC1ExceptionState.OFFLINE)
        } else if (exception is FirebaseAuthEmailException) {
            PC1Exception(PC1ExceptionState.INVALID_EMAIL)
        } else {
            PC1Exception(PC1ExceptionState.GENERAL)
        }
    }

    /**
     * Resumes with success(true) only when the sign-in methods include password. A null result or
     * a null list gives success(false), and a failed task gives a failure holding the mapped
     * PC1Exception. continueWith serves only to observe completion; its return value is ignored.
     */
    suspend fun fetchSignInMethodsForEmail(email: String): Result<Boolean>  {
        return suspendCancellableCoroutine { continuation ->
            auth.fetchSignInMethodsForEmail(email).continueWith { it ->
                val exception = it.exception
                if (exception != null) {
                    continuation.resume(Result.failure(mapException(exception)))
                }
                else {
                    val result = it.result?.let { result ->
                        result.signInMethods?.let { signInMethods ->
                            signInMethods.contains("password")
                        } ?: false
                    }?.let { result ->
                        result
                    } ?: false
                    continuation.resume(Result.success(result))
                }
            }
        }
    }

    /**
     * Calls the resetPasswordEmail callable with the email. The Boolean only tells whether the
     * call succeeded; failure reasons are not passed on.
     */
    suspend fun resetPassword(email: String): Boolean = suspendCancellableCoroutine { continuation ->
        functions.getHttpsCallable("resetPasswordEmail").call(hashMapOf("email" to email))
            .addOnSuccessListener { continuation.resume(true) }
            .addOnFailureListener { continuation.resume(false) }
    }

    /**
     * Resumes the caller as soon as auth succeeds. The show subscriptions and the profile listener
     * below are set up afterwards, and their outcome is not reported back.
     */
    suspend fun signInEmail(email: String, password: String): Result<Boolean> {
        return suspendCancellableCoroutine { continuation ->
            auth.signInWithEmailAndPassword(email, password)
                .addOnSuccessListener {
                    updateUser()
                    setShouldShowWelcomeMessage(false)
                    continuation.resume(Result.success(true))

                    with (auth.currentUser) {
                        if (this != null) {
                            val uid = this.uid
                            if (uid != null) {
                                // Reads users/<uid>/favouriteShows and passes each document id to
                                // messaging.subscribe; a failed read is ignored. saveShows keys
                                // these documents by show id, so the ids match what
                                // subscribeToTopics passes at registration.
                                val collectionPath = listOf("users", uid, "favouriteShows").joinToString("/")
                                store.collection(collectionPath).get().addOnSuccessListener { documents ->
                                    for (document in documents.documents) {
                                        messaging.subscribe(document.id)
                                    }
                                }

                                // The listener stays registered after sign-in, until a sign-out or
                                // the next sign-in here replaces it, and rewrites the cached hash
                                // on every profile change. If the field is absent or
                                // not a string, it stores an empty string.
                                profileListener?.remove()
                                profileListener = store.collection("users").document(uid).addSnapshotListener { snapshot, _ ->
                                    val emailSha256 = snapshot?.data?.get("emailSha256") as? String ?: ""
                                    sharedPreferences.edit().putString("emailSha256",emailSha256).apply()
                                }
                            }
                        }
                    }
                }
                .addOnFailureListener { exception ->
                    continuation.resume(Result.failure(mapException(exception)))
                }
        }
    }

    /**
     * Removes the profile listener before signing out, so a later profile change does not rewrite
     * the cached hash. The caller resumes with true at once, because auth.signOut completes
     * synchronously.
     */
    suspend fun signOut(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            profileListener?.remove()
            profileListener = null
            auth.signOut()
            continuation.resume(true)
        }
    }

    /**
     * Starts the activationEmail call without waiting for it. Nothing happens when there is no
     * current user or the user has no email.
     */
    fun sendVerificationEmail() {
        with(auth.currentUser) {
            if (this != null) {
                val email = this.email
                if (email != null) {
                    functions.getHttpsCallable("activationEmail").call(hashMapOf("email" to email))
                }
            }
        }
    }

    /**
     * Chains steps with continueWith, so each one starts only after the previous task completes.
     * The caller is resumed with a failure at the first failed step among auth creation and the
     * profile write. Favourite writes are started but not awaited, so their failures do not change
     * the result.
     */
    suspend fun createUser(
        email: String,
        password: String,
        user: User,
        categories: List<Category>,
        shows: List<Show>,
        genres: List<Genre>,
        stations: List<StationItem>
    ): Result<Boolean> = suspendCancellableCoroutine { continuation ->
        auth.createUserWithEmailAndPassword(email, password)
        .continueWith {
            val exception = it.exception
            if (exception != null) {
                continuation.resume(Result.failure(mapException(exception)))
            } else {
                val uid = it.result?.user?.uid
                if (uid != null) {
                    sendVerificationEmail()
                    // The uid is copied onto user before mapProperties, so the profile document
                    // includes it.
                    user.uid = uid
                    store.collection("users").document(uid).set(user.mapProperties)
                    .continueWith { setTask ->
                        val setException = setTask.exception
                        if (setException != null) {
                            continuation.resume(Result.failure(mapException(setException)))
                            // Returning here ends this continuation, so the caller cannot be
                            // resumed a second time.
                            return@continueWith null
                        }
                        // Save the categories
                        saveCategories(uid, categories)
                        saveShows(uid, shows)
                        completeMusicOnboarding(uid, user.postcode, genres, stations)
                        // Chaining on the already completed setTask only defers generateFeed into
                        // another continuation. It runs after the favourite writes start, not
                        // after they finish.
                        setTask.continueWith {
                            generateFeed(uid, categories, shows, genres, stations)
                                .continueWith {
                                    val exception2 = it.exception
                                    if (exception2 != null) {
                                        continuation.resume(Result.failure(mapException(exception2)))
                                    }
                                    else {
                                        setShouldShowWelcomeMessage(false)
                                        // The caller resumes before topic subscription and the
                                        // registration event are sent.
                                        continuation.resume(Result.success(true))
                                        subscribeToTopics(shows)

                                        // Genre and station names may be null, so mapNotNull drops
                                        // them, while show and category names are passed as they
                                        // are.
                                        krux.send(
                                            Krux.Event.Registration(
                                                shows.map { it.name },
                                                categories.map { it.name },
                                                genres.mapNotNull { it.name },
                                                stations.mapNotNull { it.name }
                                            )
                                        )
                                    }
                                }
                        }
                    }
                } else { null }
            }
        }
    }

    /**
     * Works for the current user: reads the postcode from the stored profile, saves the selected
     * genres and stations, then sets hasUserOnboardedMusic. It writes nothing if the profile read
     * fails or postcode is not a string. The flag update does not wait for the saves to finish.
     */
    fun completeMusicOnboarding() {
        with(auth.currentUser) {
            if (this != null) {
                this.uid?.let { id ->
                    val reference = store.collection("users").document(id)
                    reference.get().addOnSuccessListener { snapshot ->
                        val postcode = snapshot.data?.get("postcode") as? String
                        if (postcode != null) {
                            completeMusicOnboarding(
                                id,
                                postcode,
                                selectedGenres.value ?: emptyList(),
                                selectedStations.value ?: emptyList()
                            )
                            reference.update("hasUserOnboardedMusic", true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Genres are written straight away, but stations are first resolved against the postcode
     * through the API, so they are written later.
     */
    internal fun completeMusicOnboarding(
        id: String,
        postcode: String,
        genres: List<Genre>,
        stations: List<StationItem>
    ) {
        saveGenres(id, genres)
        saveStations(id, stations, postcode)
    }

    /**
     * Writes one document per show, keyed by show id, so a repeated show overwrites its document
     * instead of adding another. The writes are not awaited.
     */
    internal fun saveShows(id: String, shows: List<Show>) {
        val collectionString = "users/${id}/favouriteShows"

        shows.forEach { show ->
            store.collection(collectionString).document(
                show.id
            ).set(show.favouriteShow.mapProperties)
        }
    }

    /**
     * Writes one document per category, keyed by category id, without waiting for the writes to
     * finish.
     */
    internal fun saveCategories(id: String, categories: List<Category>) {
        val collectionString = "users/${id}/favouriteCategories"

        categories.forEach { category ->
            store.collection(collectionString).document(
                category.id
            ).set(category.favouriteCategory.mapProperties)
        }
    }

    private fun saveGenres(id: String, shows: List<Genre>) {
        // Both date fields of every FavouriteGenre get the same UTC timestamp, computed once per
        // call, and each document is keyed by slug.
        val date = Date().utcString()
        val collectionString = "users/${id}/favouriteGenres"
        shows.forEach { show ->
            store.collection(collectionString).document(show.slug)
                .set(FavouriteGenre.from(show, date, date).mapProperties)
        }
    }

    /**
     * Asks the API for the nearest stations for the postcode and chosen slugs, then saves those.
     * If the lookup yields no value, the user's own choices are saved instead. A successful but
     * empty reply saves nothing.
     */
    private fun saveStations(id: String, shows: List<StationItem>, postcode: String) {
        val api = API(apolloClient)
        api.fetchNearestStations(postcode, shows.map { it.slug }) {
            val nearestStations = it.getOrNull()
            if (nearestStations != null) {
                nearestStations.forEach { station ->
                    saveStation(id, station)
                }
            }
            else {
                shows.forEach { station ->
                    saveStation(id, station)
                }
            }
        }
    }

    private fun saveStation(id: String, station: StationItem) {
        val collectionString = "users/${id}/favouriteStations"
        // Keys each document by slug, so a station returned by the API and a user's choice with
        // the same slug end up in one document.
        store.collection(collectionString).document(station.slug)
            .set(station.favouriteStation.mapProperties)
    }

    internal fun generateFeed(
        id: String,
        categories: List<Category>,
        shows: List<Show>,
        genres: List<Genre>,
        stations: List<StationItem>
    ): Task<Boolean> {
        // Builds the payload: the user id, each show's id, slug, showType and tier, and each
        // category's id.
        val params: HashMap<String, Any> = hashMapOf(
            "user" to hashMapOf(
                "id" to id
            ),
            "shows" to shows.map {
                hashMapOf(
                    "id" to it.id,
                    "slug" to it.slug,
                    "showType" to it.showType,
                    "tier" to it.tier
                )
            },
            "categories" to categories.map {
                hashMapOf(
                    "id" to it.id
                )
            }
        )

        // Maps completion to true when the call succeeded and false when it failed, so the
        // returned Task carries the failure as a value.
        return functions.getHttpsCallable("generateUserFeedCallable").call(params)
            .continueWith { task -> task.exception == null }
    }

    /**
     * Sends every show id in a single subscribe call.
     */
    internal fun subscribeToTopics(shows: List<Show>) {
        messaging.subscribe(shows.map { it.id })
    }

    // Tracking
    companion object {
        /**
         * value is the fragment the track methods put into event keys. For example, Login gives
         * login_screen_land from trackPageView and onboarding_login_next from trackNext.
         */
        enum class Page(val value: String) {
            Landing("landing"),
            Login("login"),
            Registration("registration"),
            Verify("verification"),
            Reset("reset_password"),
            ResetConfirm("reset_password_confirm"),
            CategoryPreference("category_preference"),
            ShowPreference("show_preference"),
            GenrePreference("genre_preference"),
            StationPreference("station_preference"),
            OtherDetails("other_details")
        }
    }

    fun trackPageView(page: Page) {
        track("${page.value}_screen_land", page)
    }

    fun trackBack(page: Page) {
        track("onboarding_${page.value}_back", page)
    }

    fun trackNext(page: Page) {
        track("onboarding_${page.value}_next", page)
    }

    fun trackForgotPassword() {
        // Produces the key login_forgot_password on the Login page.
        track("${Page.Login.value}_forgot_password", Page.Login)
    }

    fun trackWelcome() {
        track("${Page.Landing.value}_welcome", Page.Landing)
    }

    fun trackWelcomeCross() {
        track("${Page.Landing.value}_welcome_cross", Page.Landing)
    }

    fun trackWelcomeImpression() {
        // This key has no page prefix, unlike the other Landing events.
        track("welcome_impression", Page.Landing)
    }

    fun trackMarketing(isSelected: Boolean) {
        // An empty prefix gives other_details_marketing_selected, and un gives
        // other_details_marketing_unselected.
        val selectedValue = if (isSelected) "" else "un"
        track("${Page.OtherDetails.value}_marketing_${selectedValue}selected", Page.OtherDetails)
    }

    /**
     * Every event carries a ScreenName taken from the page. Entries in additional are added after
     * it and would replace a ScreenName key. No caller here passes additional, so it stays empty.
     */
    private fun track(key: String, page: Page, additional: Map<String, Any> = emptyMap()) {
        val map: HashMap<String, Any> = hashMapOf("ScreenName" to page.pageName)
        map.putAll(additional)
        tracker.track(key, map)
    }
}
