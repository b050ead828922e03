/*
 * Pairs a drawable resource ID for an option's icon with its action string.
 */
package au.com.evtebex.models

import androidx.annotation.DrawableRes

data class PlayOption(@DrawableRes val optionIcon: Int, val optionAction: String)
