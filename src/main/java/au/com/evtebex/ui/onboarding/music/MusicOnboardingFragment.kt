/*
 * Shows the music onboarding screen. Its next button navigates to item selection for genres with
 * nothing preselected, and the screen ignores the back key while its root view holds focus.
 */
package au.com.evtebex.ui.onboarding.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import au.com.evtebex.R
import au.com.evtebex.ui.onboarding.selectitem.SelectItemType
import au.com.evtebex.ui.onboarding.selectitem.SelectedItemModel
import au.com.evtebex.utilities.setScalable

import kotlinx.android.synthetic.main.fragment_music_onboarding.*

import kotlin.collections.emptyList

/**
 * Onboarding screen for Music; the next button leads to the genre selection.
 */
class MusicOnboardingFragment : Fragment() {
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    return inflater.inflate(R.layout.fragment_music_onboarding, container, false)
  }

  /**
   * The inflated view and its synthetic nextButton exist by this point, so both can be wired up
   * here.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val controller = findNavController()
    nextButton.setScalable {
      // Passes the genre type as a string with an empty selection list as the items argument.
      val action = MusicOnboardingFragmentDirections.actionWelcomeToItems(
          SelectedItemModel(SelectItemType.genre.toString(), emptyList())
      )
      controller.navigate(action)
    }

    // Swallow the back key so this screen can't be left with it
    view?.run {
      // Key events go to the focused view, so without focus in touch mode the key listener below
      // would not be called.
      isFocusableInTouchMode = true
      requestFocus()
      setOnKeyListener { _, keyCode, _ ->
        when(keyCode) {
          // Returning true consumes every back event, both down and up, so no back navigation
          // happens. Other keys return false and pass through.
          KeyEvent.KEYCODE_BACK -> {
            true
          }
          else -> false
        }
      }
    }
  }
}
