/*
 * Holds a list of parcelable items, which starts out empty.
 */
package au.com.evtebex.ui.more

import android.os.Parcelable

class MoreContainer {
    var items: List<Parcelable> = listOf()
}
