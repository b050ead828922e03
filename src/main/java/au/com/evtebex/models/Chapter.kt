/*
 * Holds a titled section bounded by start and end values.
 */
package au.com.evtebex.models

data class Chapter(
    val start: Long,
    val end: Long,
    val title: String
)
