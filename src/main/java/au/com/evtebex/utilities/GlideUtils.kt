/*
 * Extends ImageView so it can load either a remote string or a drawable resource id through Glide,
 * at high priority and with full disk caching. The radius overloads only build a RequestOptions
 * that holds a rounded-corner or blur transformation, then hand it to the main load. The main load
 * chooses the request by ImageType. Only remote loads report their outcome through the optional
 * callback. Any exception thrown while building a request is logged rather than rethrown. A String
 * extension prefetches a URL into the disk cache without any view.
 */
package au.com.evtebex.utilities

import android.graphics.drawable.Drawable
import android.widget.ImageView

import au.com.evtebex.BaseApplication
import au.com.evtebex.interfaces.logException

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * This file only extends the functionality of Glide.
 */

fun ImageView.load(
    type: ImageType,
    options: RequestOptions = RequestOptions(),
    onLoadDidEnd: (Boolean.() -> Unit)? = null
) {
    try {
        // HIGH priority is applied on top of whatever transformation the caller's options already
        // carry.
        val requestOptions = options.priority(Priority.HIGH)
        when (type) {
            is ImageType.Remote -> {
                Glide
                    .with(context)
                    .load(type.value)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The callback gets false on failure. Returning false lets Glide
                            // continue its normal failure handling on the target.
                            onLoadDidEnd?.invoke(false)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves Glide to place the drawable into this
                            // ImageView itself.
                            onLoadDidEnd?.invoke(true)
                            return false
                        }

                    })
                    .apply(requestOptions)
                    .into(this)
            }
            is ImageType.Resource -> {
                // No listener is attached here, so onLoadDidEnd is never invoked for resource
                // loads.
                Glide
                    .with(context)
                    .load(type.value)
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }
        }
    } catch (e: Exception) {
        logException(this, e)
    }
}

fun ImageView.load(type: ImageType, radius: Int) {
    // The radius goes through dpToPx and is truncated to Int. It is used as the corner radius with
    // zero margin on every corner.
    val requestOptions = RequestOptions()
        .transform(
            RoundedCornersTransformation(
                context.dpToPx(radius.toFloat()).toInt(),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    load(type, requestOptions)
}

fun ImageView.blur(type: ImageType, radius: Int) {
    // The radius is handed to BlurTransformation unchanged, with no unit conversion.
    val requestOptions = RequestOptions().transform(
        BlurTransformation(radius)
    )
    load(type, requestOptions)
}

fun String.cache() {
    // The download uses the application context, so it is not bound to any screen. The -1 sizes
    // are Glide's original-size value. The returned future is dropped, so the caller never waits
    // for the download or sees its outcome.
    Glide
        .with(BaseApplication.context)
        .downloadOnly()
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .submit(-1, -1)
}
