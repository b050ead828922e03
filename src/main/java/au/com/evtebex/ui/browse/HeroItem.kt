/*
 * Models each hero slot as a playlist, a show, or a loading placeholder.
 */
package au.com.evtebex.ui.browse

import au.com.evtebex.models.Playlist
import au.com.evtebex.models.Show

sealed class HeroItem {
    class PlaylistItem(val playlist: Playlist): HeroItem()
    class ShowItem(val show: Show): HeroItem()
    class Loading: HeroItem()
}
