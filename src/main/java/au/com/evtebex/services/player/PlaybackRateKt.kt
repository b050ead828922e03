/*
 * Maps each playback rate to its display label and to the speed multiplier as a float.
 */
@file:JvmName("PlaybackRateKt")

package au.com.evtebex.services.player

val PlaybackRate.title: String get() = when (this) {
    PlaybackRate.X1_0 -> "1X"
    PlaybackRate.X1_1 -> "1.1X"
    PlaybackRate.X1_2 -> "1.2X"
    PlaybackRate.X1_3 -> "1.3X"
    PlaybackRate.X1_4 -> "1.4X"
    PlaybackRate.X1_5 -> "1.5X"
    PlaybackRate.X2_0 -> "2X"
}

/**
 * Because this when is exhaustive, adding a PlaybackRate constant fails to compile until both
 * mappings cover it.
 */
val PlaybackRate.value: Float get() = when (this) {
    PlaybackRate.X1_0 -> 1.0f
    PlaybackRate.X1_1 -> 1.1f
    PlaybackRate.X1_2 -> 1.2f
    PlaybackRate.X1_3 -> 1.3f
    PlaybackRate.X1_4 -> 1.4f
    PlaybackRate.X1_5 -> 1.5f
    PlaybackRate.X2_0 -> 2.0f
}
