/*
 * Orders episodes by when they were played, most recent first.
 */
package au.com.evtebex.ui.library

import au.com.evtebex.models.Episode
import au.com.evtebex.utilities.utcDate

internal class EpisodePlayedDateDescendingComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // o1 and o2 are swapped so later times come first, and an unplayed episode counts as 0 and
        // sorts last: times 500, 0 and 900 sort as 900, 500, 0.
        val d1 = (o2 as Episode).playedDateTime?.utcDate()?.time ?: 0L
        val d2 = (o1 as Episode).playedDateTime?.utcDate()?.time ?: 0L

        return compareValues(d1, d2)
    }
}
