/*
 * Derives a tracking map and a FavouriteCategory from a Category's id, slug and name.
 */
@file:JvmName("CategoryKt")

package au.com.evtebex.models

val Category.trackingPayload: Map<String, Any?>
    get() = mapOf("CategoryName" to name, "Ids" to slug)

val Category.favouriteCategory: FavouriteCategory
    get() = FavouriteCategory(id, slug, name)
