/*
 * Builds a content URI for an album-art file under one fixed provider authority, with the file's
 * path as the URI path.
 */
package au.com.evtebex.services.player.extensions

import android.content.ContentResolver
import android.net.Uri
import java.io.File

private const val AUTHORITY = "au.com.evtebex.services.player.library.provider"

fun File.asAlbumArtContentUri() : Uri = Uri.Builder()
		.scheme(ContentResolver.SCHEME_CONTENT)
		.authority(AUTHORITY)
		.appendPath(path)
		.build()
