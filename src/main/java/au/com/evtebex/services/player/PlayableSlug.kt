/*
 * Function object that maps a Playable to its slug.
 */
package au.com.evtebex.services.player

object PlayableSlug : (Playable) -> CharSequence {
    override
    operator fun invoke(playable: Playable) = playable.slug
}
