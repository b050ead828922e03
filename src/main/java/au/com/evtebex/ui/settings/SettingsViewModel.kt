/*
 * Backs a settings screen by exposing a fixed list of menu rows through LiveData, filling in the
 * user's display name from a Firestore user document, and turning a tapped row into navigation, a
 * browser link or logout. fetch() listens to the signed-in user's document and, on each snapshot
 * with both name fields, sets the name on the main thread and re-posts the same State. A single
 * listener registration is replaced on every fetch and removed in onCleared. select() maps a row
 * index to an action and, for buttons and simple rows, sends an analytics event tagged with the
 * screen name.
 */
package au.com.evtebex.ui.settings

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.interfaces.Messaging
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.utilities.extensions.logout
import au.com.evtebex.utilities.extensions.navigateToDownloadOptions
import au.com.evtebex.utilities.extensions.navigateToNotificationOptions
import au.com.evtebex.utilities.extensions.navigateToProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SettingsViewModel(private val auth: FirebaseAuth, private val sharedPreferences: SharedPreferences, private val store: FirebaseFirestore, private val messaging: Messaging, private val tracker: Tracking) : ViewModel() {
    var state: LiveData<State>
        get() = _state
        /**
         * The setter body is empty, so assigning state does nothing; every update goes through
         * _state instead.
         */
        private set(value) {}

    /**
     * Starts with a default State, so the value?.let guards in fetch and select find a value
     * unless it is later set to null.
     */
    private var _state = MutableLiveData(State())

    /**
     * Holds the one active Firestore listener so it can be removed before a new one is added and
     * when the ViewModel is cleared.
     */
    private var registration: ListenerRegistration? = null

    override fun onCleared() {
        // Removing the listener stops snapshot callbacks from posting into a cleared ViewModel.
        registration?.remove()
        registration = null
        super.onCleared()
    }

    companion object {
        /**
         * SCREEN_NAME goes into every tracked event's ScreenName param, while SCREEN_PREFIX only
         * prefixes event names built through trackEvent.
         */
        const val SCREEN_NAME = "AccountPage"
        private const val SCREEN_PREFIX = "account"
    }

    /**
     * select reacts only to ButtonItem, SimpleItem and IconItem; any other kind falls to its empty
     * branch.
     */
    sealed class Item {
        class HeroItem(val title: String, val subtitle: String, val image: Int) : Item()
        class IconItem(val title: String, val image: Int) : Item()
        class ToggleItem(val title: String, val subtitle: String, val image: Int) : Item()
        class SimpleItem(val title: String) : Item()
        class ButtonItem(val title: String) : Item()
        class DividerItem : Item()
        class SpacingItem(val height: Int) : Item()
        class TextItem(val title: String) : Item()
    }

    class State {
        /**
         * Placeholder until fetch receives a document holding both a first and a last name.
         */
        var name = "There"
        /**
         * The simple rows and the logout button are uppercased with the default locale, which is
         * why select uppercases resource strings the same way before comparing titles.
         */
        var items: List<Item> = listOf(
                Item.IconItem(BaseApplication.instance.getString(R.string.settings_account_title), R.drawable.ic_account),
                Item.DividerItem(),
               Item.IconItem(BaseApplication.instance.getString(R.string.data_downloads), R.drawable.ic_help),
                Item.DividerItem(),
                Item.IconItem(BaseApplication.instance.getString(R.string.settings_notifications_title), R.drawable.ic_help),
                Item.DividerItem(),
                Item.SpacingItem(12),
                Item.SimpleItem(BaseApplication.instance.getString(R.string.settings_privacy_title).toUpperCase(locale = Locale.getDefault())),
                Item.SimpleItem(BaseApplication.instance.getString(R.string.settings_terms_title).toUpperCase(locale = Locale.getDefault())),
                Item.SimpleItem(BaseApplication.instance.getString(R.string.settings_contact_title).toUpperCase(locale = Locale.getDefault())),
                Item.SimpleItem(BaseApplication.instance.getString(R.string.settings_faq_title).toUpperCase(locale = Locale.getDefault())),
                Item.SimpleItem(BaseApplication.instance.getString(R.string.settings_advertise_title).toUpperCase(locale = Locale.getDefault())),
                Item.SimpleItem(BaseApplication.instance.getString(R.string.settings_subscribe_title).toUpperCase(locale = Locale.getDefault())),
                Item.DividerItem(),
                Item.TextItem("Version: 3.1.1.111"),
                Item.ButtonItem(BaseApplication.instance.getString(R.string.settings_logout_title).toUpperCase(locale = Locale.getDefault())),
                Item.SpacingItem(24)
        )
    }

    fun fetch() {
        // Does nothing when no user is signed in. Otherwise it drops any previous listener first,
        // so repeated calls do not stack listeners.
        auth.currentUser?.uid?.let { uid ->
            registration?.remove()
            registration = store?.collection("users")
                ?.document(uid)
                ?.addSnapshotListener(EventListener<DocumentSnapshot> { value, e ->
                    val (firstName, lastName) = arrayOf(
                            value?.get("firstName") as? String,
                            value?.get("lastName") as? String
                    )
                    // Both names are required: a document with firstName "Ann" but no lastName
                    // leaves the current name unchanged.
                    if (arrayOf(firstName, lastName).all { it != null }) {
                        // The check above guarantees filterNotNull returns two elements, so both
                        // destructured values exist.
                        val (firstNameString, lastNameString) = arrayOf(firstName, lastName).filterNotNull()
                        // Switches to the main thread because LiveData.value may only be set
                        // there.
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                // Mutates the current State in place and assigns the same instance
                                // back, which still notifies observers.
                                _state.value?.apply {
                                    name = "$firstNameString $lastNameString"
                                }?.let { state ->
                                    _state.value = state
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * index is a position in the full items list, dividers and spacing included; an out-of-range
     * index throws at items[index].
     */
    fun select(context: Activity?, index: Int) {
        _state.value?.let { newState ->
            // Position is counted among selectable tiles only, ignoring dividers and spacing
            val filteredItems = this.state.value?.items?.filter { it !is Item.DividerItem && it !is Item.SpacingItem } ?: listOf()
            val selectedItem = newState.items[index]
            // Items do not override equals, so indexOf finds this exact instance. Example: the
            // first SimpleItem is at full index 7 but comes after three IconItems among selectable
            // rows, so position is 3 and TilePosition is "0;3".
            val position = filteredItems.indexOf(selectedItem)
            val tilePosition = "0;$position"

            when (selectedItem) {
                is Item.ButtonItem -> {
                    track("account_item_select", mapOf("TileName" to selectedItem.title, "TilePosition" to tilePosition))
                    // Logout needs a non-null context, but the stored emailSha256 is blanked
                    // either way; apply() writes it in the background.
                    context?.logout(auth, store, messaging)
                    sharedPreferences.edit().putString("emailSha256", "").apply()
                }
                is Item.SimpleItem -> {
                    track("account_item_select", mapOf("TileName" to selectedItem.title, "TilePosition" to tilePosition))
                    // With a null context every branch value is null, so nothing opens, though the
                    // event above is already tracked.
                    when (selectedItem.title) {
                        context?.getString(R.string.settings_terms_title)?.toUpperCase(Locale.getDefault()) -> {
                            openLink(context,"https://www.broadcaster.example/terms-and-conditions?source=appLink")
                        }
                        context?.getString(R.string.settings_privacy_title)?.toUpperCase(Locale.getDefault()) -> {
                            openLink(context, "https://www.broadcaster.example/privacy-policy?source=appLink")
                        }
                        context?.getString(R.string.settings_contact_title)?.toUpperCase(Locale.getDefault()) -> {
                            openLink(context, "https://www.audioapp.example/contact-us?source=appLink")
                        }
                        context?.getString(R.string.settings_faq_title)?.toUpperCase(Locale.getDefault()) -> {
                            openLink(context, "https://www.audioapp.example/faq?source=appLink")
                        }
                        context?.getString(R.string.settings_advertise_title)?.toUpperCase(Locale.getDefault()) -> {
                            openLink(context, "https://www.broadcaster.example/audioapp")
                        }
                        context?.getString(R.string.settings_subscribe_title)?.toUpperCase(Locale.getDefault()) -> {
                            openLink(context,"https://www.audioapp.example/newsletter-signup?source=appLink" )
                        }
                        else -> {}
                    }
                }
                is Item.IconItem -> {
                    // IconItem titles are stored as written, so both sides are uppercased here;
                    // these taps are not tracked.
                    when (selectedItem.title.toUpperCase(Locale.getDefault())) {
                        context?.getString(R.string.settings_account_title)?.toUpperCase(Locale.getDefault()) -> {
                            context?.navigateToProfile()
                        }
                        context?.getString(R.string.data_downloads)?.toUpperCase(Locale.getDefault()) -> {
                            context?.navigateToDownloadOptions()
                        }
                        context?.getString(R.string.settings_notifications_title)?.toUpperCase(Locale.getDefault()) -> {
                            context?.navigateToNotificationOptions()
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    private fun openLink(context: Activity?, link: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // A null package leaves the intent unrestricted, so the system chooses any app that can
        // view the link; startActivity throws if none can.
        browserIntent.setPackage(null)
        context?.startActivity(browserIntent)
    }

    /**
     * Sends the prefixed page-view event with only the ScreenName param.
     */
    fun trackPageView() = trackEvent(Tracking.PageView)
    private fun trackEvent(event: Tracking.TrackingEvent, additional: Map<String, Any> = mapOf()) = track("${SCREEN_PREFIX}_${event.value}", additional)
    /**
     * ScreenName is put first and the additional map is merged after it, so an additional
     * ScreenName key would replace it.
     */
    private fun track(event: String, additional: Map<String, Any> = mapOf()) {
        val params: HashMap<String, Any> = hashMapOf()
        params["ScreenName"] = SCREEN_NAME
        params.putAll(additional)
        tracker.track(event, params)
    }
}
