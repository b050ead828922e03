/*
 * Removes every listed character, by default spaces, from anywhere in a string or editable text,
 * not only from its ends.
 */
package au.com.evtebex.ui.onboarding.landing

import android.text.Editable

internal fun String.trimming(characters: String = " ") = filterNot { characters.contains(it) }

internal fun Editable.trimming(characters: String = " ") = toString().trimming(characters)
