/*
 * Enumerates the features; each constant's name also serves as its preference key in
 * FeatureService.
 */
package au.com.evtebex.services.feature

enum class Feature {
    FEED,
    REORDERING
}
