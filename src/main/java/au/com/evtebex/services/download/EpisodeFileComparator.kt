/*
 * Orders files newest first by comparing last-modified times in reverse.
 */
package au.com.evtebex.services.download

import java.io.File

class EpisodeFileComparator : Comparator<File> {
    override fun compare(o1: File, o2: File) = compareValues(o2.lastModified(), o1.lastModified())
}
