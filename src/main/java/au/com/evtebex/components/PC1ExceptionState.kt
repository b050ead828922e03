/*
 * Lists each failure kind a PC1Exception carries, with a fixed integer code.
 */
package au.com.evtebex.components

enum class PC1ExceptionState(val code: Int) {
    EMPTY_STATE     (1),
    OFFLINE         (2),
    GENERAL         (3),
    INVALID_EMAIL   (4),
}
