/*
 * Adds a File helper that deletes the file only if it exists and ignores the result.
 */
package au.com.evtebex.services.download

import java.io.File

internal fun File.deleteIfExists() {
    if (exists()) {
        delete()
    }
}
