/*
 * The playback speeds offered, ranging from normal to double speed.
 */
package au.com.evtebex.services.player

enum class PlaybackRate {
    X1_0, X1_1, X1_2, X1_3, X1_4, X1_5, X2_0
}
