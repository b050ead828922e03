/*
 * Serves bitmaps for URLs from an in-memory cache and loads misses in the background with Glide.
 * getBitmap returns a cached bitmap or null. On a miss it starts an IO coroutine that decodes the
 * image at 512x512 and, if that succeeds, stores it in the cache on the main thread. Callers get
 * the loaded bitmap only by asking again later.
 */
package au.com.evtebex.interfaces

import android.graphics.Bitmap
import android.net.Uri
import au.com.evtebex.BaseApplication
import au.com.evtebex.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BitmapResolver() {
    /**
     * Keyed by URL string; only successful loads are stored, so a URL whose load failed is loaded
     * again on each request.
     */
    private val cache: HashMap<String, Bitmap?> = HashMap()

    companion object {
        const val DIMENSIONS: Int = 512
        val instance: BitmapResolver = BitmapResolver()
    }

    fun getBitmap(url: String?): Bitmap? {
        if (url != null) {
            var bitmap: Bitmap? = cache[url]

            // A miss returns null at once; each call made before the load finishes launches
            // another load.
            if (bitmap == null) {
                resolve(url)
            } else {
                bitmap?.let {
                    return bitmap
                }
            }

        }

        return null
    }

    private fun resolve(url: String) {
        GlobalScope.launch (Dispatchers.IO) {
            val uri = Uri.parse(url)
            val bitmap: Bitmap? = resolveUriAsBitmap(uri)
            if (bitmap != null) {
                // The cache is only written on the main thread.
                GlobalScope.launch (Dispatchers.Main) {
                    cache[url] = bitmap
                }
            }
        }
    }

    private suspend fun resolveUriAsBitmap(uri: Uri): Bitmap? {
        return withContext (Dispatchers.IO) {
            var bitmap: Bitmap? = null
            try {
                // get() blocks until decoding ends, which is why this runs on Dispatchers.IO; any
                // exception leaves bitmap null.
                bitmap = Glide.with(BaseApplication.context)
                    .applyDefaultRequestOptions(glideOptions)
                    .asBitmap()
                    .load(uri)
                    .submit(DIMENSIONS, DIMENSIONS)
                    .get()
            } catch (exception: Exception) {
                // TODO: Deal with no network.
                // TODO: Deal with url that is not a file.
            }
            bitmap
        }
    }

}

/**
 * Glide shows the fallback drawable when the model is null; DATA caches the unmodified source on
 * disk.
 */
private val glideOptions = RequestOptions()
    .fallback(R.drawable.ic_logo)
    .diskCacheStrategy(DiskCacheStrategy.DATA)
