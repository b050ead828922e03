package au.com.evtebex.components

/**
 * The failure kind travels in state, so callers can branch on it.
 */
class PC1Exception(val state: PC1ExceptionState): Exception() {

}
