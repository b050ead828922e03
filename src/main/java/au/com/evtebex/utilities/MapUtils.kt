/*
 * Maps each member property name of the receiver's runtime class to its current value, using
 * reflection.
 */
package au.com.evtebex.utilities

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

@Suppress("UNCHECKED_CAST")
val Any.mapProperties: Map<String, Any?>
    get() = this::class.memberProperties.associateBy(
        { it.name },
        { (it as? KProperty1<Any, *>)?.get(this) }
    )
