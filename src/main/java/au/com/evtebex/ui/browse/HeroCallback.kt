/*
 * Turns a mixed callback list into hero items by wrapping each Show or Playlist and dropping any
 * other element. It then resumes the waiting coroutine, with an empty list if nothing matched.
 */
package au.com.evtebex.ui.browse

import au.com.evtebex.models.Playlist
import au.com.evtebex.models.Show
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HeroCallback(
	private val continuation: Continuation<List<HeroItem>>
) : (List<*>) -> Unit {
	override fun invoke(list: List<*>) {
		val heroData = mutableListOf<HeroItem>()
		list.forEach {
			when (it) {
				is Show -> {
					heroData += HeroItem.ShowItem(it)
				}
				is Playlist -> {
					heroData += HeroItem.PlaylistItem(it)
				}
			}
		}
		if (heroData.isEmpty()) continuation.resume(ArrayList()) else continuation.resume(
			ArrayList(heroData)
		)
	}
}
