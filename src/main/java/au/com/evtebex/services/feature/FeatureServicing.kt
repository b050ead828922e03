/*
 * Contract for querying and setting the per-feature displayed flag that FeatureService implements.
 */
package au.com.evtebex.services.feature

interface FeatureServicing {
    fun hasDisplayedFeature(feature: Feature): Boolean
    fun setHasDisplayedFeature(feature: Feature, value: Boolean)
}
