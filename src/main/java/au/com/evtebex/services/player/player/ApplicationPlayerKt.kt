/*
 * Audio attributes that mark playback as music for media use; the player receives them with audio
 * focus handling turned on.
 */
package au.com.evtebex.services.player.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioAttributes

internal val defaultAudioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()
