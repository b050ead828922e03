/*
 * Hosts a bottom-navigation screen whose content area is swapped between fragments that
 * MainViewModel.fragments supplies by menu item id, and drives an inline search field that moves
 * between a search fragment and a suggestions fragment as its text changes. Lifecycle callbacks,
 * tab selection, search field focus, text and editor listeners, and back presses all end in
 * navigateTo. navigateTo sets the menu's checked state, records the destination in the shared
 * TabController, and replaces the fragment. Signed-in and signed-out users take separate branches:
 * signed-out users can reach only four destinations, and any other destination presents signup
 * instead. Search mode is tracked by didBeginSearching plus view visibility, which
 * resetSearchState and cancel restore.
 */
package au.com.evtebex.ui.main

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import au.com.evtebex.components.RefreshableFragment
import au.com.evtebex.interfaces.KeyboardHiding
import au.com.evtebex.interfaces.logLowMemory
import au.com.evtebex.ui.debug.DEBUGPresenterActivity
import au.com.evtebex.utilities.dpToPx
import au.com.evtebex.utilities.extensions.presentSignupFragment
import au.com.evtebex.utilities.setScalable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : DEBUGPresenterActivity(), KeyboardHiding {

    /**
     * Gates the TextWatcher. Text changes made before the field first gains focus, or after
     * cancel, do not navigate.
     */
    private var didBeginSearching = false

    /**
     * Holds the single companion instance, so the current destination is shared by every
     * MainActivity in the process and survives activity recreation.
     */
    private val tabController =  TabController.instance

    private class TabController {

        /**
         * A value of -1 means no destination has been shown yet; navigateToCorrectLocation
         * replaces any negative value with tab.
         */
        var current = -1

        companion object {
            val instance = TabController()
        }

    }

    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Destination that cancel and a second press of the settings button return to. It is forced to
     * unregistered while the user is signed out.
     */
    private var tab = R.id.navigation_myfeed

    private var unregistered = R.id.navigation_browse

    private var offline = R.id.navigation_library

    /**
     * Navigation runs right after the layout is set, because navigateTo looks up its views with
     * findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navigateToCorrectLocation()
        mainViewModel.initialisePlayerIfRequired(BaseApplication.player, this)
    }

    override fun onStart() {
        super.onStart()
        configure()
    }

    /**
     * The onboarding extra is reset to false after it is read, so only the first resume after
     * onboarding jumps to the feed. Later resumes call navigateToUnregistered, which does nothing
     * for signed-in users.
     */
    override fun onResume() {
        super.onResume()
        val keyIsFromOnboarding = getString(R.string.key_is_from_onboarding)
        if (intent.getBooleanExtra(keyIsFromOnboarding, false)) {
            intent.putExtra(keyIsFromOnboarding, false)
            navigateToFeed()
        } else {
            navigateToUnregistered()
        }
        mainViewModel.resetAdvert(this)
    }

    /**
     * Fragments that are not RefreshableFragment map to null and are skipped.
     */
    override fun onRefresh() {
        super.onRefresh()
        supportFragmentManager.fragments
            .map { (it as? RefreshableFragment)?.onRefresh() }
    }

    /**
     * On search, back leaves search mode entirely. On suggestions, it steps back to the empty
     * search page and clears suggestions. Anywhere else it uses the default back behaviour.
     */
    override fun onBackPressed() {
        when (tabController.current) {
            R.id.navigation_search -> {
                cancel()
            }

            R.id.navigation_suggestions -> {
                hideKeyboard()
                navigateTo(R.id.navigation_search)
                mainViewModel.suggest("")
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logLowMemory()
    }

    private fun configure() {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .setOnNavigationItemSelectedListener(object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    // Signed-out users keep unregistered as the remembered tab, so cancel never
                    // returns them to a tab that needs sign-in.
                    tab = if (!mainViewModel.isSignedIn()) unregistered else item.itemId
                    // Collapses any search UI before the new destination is shown.
                    resetSearchState()
                    navigateTo(item.itemId)
                    return true
                }

            })
        findViewById<TextInputEditText>(R.id.searchView).setOnFocusChangeListener(object : android.view.View.OnFocusChangeListener {
            override fun onFocusChange(
                view: android.view.View,
                hasFocus: Boolean
            ) {
                // On focus, the search icon shrinks to 0dp, cancel and clear are shown, and the
                // profile card is hidden. Existing text picks the page: "jazz" opens suggestions
                // with suggest("jazz"), while blank or null text opens the search page.
                if (hasFocus) {
                    findViewById<ImageView>(R.id.searchImageView).apply {
                        layoutParams = layoutParams.apply {
                            width = this@MainActivity.dpToPx(0f).toInt()
                        }
                    }
                    findViewById<ImageView>(R.id.searchImageView).apply {
                        background = null
                    }
                    mainViewModel.trackSearchStart(tabController.current)
                    didBeginSearching = true
                    findViewById<TextView>(R.id.cancelButton).visibility = android.view.View.VISIBLE
                    findViewById<CardView>(R.id.profileImageCardView).visibility = android.view.View.GONE
                    findViewById<ImageView>(R.id.clearImage).visibility = android.view.View.VISIBLE
                    findViewById<TextInputEditText>(R.id.searchView).text?.toString()?.let { text ->
                        if (text.isBlank()) {
                            navigateTo(R.id.navigation_search)
                        } else {
                            navigateTo(R.id.navigation_suggestions)
                            mainViewModel.suggest(text)
                        }
                    } ?: run {
                        navigateTo(R.id.navigation_search)
                    }
                }
            }

        })
        findViewById<TextView>(R.id.cancelButton).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                cancel()
            }

        })
        // One button, two roles. While the profile card is visible (not searching), it toggles
        // between settings and tab. While searching, the card is hidden and the button clears the
        // query.
        findViewById<LinearLayout>(R.id.searchActionButton).setScalable(onTouch = {
            if (findViewById<CardView>(R.id.profileImageCardView).visibility == android.view.View.VISIBLE) {
                if (tabController.current == R.id.navigation_settings) {
                    navigateTo(tab)
                } else {
                    navigateTo(R.id.navigation_settings)
                }
            } else {
                clear()
            }
        })
        findViewById<TextInputEditText>(R.id.searchView).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // clear() also fires this watcher. Once searching has begun, clearing the text
                // therefore navigates to the search page before any follow-up navigation overrides
                // it.
                if (!didBeginSearching) {
                    return
                }
                s?.toString()?.let { text ->
                    if (text.isBlank()) {
                        navigateTo(R.id.navigation_search)
                    } else {
                        navigateTo(R.id.navigation_suggestions)
                        mainViewModel.suggest(text)
                    }
                } ?: run {
                    navigateTo(R.id.navigation_search)
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })
        findViewById<TextInputEditText>(R.id.searchView).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // The keyboard is hidden for every editor action, but only IME_ACTION_SEARCH is
            // reported as handled. A blank query is still consumed, without calling search.
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                hideKeyboard()
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        findViewById<TextInputEditText>(R.id.searchView).text?.toString()?.let {
                            if (it.isNotBlank()) {
                                mainViewModel.search(it)
                            }
                            true
                        } ?: true
                    }
                    else -> {
                        false
                    }
                }
            }
        })
    }

    /**
     * didBeginSearching is cleared only after navigateTo(tab). The watcher triggered by clear()
     * inside resetSearchState may still send the user to the search page first, and
     * navigateTo(tab) then replaces it.
     */
    private fun cancel() {
        hideKeyboard()
        resetSearchState()
        navigateTo(tab)
        didBeginSearching = false
        mainViewModel.trackSearchCancel()
    }

    /**
     * Reverses the focus handler: the icon goes back to 16dp with its drawable, cancel and clear
     * are hidden, and the profile card is shown.
     */
    private fun resetSearchState() {
        clear()
        findViewById<ImageView>(R.id.searchImageView).apply {
            layoutParams = layoutParams.apply {
                width = this@MainActivity.dpToPx(16f).toInt()
            }
        }
        findViewById<ImageView>(R.id.searchImageView).apply {
            background = getDrawable(R.drawable.ic_search)
        }
        findViewById<TextView>(R.id.cancelButton).visibility = android.view.View.GONE
        findViewById<CardView>(R.id.profileImageCardView).visibility = android.view.View.VISIBLE
        findViewById<ImageView>(R.id.clearImage).visibility = android.view.View.GONE
    }

    /**
     * Acts only on non-blank text, so repeated clears send no extra suggest("") or clear-tracking
     * events. Setting null text leaves the field empty.
     */
    private fun clear() {
        findViewById<TextInputEditText>(R.id.searchView).text?.let {
            if (it.isNotBlank()) {
                val text: String? = null
                findViewById<TextInputEditText>(R.id.searchView).apply {
                    setText(text)
                    mainViewModel.suggest("")
                    mainViewModel.trackSearchClear()
                }
            }
        }
    }

    /**
     * An id with no entry in the fragments map does nothing at all, and tabController.current
     * stays unchanged.
     */
    private fun navigateTo(itemId: Int) {
        val fragment = mainViewModel.fragments[itemId]
        fragment?.let {
            if (mainViewModel.isSignedIn()) {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply {
                    // (0 until n).last + 1 equals n: for 5 items the range is 0..4, so this
                    // repeats 5 times. For an empty menu, last is -1, so it repeats 0 times.
                    repeat((0 until menu.size()).last + 1) {
                        menu.getItem(it)?.isCheckable = true
                    }
                }
                // Maps the five tab ids to menu positions 0 to 4. Settings, search and suggestions
                // make every item uncheckable, so no tab appears selected.
                when (itemId) {
                    R.id.navigation_myfeed -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            0
                        )?.isChecked = true
                    R.id.navigation_live -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            1
                        )?.isChecked = true
                    R.id.navigation_browse -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            2
                        )?.isChecked = true
                    R.id.navigation_discover -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            3
                        )?.isChecked = true
                    R.id.navigation_library -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            4
                        )?.isChecked = true
                    else -> {
                        findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply {
                            repeat((0 until menu.size()).last + 1) {
                                menu.getItem(it)?.isCheckable = false
                            }
                        }
                    }
                }
                // The destination is recorded before the fragment swap, so back handling and the
                // settings toggle see the new value.
                tabController.current = itemId
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply {
                    repeat((0 until menu.size()).last + 1) {
                        menu.getItem(it)?.isCheckable = true
                    }
                }
                when (itemId) {
                    R.id.navigation_myfeed -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            0
                        )?.isChecked = true
                    R.id.navigation_live -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            1
                        )?.isChecked = true
                    R.id.navigation_browse -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            2
                        )?.isChecked = true
                    R.id.navigation_discover -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            3
                        )?.isChecked = true
                    R.id.navigation_library -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            4
                        )?.isChecked = true
                    else -> {
                        findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply {
                            repeat((0 until menu.size()).last + 1) {
                                menu.getItem(it)?.isCheckable = false
                            }
                        }
                    }
                }
                // The profile card is highlighted with the primary colour only while settings is
                // showing.
                findViewById<CardView>(R.id.profileImageCardView).apply {
                    setCardBackgroundColor(
                        when (itemId) {
                            R.id.navigation_settings -> {
                                getColor(R.color.primary)
                            }
                            else -> {
                                getColor(R.color.backgroundLight)
                            }
                        }
                    )
                }
                // commitAllowingStateLoss lets this run even after the activity state has been
                // saved. The trade-off is that the transaction may not be restored afterwards.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, it).commitAllowingStateLoss()
            } else {
                // Signed out, only positions 2 and 3 (browse and discover in the mapping above)
                // can show as checked.
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply {
                    repeat((0 until menu.size()).last + 1) {
                        menu.getItem(it)?.isCheckable = listOf(2, 3).contains(it)
                    }
                }
                // Update the menu checked state shortly afterwards on the main thread.
                val timer = Timer()
                // The TimerTask runs once on the timer's own thread after 50 ms and cancels the
                // timer. The menu is then updated through lifecycleScope on Dispatchers.Main,
                // because views must be touched on the main thread. Search and suggestions clear
                // all checks. Discover checks position 3, and every other id checks position 2.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        this@MainActivity.lifecycleScope.launch(Dispatchers.Main) {
                            when (itemId) {
                                R.id.navigation_search,
                                R.id.navigation_suggestions -> {
                                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply {
                                        repeat((0 until menu.size()).last + 1) {
                                            menu.getItem(it)?.isCheckable = false
                                        }
                                    }
                                }
                                else -> {
                                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                                        if (itemId == R.id.navigation_discover) 3 else 2
                                    )?.isChecked = true
                                }
                            }
                        }
                    }
                }, 50)
                if (itemId == R.id.navigation_search) {
                    mainViewModel.trackSearchPageView()
                }
                // Only browse, discover, search and suggestions are open to signed-out users. Any
                // other id presents signup and returns from let without changing current or the
                // fragment. The timer is already scheduled by then, so position 2 still becomes
                // checked, for example after a library tap.
                when (itemId) {
                    R.id.navigation_browse -> { /* Do nothing. */ }
                    R.id.navigation_discover -> { /* Do nothing. */ }
                    R.id.navigation_search -> { /* Do nothing. */ }
                    R.id.navigation_suggestions -> { /* Do nothing. */ }
                    else -> {
                        presentSignupFragment()
                        return@let
                    }
                }
                tabController.current = itemId
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss()
            }
        }
    }

    /**
     * The soft keyboard is hidden only when some view has focus. The search field always loses
     * focus, which ends the focus-driven search UI.
     */
    override fun hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        findViewById<TextInputEditText>(R.id.searchView).clearFocus()
    }

    /**
     * Signed-out users go to unregistered. When connected, the shared current destination is
     * restored, falling back to tab on first launch. When offline, the library is shown if
     * downloads exist; otherwise tab is shown and the view model reports offline.
     */
    private fun navigateToCorrectLocation() {
        if (!mainViewModel.isSignedIn()) {
            navigateToUnregistered()
            return
        }
        if (mainViewModel.isConnected()) {
            if (tabController.current < 0) {
                tabController.current = tab
            }
            navigateTo(tabController.current)
        } else {
            if (mainViewModel.getHasDownloads()) {
                navigateTo(offline)
            } else {
                navigateTo(tab)
                mainViewModel.offline(this)
            }
        }
    }

    /**
     * Does nothing for signed-in users, so onResume can call it on every resume.
     */
    private fun navigateToUnregistered() {
        if (!mainViewModel.isSignedIn()) {
            tab = unregistered
            navigateTo(tab)
            if (!mainViewModel.isConnected()) {
                mainViewModel.offline(this)
            }
        }
    }

    /**
     * Sets tab without checking sign-in. A signed-out caller therefore reaches the signup screen
     * through navigateTo, because the feed is not among the allowed destinations.
     */
    fun navigateToFeed() {
        tab = R.id.navigation_myfeed
        navigateTo(tab)
        if (!mainViewModel.isConnected()) {
            mainViewModel.offline(this)
        }
    }
}
