/*
 * Defines four constants whose lowercase names are exactly what name and valueOf use.
 */
package au.com.evtebex.ui.onboarding.selectitem

enum class SelectItemType {
    category,
    show,
    genre,
    station
}
