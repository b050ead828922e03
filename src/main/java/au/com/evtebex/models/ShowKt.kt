/*
 * Derived views of a Show: a tracking map that uses the first playlist category or "Unknown", a
 * music check, and a FavouriteShow copy.
 */
@file:JvmName("ShowKt")

package au.com.evtebex.models

val Show.trackingPayload: Map<String, Any>
    get() = mapOf("CategoryName" to (playlistCategories?.firstOrNull() ?: "Unknown"), "PodcastName" to name, "Ids" to slug)

val Show.isMusic: Boolean
    get() = contentType == "music"

val Show.favouriteShow: FavouriteShow
    get() = FavouriteShow(
        id,
        slug,
        showType,
        lastSeen,
        episodeSortOrder
    )
