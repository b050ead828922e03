/*
 * Orders shows by name from A to Z; every item must be a Show.
 */
package au.com.evtebex.ui.library

import au.com.evtebex.models.Show

internal class ShowNameComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as Show).name, (o2 as Show).name)
}
