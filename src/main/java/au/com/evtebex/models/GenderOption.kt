/*
 * Lists three gender choices; stringValue and titleValue each resolve a separate string resource
 * per choice through BaseApplication.instance, and each exhaustive when covers every constant.
 */
package au.com.evtebex.models

import au.com.evtebex.BaseApplication
import au.com.evtebex.R

enum class GenderOption {
    Male,
    Female,
    Other
}

/**
 * The string is looked up on every access, so it follows the current resources.
 */
val GenderOption.stringValue: String get() = BaseApplication.instance.getString(
    when (this) {
        GenderOption.Male -> R.string.gender_value_male
        GenderOption.Female -> R.string.gender_value_female
        GenderOption.Other -> R.string.gender_value_other
    }
)

val GenderOption.titleValue: String get() = BaseApplication.instance.getString(
        when (this) {
            GenderOption.Male -> R.string.gender_title_male
            GenderOption.Female -> R.string.gender_title_female
            GenderOption.Other -> R.string.gender_title_other
        }
)
