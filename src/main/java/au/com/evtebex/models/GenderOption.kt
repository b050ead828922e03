package au.com.evtebex.models

/**
 * Reordering the constants changes their ordinal values.
 */
enum class GenderOption {
    Male,
    Female,
    Other
}
