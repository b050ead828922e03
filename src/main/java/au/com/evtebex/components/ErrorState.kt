package au.com.evtebex.components

enum class ErrorState {
    OFFLINE, GENERAL, EPISODE_REPLACEMENT
}
