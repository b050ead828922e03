/*
 * Stores playback progress per episode on the device as small JSON files, one file per id, in the
 * app's files directory. save serializes a Progress value and overwrites any earlier file for that
 * id, and retrieve reads it back through ProgressTypeToken.
 */
package au.com.evtebex.services.progress

import android.os.Parcelable
import au.com.evtebex.BaseApplication
import com.google.gson.Gson
import kotlinx.android.parcel.Parcelize
import java.io.File
import java.io.FileOutputStream

class LocalProgress {
    @Parcelize
    data class Progress(val progress: Double, val playedDateTime: String) : Parcelable

    private val directory = BaseApplication.context.filesDir

    fun save(id: String, progress: Double, playedDateTime: String) {
        val progressJson = Progress(progress, playedDateTime)
        val string = Gson().toJson(progressJson).toString()
        val file = File("$directory/$id")
        FileOutputStream(file).use { writer ->
            writer.write(string.toByteArray(Charsets.UTF_8))
        }
    }

    fun retrieve(id: String): Progress? {
        val file = File("$directory/$id");
        // An id that was never saved has no file, so retrieve returns null instead of throwing.
        if (!file.exists()) {
            return null
        }
        val progressString = file.readText()
        return Gson().fromJson(progressString, ProgressTypeToken().getType())
    }
}
