package au.com.evtebex.components

import au.com.evtebex.BaseApplication
import au.com.evtebex.R

enum class ErrorState {
    OFFLINE, GENERAL, EPISODE_REPLACEMENT
}

/**
 * The heading shown by ErrorStateFragment. ErrorStateFragment compares the shown title with the
 * OFFLINE title to decide whether to watch the network, so each state needs its own title.
 */
val ErrorState.title: String
    get() =
        when (this) {
            ErrorState.OFFLINE -> BaseApplication.context.getString(R.string.error_state_offline_title)
            ErrorState.GENERAL -> BaseApplication.context.getString(R.string.error_state_general_title)
            ErrorState.EPISODE_REPLACEMENT -> BaseApplication.context.getString(R.string.error_state_episode_replacement_title)
        }

/**
 * The body text under the title. Only GENERAL shows the code (e.g. "GFB7" or "PC-1").
 */
fun ErrorState.description(code: String): String =
    when (this) {
        ErrorState.OFFLINE -> BaseApplication.context.getString(R.string.error_state_offline_description)
        ErrorState.GENERAL -> BaseApplication.context.getString(R.string.error_state_general_description, code)
        ErrorState.EPISODE_REPLACEMENT -> BaseApplication.context.getString(R.string.error_state_episode_replacement_description)
    }
