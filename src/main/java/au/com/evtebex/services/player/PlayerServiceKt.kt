/*
 * Helpers for the player: a bounds-checked lookup into a concatenated media source, and a factory
 * that builds the data source used to load media.
 */
@file:JvmName("PlayerServiceKt")

package au.com.evtebex.services.player

import android.content.Context
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Returns null instead of calling getMediaSource when the index is outside 0 until size, so index
 * 3 on a three-item source gives null.
 */
private fun ConcatenatingMediaSource.getMediaSourceSafe(index: Int): MediaSource? =
        if (index in 0 until size) {
            getMediaSource(index)
        } else {
            null
        }

internal fun dataSource(context: Context) =
        DefaultDataSourceFactory(context, Util.getUserAgent(context,
                "au.com.evtebex"))
