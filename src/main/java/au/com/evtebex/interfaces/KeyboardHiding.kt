/*
 * Contract for components that can dismiss the on-screen keyboard on request.
 */
package au.com.evtebex.interfaces

interface KeyboardHiding {
    fun hideKeyboard()
}
