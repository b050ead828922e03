/*
 * Gives each Feature its title, description and animation resource id as extension properties,
 * with the Java class name pinned to FeatureKt by the annotation. Each getter is an exhaustive
 * when over the enum, so adding a Feature constant stops compilation until all three getters
 * handle it.
 */
@file:JvmName("FeatureKt")

package au.com.evtebex.services.feature

import au.com.evtebex.R

val Feature.title: String
    get() {
        return when (this) {
            Feature.FEED -> {
                "Listen your way"
            }

            Feature.REORDERING -> {
                "Reorder your feed"
            }
        }
    }

val Feature.description: String
    get() {
        return when (this) {
            Feature.FEED -> {
                "Tap on a single episode, or tap play to listen to the full feed. Reorder the feed to your liking by tapping the playlist icon."
            }

            Feature.REORDERING -> {
                "Tap and drag to reorder the playlist, then hit play once you’re happy with the order and enjoy."
            }
        }
    }

/**
 * Yields an R.raw resource id for the caller to load, not the loaded animation content.
 */
val Feature.animation: Int
    get() {
        return when (this) {
            Feature.FEED -> {
                R.raw.feed_lottie_playoptions
            }

            Feature.REORDERING -> {
                R.raw.feed_lottie_reorder
            }
        }
    }
