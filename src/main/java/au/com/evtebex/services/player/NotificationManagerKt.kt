/*
 * Shares the artwork request size and the Glide options, which show the app logo when the load
 * source is null and cache the downloaded source data on disk.
 */
@file:JvmName("NotificationManagerKt")

package au.com.evtebex.services.player

import au.com.evtebex.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

const val NOTIFICATION_LARGE_ICON_SIZE = 144 // px

internal val glideOptions = RequestOptions()
    .fallback(R.drawable.ic_logo)
    .diskCacheStrategy(DiskCacheStrategy.DATA)
