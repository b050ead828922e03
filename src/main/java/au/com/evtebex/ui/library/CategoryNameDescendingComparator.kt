/*
 * Orders categories by name from Z to A; every item must be a Category or the cast fails.
 */
package au.com.evtebex.ui.library

import au.com.evtebex.models.Category

internal class CategoryNameDescendingComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as Category).name, (o1 as Category).name)
}
