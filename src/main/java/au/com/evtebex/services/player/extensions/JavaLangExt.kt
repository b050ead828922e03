/*
 * Null-tolerant string helpers for case-insensitive matching, URL encoding and Uri parsing.
 */
package au.com.evtebex.services.player.extensions

import android.net.Uri
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale

fun String?.containsCaseInsensitive(other : String?) : Boolean {
	// Two nulls match each other; a single null never matches.
	return if (this == null || other == null) {
		this == other
	} else {
		// Both sides are lowercased with the default locale first, so the contains check itself
		// runs case-sensitive.
		this.toLowerCase(Locale.getDefault())
				.contains(other.toLowerCase(Locale.getDefault()), false)
	}
}

val String?.urlEncoded: String
	get() {
		return if (Charset.isSupported("UTF-8")) {
			// A null string encodes as an empty string.
			URLEncoder.encode(this ?: "", "UTF-8")
		} else {
			@Suppress("DEPRECATION")
			URLEncoder.encode(this ?: "")
		}
	}

/**
 * Null maps to Uri.EMPTY instead of throwing.
 */
fun String?.toUri() : Uri = if (this == null) Uri.EMPTY else Uri.parse(this) ?: Uri.EMPTY
