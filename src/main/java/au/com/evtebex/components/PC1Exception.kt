package au.com.evtebex.components

import au.com.evtebex.BaseApplication
import au.com.evtebex.R

/**
 * The failure kind travels in state, so callers can branch on it.
 */
class PC1Exception(val state: PC1ExceptionState): Exception() {

}

/**
 * The message shown to the user for this failure. EMPTY_STATE has none, so callers show nothing.
 */
val PC1Exception.description: String?
    get() =
        when (state) {
            PC1ExceptionState.EMPTY_STATE -> null
            PC1ExceptionState.OFFLINE -> BaseApplication.context.getString(R.string.pc1_exception_offline)
            PC1ExceptionState.GENERAL -> BaseApplication.context.getString(R.string.pc1_exception_general)
            PC1ExceptionState.INVALID_EMAIL -> BaseApplication.context.getString(R.string.pc1_exception_invalid_email)
        }
