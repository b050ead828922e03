/*
 * Two-value flag that separates a loading phase from a content phase.
 */
package au.com.evtebex.services.player

enum class PlayerState {
    LOADING,
    CONTENT
}
