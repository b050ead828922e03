/*
 * Drives a RecyclerView that shows a mixed feed on a six-column grid: headers, shows, stations,
 * episodes, playlists, categories, genres, loading placeholders and other rows. Each row is an
 * Item. Its itemType picks the holder and layout in onCreateViewHolder, and its perRow sets the
 * row's width through the span lookup. The adapter, the span lookup and every holder that receives
 * dataSet share one ArrayList, and holders are bound by position alone, so they read their item
 * from that list. update refills the list in place and asks the RecyclerView to rebind everything.
 */
package au.com.evtebex.components.content

import android.content.Context
import android.text.SpannableString
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.evtebex.R
import au.com.evtebex.components.content.holders.CategoryBannerHolder
import au.com.evtebex.components.content.holders.CategoryHeroHolder
import au.com.evtebex.components.content.holders.CircularHolder
import au.com.evtebex.components.content.holders.EmptyHolder
import au.com.evtebex.components.content.holders.EpisodeStandardHolder
import au.com.evtebex.components.content.holders.GenreBannerHolder
import au.com.evtebex.components.content.holders.HeaderBrowseButtonHolder
import au.com.evtebex.components.content.holders.HeaderCollapsibleHolder
import au.com.evtebex.components.content.holders.HeaderOptionHolder
import au.com.evtebex.components.content.holders.HeaderPlainHolder
import au.com.evtebex.components.content.holders.HeaderSmallHolder
import au.com.evtebex.components.content.holders.Holder
import au.com.evtebex.components.content.holders.LoadingHolder
import au.com.evtebex.components.content.holders.PlaylistFeatureHolder
import au.com.evtebex.components.content.holders.PlaylistHeroHolder
import au.com.evtebex.components.content.holders.PlaylistStandardHolder
import au.com.evtebex.components.content.holders.ShowFeatureHolder
import au.com.evtebex.components.content.holders.ShowGridHolder
import au.com.evtebex.components.content.holders.ShowHeroHolder
import au.com.evtebex.components.content.holders.ShowPreviewHolder
import au.com.evtebex.components.content.holders.StationFeedHolder
import au.com.evtebex.components.content.holders.StationGridHolder
import au.com.evtebex.components.content.holders.StationHeroHolder
import au.com.evtebex.components.content.holders.StationListItemHolder
import au.com.evtebex.components.content.holders.SuggestionHolder
import au.com.evtebex.models.NowPlaying
import au.com.evtebex.services.player.PreviewPlayer

/**
 * The dataSet passed in is kept as the same ArrayList object, not a copy, so a caller holding it
 * shares the adapter's contents. itemClick takes an Int and is handed only to the holders that
 * report taps; items such as Show.Hero and Category.Hero carry their own action lambdas instead.
 */
class ContentAdapter(
    val context: Context?,
    private val dataSet: ArrayList<Item> = arrayListOf(),
    val player: PreviewPlayer? = null,
    private val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<Holder>() {

    // Each item takes an equal share of the grid's columns, based on how many fit per row
    val layoutManager = GridLayoutManager(context, 6).apply {
        // The lookup indexes dataSet each time it is called, so spans follow whatever update last
        // put into the list.
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Integer division of 6 by perRow gives 6 spans for perRow 1 (full width), 3 for
            // perRow 2 (two side by side) and 2 for perRow 3 (three to a row). Those are the only
            // perRow values the Item classes use, and each divides 6 evenly. For example, a
            // Header.Plain followed by four Show.Grid items lays out as one full-width header and
            // then two rows of two tiles.
            override fun getSpanSize(position: Int): Int = (spanCount / dataSet[position].perRow)
        }
    }

    /**
     * itemType must differ across every leaf class, because onCreateViewHolder maps it back to
     * exactly one holder and layout; perRow feeds the span lookup. Each leaf keeps both values as
     * constants in its companion, so the when in onCreateViewHolder can match on them.
     */
    sealed class Item(val itemType: Int, val perRow: Int) {
        /**
         * Carries no data; both this and LiveEmpty map to EmptyHolder, and only the inflated
         * layout sets them apart.
         */
        class LiveBreak: Item(ITEM_TYPE, PER_ROW) {
            companion object {
                const val ITEM_TYPE = 403
                const val PER_ROW = 1
            }
        }
        class LiveEmpty: Item(ITEM_TYPE, PER_ROW) {
            companion object {
                const val ITEM_TYPE = 1123
                const val PER_ROW = 1
            }
        }
        /**
         * The title is a SpannableString, so styling spans the caller sets on it reach the holder.
         */
        class Suggestion(val title: SpannableString): Item(ITEM_TYPE, PER_ROW) {
            companion object {
                const val ITEM_TYPE = 401
                const val PER_ROW = 1
            }
        }
        /**
         * model is typed Any, so whatever the circle stands for is passed along untyped; perRow 3
         * puts three circles on a row.
         */
        class Circle(
            val title: String,
            val colour: String?,
            val image: String?,
            val model: Any) :
            Item(ITEM_TYPE, PER_ROW) {
            companion object {
                const val ITEM_TYPE = 400
                const val PER_ROW = 3
            }
        }

        /**
         * Groups the show rows so each carries a typed Show model, while the subclass fixes
         * itemType and perRow.
         */
        sealed class Show(
            val model: au.com.evtebex.models.Show,
            itemType: Int,
            perRow: Int
        ) : Item(itemType, perRow) {
            /**
             * isFavourite is a var, so it can be changed on the item already in the list.
             * sortAction takes a Context, unlike the other actions here.
             */
            class Hero(
                model: au.com.evtebex.models.Show,
                var isFavourite: Boolean,
                val favouriteAction: () -> Unit,
                val optionsAction: () -> Unit,
                val sortAction: (Context) -> Unit) :
                Show(model, ITEM_TYPE, PER_ROW) {
                    companion object {
                        const val ITEM_TYPE = 103
                        const val PER_ROW = 1
                    }
            }
            /**
             * The only item whose holder also receives the adapter's PreviewPlayer; at perRow 3
             * three previews share a row.
             */
            class Preview(
                model: au.com.evtebex.models.Show,
                val onPreviewAction: (Int) -> Unit) :
                Show(model, ITEM_TYPE, PER_ROW) {
                    companion object {
                        const val ITEM_TYPE = 102
                        const val PER_ROW = 3
                    }
            }
            class Feature(model: au.com.evtebex.models.Show) : Show(model, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 101
                    const val PER_ROW = 1
                }
            }
            /**
             * newEpisode defaults to null and shouldShowSubtitle to false, so a plain tile needs
             * only the model.
             */
            class Grid(
                model: au.com.evtebex.models.Show,
                val shouldShowSubtitle: Boolean = false,
                val newEpisode: Int? = null)
                : Show(model, ITEM_TYPE, PER_ROW) {
                    companion object {
                        const val ITEM_TYPE = 100
                        const val PER_ROW = 2
                    }
            }
        }

        /**
         * Station rows, each carrying a Station model; Hero and Feed also carry an optional
         * NowPlaying.
         */
        sealed class Station(
            val model: au.com.evtebex.models.Station,
            itemType: Int,
            perRow: Int
        ) : Item(itemType, perRow) {

            /**
             * nowPlaying and isFavourite are vars, so they can be set on the existing item,
             * whereas Feed's nowPlaying is fixed once built.
             */
            class Hero(
                model: au.com.evtebex.models.Station,
                var nowPlaying: NowPlaying?,
                var isFavourite: Boolean,
                val action: () -> Unit,
                val optionsAction: () -> Unit
            ) : Station(model, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 702
                    const val PER_ROW = 1
                }
            }

            /**
             * Unlike Station.Hero, this item has no favourite flag and no options action, only a
             * single action.
             */
            class Feed(
                model: au.com.evtebex.models.Station,
                val nowPlaying: NowPlaying?,
                val action: () -> Unit
            ) : Station(model, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 703
                    const val PER_ROW = 1
                }
            }

            /**
             * Shares the item_show_grid layout with Show.Grid but is bound by StationGridHolder;
             * perRow 2 gives two tiles per row.
             */
            class Grid(
                model: au.com.evtebex.models.Station,
                val shouldShowSubtitle: Boolean = false
            ) : Station( model, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 700
                    const val PER_ROW = 2
                }
            }

            /**
             * Named List, so inside Station the name List means this class rather than Kotlin's
             * collection. update's List parameter sits outside this scope and still means the
             * collection.
             */
            class List(
                model: au.com.evtebex.models.Station
            ) : Station(model,  ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 701
                    const val PER_ROW = 1
                }
            }
        }


        sealed class Episode(
            val model: au.com.evtebex.models.Episode,
            itemType: Int,
            perRow: Int
        ) : Item(itemType, perRow) {
            /**
             * isNew defaults to false, and section and row default to null. These rows inflate the
             * same item_episode layout as Playlist.Standard.
             */
            class Standard(
                model: au.com.evtebex.models.Episode,
                val isNew: Boolean = false,
                val section: Int? = null,
                val row: Int? = null,
                val action: ()->Unit): Episode(model, ITEM_TYPE, PER_ROW) {
                    companion object {
                        const val ITEM_TYPE = 200
                        const val PER_ROW = 1
                    }
            }
        }

        /**
         * Playlist rows reuse other layouts in onCreateViewHolder: Standard uses item_episode,
         * Hero uses item_show_hero and Feature uses item_feature.
         */
        sealed class Playlist(
            val model: au.com.evtebex.models.Playlist,
            itemType: Int,
            perRow: Int
        ) : Item(itemType, perRow) {

            class Feature(model: au.com.evtebex.models.Playlist)
                : Playlist(model, Feature.ITEM_TYPE, Feature.PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 502
                    const val PER_ROW = 1
                }
            }

            class Hero(model: au.com.evtebex.models.Playlist)
                : Playlist(model, Hero.ITEM_TYPE, Hero.PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 501
                    const val PER_ROW = 1
                }
            }

            class Standard(model: au.com.evtebex.models.Playlist)
                : Playlist(model, Standard.ITEM_TYPE, Standard.PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 500
                    const val PER_ROW = 1
                }
            }
        }

        /**
         * Category and Genre mirror each other. Both Hero types go to CategoryHeroHolder, and both
         * Banner types inflate item_category_banner, each through its own banner holder.
         */
        sealed class Category(
            val model: au.com.evtebex.models.Category,
            itemType: Int,
            perRow: Int
        ) : Item(itemType, perRow) {
            /**
             * action is the item's own handler, which is why CategoryHeroHolder is built without
             * itemClick.
             */
            class Hero(
                model: au.com.evtebex.models.Category,
                var isFavourite: Boolean,
                val action: () -> Unit) : Category(model, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 301
                    const val PER_ROW = 1
                }
            }
            /**
             * Banner items have no action of their own; their holder receives itemClick instead.
             */
            class Banner(model: au.com.evtebex.models.Category)
                : Category(model, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 300
                    const val PER_ROW = 2
                }
            }
        }

        sealed class Genre(
            val model: au.com.evtebex.models.Genre,
            itemType: Int,
            perRow: Int
        ) : Item(itemType, perRow) {
            class Hero(
                model: au.com.evtebex.models.Genre,
                var isFavourite: Boolean,
                val action: () -> Unit) : Genre(model, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 311
                    const val PER_ROW = 1
                }
            }
            class Banner(model: au.com.evtebex.models.Genre)
                : Genre(model, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 310
                    const val PER_ROW = 2
                }
            }
        }

        /**
         * Headers all carry a title, and their item types 0 to 4 sit below every other item type.
         * Collapsible is the only header whose holder gets itemClick.
         */
        sealed class Header(val title: String, itemType: Int, perRow: Int) : Item(itemType, perRow) {
            /**
             * action is nullable, so a plain header can have no tap handler at all.
             */
            class Plain(title: String, val action: (() -> Unit)?): Header(title, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 0
                    const val PER_ROW = 1
                }
            }
            /**
             * isCollapsed is a val, so showing a changed state means putting a new Collapsible
             * into the list.
             */
            class Collapsible(title: String, val isCollapsed: Boolean, val key: Int): Header(title, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 1
                    const val PER_ROW = 1
                }
            }
            class Small(title: String): Header(title, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 2
                    const val PER_ROW = 1
                }
            }
            class Option(title: String, val action: () -> Unit): Header(title, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 3
                    const val PER_ROW = 1
                }
            }
            /**
             * perRow 3 places browse buttons three to a row, each taking 2 of the 6 spans.
             */
            class BrowseButtons(title: String, val icon: Int, val action: () -> Unit): Header(title, ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 4
                    const val PER_ROW = 3
                }
            }
        }

        /**
         * Placeholder rows with no data; every one maps to LoadingHolder with its own layout. Each
         * perRow matches the row it stands in for, such as ShowGrid at 2 like Show.Grid and
         * ShowPreview at 3 like Show.Preview.
         */
        sealed class Loading(itemType: Int, perRow: Int) : Item(itemType, perRow) {
            class ShowHero: Loading(ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 600
                    const val PER_ROW = 1
                }
            }
            class ShowGrid: Loading(ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 601
                    const val PER_ROW = 2
                }
            }
            class CategoryGrid: Loading(ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 602
                    const val PER_ROW = 2
                }
            }
            class EpisodeStandard : Loading(ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 603
                    const val PER_ROW = 1
                }
            }
            class Header : Loading(ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 604
                    const val PER_ROW = 1
                }
            }
            class ShowPreview : Loading(ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 605
                    const val PER_ROW = 3
                }
            }
            class Feature : Loading(ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 606
                    const val PER_ROW = 1
                }
            }

            class StationHero: Loading(ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 607
                    const val PER_ROW = 1
                }
            }
            class StationFeed: Loading(ITEM_TYPE, PER_ROW) {
                companion object {
                    const val ITEM_TYPE = 608
                    const val PER_ROW = 1
                }
            }
        }
    }

    /**
     * RecyclerView passes this value to onCreateViewHolder and keeps holder pools apart by it, so
     * a holder is reused only for items of the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return dataSet[position].itemType
    }

    /**
     * Counts the shared list, so the count changes as soon as update refills it.
     */
    override fun getItemCount(): Int = dataSet.size

    /**
     * Builds a holder from the view type alone. The holder gets dataSet rather than an item
     * because binding happens later with only a position.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        // Several types share a layout but not a holder; for example, Show.Grid and Station.Grid
        // both inflate item_show_grid. Every Item subclass has its own branch, so the else is
        // reached only by a view type no Item here produces.
        return when (viewType) {
            Item.Header.Plain.ITEM_TYPE ->
                HeaderPlainHolder(parent, R.layout.item_header_plain, dataSet)
            Item.Header.Collapsible.ITEM_TYPE ->
                HeaderCollapsibleHolder(parent, R.layout.item_header_collapsing, dataSet, itemClick)
            Item.Header.Small.ITEM_TYPE ->
                HeaderSmallHolder(parent, R.layout.item_header_plain_small, dataSet)
            Item.Header.Option.ITEM_TYPE ->
                HeaderOptionHolder(parent, R.layout.item_header_option, dataSet)
            Item.Header.BrowseButtons.ITEM_TYPE ->
                HeaderBrowseButtonHolder(parent, R.layout.item_header_browse_buttons, dataSet)
            Item.Episode.Standard.ITEM_TYPE ->
                EpisodeStandardHolder(parent, R.layout.item_episode, dataSet, itemClick)
            Item.LiveBreak.ITEM_TYPE ->
                EmptyHolder(parent, R.layout.item_live_break)
            Item.LiveEmpty.ITEM_TYPE ->
                EmptyHolder(parent, R.layout.item_station_empty)
            Item.Category.Banner.ITEM_TYPE ->
                CategoryBannerHolder(parent, R.layout.item_category_banner, dataSet, itemClick)
            // Category.Hero and Genre.Hero share one holder and one layout.
            Item.Category.Hero.ITEM_TYPE,
            Item.Genre.Hero.ITEM_TYPE ->
                CategoryHeroHolder(parent, R.layout.item_category_hero, dataSet)
            Item.Genre.Banner.ITEM_TYPE ->
                GenreBannerHolder(parent, R.layout.item_category_banner, dataSet, itemClick)
            Item.Circle.ITEM_TYPE ->
                CircularHolder(parent, R.layout.item_circle_title, dataSet, itemClick)
            Item.Suggestion.ITEM_TYPE ->
                SuggestionHolder(parent, R.layout.item_suggestion, dataSet, itemClick)
            Item.Show.Grid.ITEM_TYPE ->
                ShowGridHolder(parent, R.layout.item_show_grid, dataSet, itemClick)
            Item.Show.Feature.ITEM_TYPE ->
                ShowFeatureHolder(parent, R.layout.item_feature, dataSet, itemClick)
            // player can be null, since the constructor defaults it to null.
            Item.Show.Preview.ITEM_TYPE ->
                ShowPreviewHolder(parent, R.layout.item_show_preview, dataSet, player, itemClick)
            Item.Show.Hero.ITEM_TYPE ->
                ShowHeroHolder(parent, R.layout.item_show_hero, dataSet)
            Item.Playlist.Standard.ITEM_TYPE ->
                PlaylistStandardHolder(parent, R.layout.item_episode, dataSet, itemClick)
            Item.Playlist.Hero.ITEM_TYPE ->
                PlaylistHeroHolder(parent, R.layout.item_show_hero, dataSet)
            Item.Playlist.Feature.ITEM_TYPE ->
                PlaylistFeatureHolder(parent, R.layout.item_feature, dataSet, itemClick)
            Item.Loading.ShowHero.ITEM_TYPE ->
                LoadingHolder(parent, R.layout.item_loading_show_hero)
            Item.Loading.ShowGrid.ITEM_TYPE ->
                LoadingHolder(parent, R.layout.item_loading_show_grid)
            Item.Loading.CategoryGrid.ITEM_TYPE ->
                LoadingHolder(parent, R.layout.item_loading_category_grid)
            Item.Loading.EpisodeStandard.ITEM_TYPE ->
                LoadingHolder(parent, R.layout.item_loading_episode_standard)
            Item.Loading.Header.ITEM_TYPE ->
                LoadingHolder(parent, R.layout.item_loading_header)
            Item.Loading.ShowPreview.ITEM_TYPE ->
                LoadingHolder(parent, R.layout.item_loading_show_preview)
            Item.Loading.Feature.ITEM_TYPE ->
                LoadingHolder(parent, R.layout.item_loading_feature)
            Item.Loading.StationHero.ITEM_TYPE ->
                LoadingHolder(parent, R.layout.item_loading_station_hero)
            Item.Loading.StationFeed.ITEM_TYPE ->
                LoadingHolder(parent, R.layout.item_loading_station_feed)
            Item.Station.Grid.ITEM_TYPE ->
                StationGridHolder(parent, R.layout.item_show_grid, dataSet, itemClick)
            Item.Station.List.ITEM_TYPE ->
                StationListItemHolder(parent, R.layout.item_upnext_station, dataSet, itemClick)
            Item.Station.Hero.ITEM_TYPE ->
                StationHeroHolder(parent, R.layout.item_station_hero, dataSet, itemClick)
            Item.Station.Feed.ITEM_TYPE ->
                StationFeedHolder(parent, R.layout.item_live_standard, dataSet, itemClick)
            else -> EmptyHolder(parent, R.layout.view_empty)
        }
    }

    /**
     * Binding passes only the position, and each holder reads its item from the shared dataSet, so
     * the list must hold an item at that position when this runs.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(position)

    /**
     * Replaces every row with the given items, copying their references into the adapter's own
     * ArrayList.
     */
    fun update(dataSet: List<Item>) {
        // The list is cleared and refilled in place rather than replaced with a new one, because
        // the holders and the span lookup hold this same ArrayList.
        this.dataSet.clear()
        this.dataSet.addAll(dataSet)
        // Tells the RecyclerView that any row may have changed, so all visible rows are rebound
        // rather than updated one by one.
        notifyDataSetChanged()
    }
}
