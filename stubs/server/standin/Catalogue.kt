// Stand-in for the content API's catalogue (the database behind the app's GraphQL backend, not served here).
// Reads stubs/server/standin/data.json and answers every field of the schema the app queries
// (categories, shows, episodes, playlists, hero, stations, genres, search, onboarding) as Nodes
// computed from the request's arguments over that data.
package standin

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File

@Suppress("UNCHECKED_CAST")
class Catalogue(val data: Map<String, Any?>, base: String) {

    /** http://host:port of the server that serves the media (audio, images) named in the answers. */
    val base: String = base.trimEnd('/')

    val categories: List<Map<String, Any?>> = maps(data["categories"])
    val shows: List<Map<String, Any?>> = maps(data["shows"])
    val episodes: List<Map<String, Any?>> = maps(data["episodes"])
    val playlists: List<Map<String, Any?>> = maps(data["playlists"])
    val genres: List<Map<String, Any?>> = maps(data["genres"])
    val stations: List<Map<String, Any?>> = maps(data["stations"])
    val postcodes: Map<String, List<String>> = (data["postcodes"] as? Map<String, Any?> ?: emptyMap()).mapValues { strings(it.value) }
    val promoted: Map<String, Any?> = data["promoted"] as? Map<String, Any?> ?: emptyMap()

    // ---- lookups ----

    fun category(slugOrId: String?): Map<String, Any?>? = categories.firstOrNull { it["slug"] == slugOrId || it["id"] == slugOrId }
    fun show(slugOrId: String?): Map<String, Any?>? = shows.firstOrNull { it["slug"] == slugOrId || it["id"] == slugOrId }
    fun episode(slugOrId: String?): Map<String, Any?>? = episodes.firstOrNull { it["id"] == slugOrId || it["slug"] == slugOrId }
    fun playlist(slugOrId: String?): Map<String, Any?>? = playlists.firstOrNull { it["slug"] == slugOrId || it["id"] == slugOrId }
    fun genre(slug: String?): Map<String, Any?>? = genres.firstOrNull { it["slug"] == slug }
    fun station(slug: String?): Map<String, Any?>? = stations.firstOrNull { it["slug"] == slug }
    fun stationByCallSign(callSign: String?): Map<String, Any?>? =
        stations.firstOrNull { (it["callSign"] as? String).equals(callSign, ignoreCase = true) }

    fun isTrailer(episode: Map<String, Any?>): Boolean = episode["episodeType"] == "trailer"

    /** A show's full episodes, newest first. */
    fun episodesOf(show: Map<String, Any?>): List<Map<String, Any?>> =
        episodes.filter { it["show"] == show["slug"] && !isTrailer(it) }.sortedByDescending { it["publishedUtc"] as String }

    fun showsIn(category: Map<String, Any?>): List<Map<String, Any?>> = shows.filter { category["slug"] in strings(it["categories"]) }

    fun stationsIn(genre: Map<String, Any?>): List<Map<String, Any?>> = stations.filter { genre["slug"] in strings(it["genres"]) }

    fun promotedSlugs(key: String): List<String> = strings(promoted[key])

    // ---- media addresses ----

    fun audioUrl(name: String): String = "$base/audio/$name.wav"

    /** The HLS live playlist of a station's stream name (see GraphQlServer), as the app's HlsMediaSource plays it. */
    fun hlsUrl(name: String): String = "$base/audio/$name.m3u8"

    fun imageUrl(kind: String, slug: String, variant: String): String = "$base/images/$kind/$slug/$variant.png"

    /** Every name /audio/<name>.wav answers to: the episodes', trailers' and live streams' audio. */
    fun audioNames(): Set<String> =
        (episodes.mapNotNull { it["audio"] as? String } + stations.flatMap { streamNames(it) }).toSet()

    fun streamNames(station: Map<String, Any?>): List<String> {
        val sign = (station["callSign"] as String).lowercase()
        return listOf("live-$sign", "live-$sign-hq", "live-$sign-lq")
    }

    // ---- the schema ----

    fun root(): Node = Node("Query") { name, args ->
        when (name) {
            "categories" -> pick(strings(args["slugs"]).takeIf { args["slugs"] != null }, categories) { category(it) }.map { categoryNode(it) }
            "promotedCategories" -> promotedSlugs("categories").mapNotNull { category(it) }.map { categoryNode(it) }
            "promotedCategoriesShows" -> promotedSlugs("categoriesShows").mapNotNull { category(it) }.map { categoryNode(it) }
            "promotedShows" -> promotedSlugs("shows").mapNotNull { show(it) }.map { showNode(it) }
            "infoShows" -> promotedSlugs("infoShows").mapNotNull { show(it) }.map { showNode(it) }
            "latestPreviews" -> promotedSlugs("latestPreviews").mapNotNull { episode(it) }.map { episodeNode(it) }
            "trendingEpisodes" -> promotedSlugs("trendingEpisodes").mapNotNull { episode(it) }.map { episodeNode(it) }
            "curatedPlaylists" -> promotedSlugs("curatedPlaylists").mapNotNull { playlist(it) }.map { playlistNode(it) }
            "heroContents" -> maps(promoted["hero"]).mapNotNull { heroNode(it) }
            "playlist" -> playlist(args["slug"] as? String)?.let { playlistNode(it) }
            "episodes" -> strings(args["ids"]).mapNotNull { episode(it) }.map { episodeNode(it) }
            "episode" -> where(args).let { w -> episode((w["slugOrId"] ?: w["id"] ?: w["slug"]) as? String) }?.let { episodeNode(it) }
            "shows" -> strings(args["playlistIds"] ?: args["ids"]).mapNotNull { show(it) }.map { showNode(it) }
            "show" -> where(args).let { w -> show((w["slugOrId"] ?: w["slug"] ?: w["id"]) as? String) }?.let { showNode(it) }
            "search" -> searchNode(args["term"] as? String ?: "")
            "searchSuggestions" -> suggestions(args["term"] as? String ?: "")
            "promotedStations" -> promotedSlugs("stations").mapNotNull { station(it) }.map { stationNode(it) }
            "station" -> station(where(args)["slug"] as? String)?.let { stationNode(it) }
            "stations" -> strings(where(args)["slugs"]).mapNotNull { station(it) }.map { stationNode(it) }
            "genres" -> pick(strings(args["slugs"]).takeIf { args["slugs"] != null }, genres) { genre(it) }.map { genreNode(it) }
            "promotedGenres" -> promotedSlugs("genres").mapNotNull { genre(it) }.map { genreNode(it) }
            "onboardStations" -> onboardStations(args["genreSlugs"]?.let { strings(it) }).map { stationItemNode(it) }
            "onboardFavouriteStations" -> nearestStations(args["postcode"] as? String, strings(args["slugs"])).map { stationNode(it) }
            else -> null
        }
    }

    fun categoryNode(c: Map<String, Any?>): Node = Node("Category") { name, args ->
        when (name) {
            "images" -> commonImagesNode("category", c["slug"] as String)
            "shows" -> {
                val tier = int(args["tier"])
                val list = showsIn(c).filter { tier == null || int(it["tier"]) == tier }
                limit(list, int(args["size"])).map { showNode(it) }
            }
            else -> c[name]
        }
    }

    fun showNode(s: Map<String, Any?>): Node = Node("Show") { name, args ->
        when (name) {
            "images" -> commonImagesNode("show", s["slug"] as String)
            "maxNumberOfEpisodes" -> episodesOf(s).size
            "playlistCategories" -> strings(s["categories"]).mapNotNull { category(it)?.get("name") }
            "trailerEpisode" -> episode(s["trailer"] as? String)?.let { episodeNode(it) }
            "categories" -> strings(s["categories"]).mapNotNull { category(it) }.map { categoryNode(it) }
            "relatedShows" -> strings(s["related"]).mapNotNull { show(it) }.map { showNode(it) }
            "episodes" -> {
                val season = int(args["season"])
                val page = args["page"] as? Map<String, Any?> ?: emptyMap()
                val size = int(page["size"]) ?: int(args["size"])
                val number = int(page["page"]) ?: int(page["number"]) ?: 1
                val list = episodesOf(s).filter { season == null || int(it["season"]) == season }
                val items = if (size == null) list else list.drop((number - 1).coerceAtLeast(0) * size).take(size)
                Node("EpisodesList") { field, _ ->
                    when (field) {
                        "items" -> items.map { episodeNode(it) }
                        "total", "totalCount" -> list.size
                        else -> null
                    }
                }
            }
            "seasons" -> episodesOf(s).mapNotNull { int(it["season"]) }.groupingBy { it }.eachCount().toSortedMap()
                .map { (season, total) ->
                    Node("EpisodeSeason") { field, _ ->
                        when (field) {
                            "season" -> season
                            "total" -> total
                            else -> null
                        }
                    }
                }
            else -> s[name]
        }
    }

    fun episodeNode(e: Map<String, Any?>): Node = Node("Episode") { name, _ ->
        when (name) {
            "audioUrl" -> audioUrl(e["audio"] as String)
            "shareUrl" -> "$base/share/${e["show"]}/${e["slug"]}"
            "show" -> show(e["show"] as? String)?.let { showNode(it) }
            "showId" -> show(e["show"] as? String)?.get("id")
            else -> e[name]
        }
    }

    fun playlistNode(p: Map<String, Any?>): Node = Node("Playlist") { name, _ ->
        when (name) {
            "images" -> commonImagesNode("playlist", p["slug"] as String)
            "episodes" -> strings(p["episodes"]).mapNotNull { episode(it) }.map { episodeNode(it) }
            else -> p[name]
        }
    }

    /** A hero entry points at a show or a playlist and takes its fields from it. */
    fun heroNode(entry: Map<String, Any?>): Node? {
        val type = entry["type"] as? String ?: return null
        val target = (if (type == "Playlist") playlist(entry["ref"] as? String) else show(entry["ref"] as? String)) ?: return null
        val kind = if (type == "Playlist") "playlist" else "show"
        return Node("Hero") { name, _ ->
            when (name) {
                "type" -> type
                "playlistId" -> target["id"]
                "images" -> commonImagesNode(kind, target["slug"] as String)
                "trailerEpisode" -> if (type == "Show") episode(target["trailer"] as? String)?.let { episodeNode(it) } else null
                "playlistCategories" -> if (type == "Show") strings(target["categories"]).mapNotNull { category(it)?.get("name") }
                    else strings(target["playlistCategories"])
                "colourDark" -> target["colourDark"] ?: target["colourPrimary"]
                else -> target[name]
            }
        }
    }

    fun commonImagesNode(kind: String, slug: String): Node = Node("CommonImages") { name, _ ->
        if (name in COMMON_IMAGE_NAMES) {
            val url = imageUrl(kind, slug, name)
            Node("Image") { field, _ -> if (field == "url") url else null }
        } else null
    }

    fun stationNode(st: Map<String, Any?>): Node = Node("Station") { name, _ ->
        when (name) {
            "images" -> stationImagesNode(st)
            "audioStreams" -> listOf(audioStreamNode(st))
            "logoImageUrl" -> imageUrl("station", st["slug"] as String, "logo")
            "metaTitle" -> "${st["name"]} - Listen Live"
            "metaDescription" -> st["description"]
            "genres" -> strings(st["genres"]).mapNotNull { genre(it) }.map { genreNode(it) }
            "relatedStations" -> strings(st["related"]).mapNotNull { station(it) }.map { stationNode(it) }
            "networkShows" -> strings(st["networkShows"]).mapNotNull { show(it) }.map { showNode(it) }
            "shows" -> strings(st["shows"]).mapNotNull { show(it) }.map { showNode(it) }
            "allRelatedStations" -> relatedGroups(st)
            else -> st[name]
        }
    }

    /**
     * One group of the other stations, in items by network and then by each of the station's
     * genres; empty items are left out.
     */
    fun relatedGroups(st: Map<String, Any?>): Node {
        val others = stations.filter { it["slug"] != st["slug"] }
        val byNetwork = others.groupBy { it["network"] as String }.toSortedMap()
            .map { (network, list) -> groupItemNode(network, list) }
        val byGenre = strings(st["genres"]).mapNotNull { genre(it) }
            .map { g -> groupItemNode(g["name"] as String, others.filter { g["slug"] in strings(it["genres"]) }) }
        val items = (byNetwork + byGenre).filter { it.second.isNotEmpty() }.map { it.first }
        return Node("StationGroup") { field, _ ->
            when (field) {
                "title" -> "More stations like ${st["name"]}"
                "groupItems" -> items
                else -> null
            }
        }
    }

    private fun groupItemNode(title: String, list: List<Map<String, Any?>>): Pair<Node, List<Map<String, Any?>>> =
        Node("StationGroupItem") { field, _ ->
            when (field) {
                "title" -> title
                "items" -> list.map { stationItemNode(it) }
                else -> null
            }
        } to list

    fun stationItemNode(st: Map<String, Any?>): Node = Node("StationItem") { name, _ ->
        when (name) {
            "logoImageUrl" -> imageUrl("station", st["slug"] as String, "logo")
            else -> st[name]
        }
    }

    fun stationImagesNode(st: Map<String, Any?>): Node = Node("StationImages") { name, _ ->
        if (name in STATION_IMAGE_NAMES) imageUrl("station", st["slug"] as String, name) else null
    }

    fun audioStreamNode(st: Map<String, Any?>): Node {
        val (live, hq, lq) = streamNames(st)
        return Node("AudioStream") { name, _ ->
            when (name) {
                "callSign" -> st["callSign"]
                "url" -> hlsUrl(live)
                "state" -> st["state"]
                "timezone" -> st["timezone"]
                "appHqStream" -> audioUrl(hq)
                "appLqStream" -> audioUrl(lq)
                "chromecastStream" -> audioUrl(live)
                "appHqStreamFormat", "appLqStreamFormat", "chromecastStreamFormat" -> "wav"
                "appLogoUrl" -> imageUrl("station", st["slug"] as String, "logo")
                else -> null
            }
        }
    }

    fun genreNode(g: Map<String, Any?>): Node = Node("Genre") { name, args ->
        when (name) {
            "images" -> Node("GenreImages") { field, _ ->
                if (field in GENRE_IMAGE_NAMES) imageUrl("genre", g["slug"] as String, field) else null
            }
            "stations" -> limit(stationsIn(g), int(args["size"])).map { stationNode(it) }
            else -> g[name]
        }
    }

    // ---- search and onboarding ----

    fun searchNode(term: String): Node {
        val t = term.trim()
        fun hit(vararg texts: Any?): Boolean = t.isNotEmpty() && texts.any { (it as? String)?.contains(t, ignoreCase = true) == true }
        val foundShows = shows.filter { hit(it["name"], it["description"]) }
        val foundEpisodes = episodes.filter { !isTrailer(it) && hit(it["title"]) }.sortedByDescending { it["publishedUtc"] as String }
        val foundStations = stations.filter { hit(it["name"]) }
        return Node("SearchResult") { name, _ ->
            when (name) {
                "shows" -> foundShows.map { showNode(it) }
                "episodes" -> foundEpisodes.map { episodeNode(it) }
                "stations" -> foundStations.map { stationNode(it) }
                else -> null
            }
        }
    }

    /** Show, station, category, genre and episode names that start with the term, then those that merely contain it; at most 10. */
    fun suggestions(term: String): List<String> {
        val t = term.trim()
        if (t.isEmpty()) return emptyList()
        val names = (shows.map { it["name"] } + stations.map { it["name"] } + categories.map { it["name"] } +
            genres.map { it["name"] } + episodes.filter { !isTrailer(it) }.map { it["title"] }).filterIsInstance<String>().distinct()
        val starting = names.filter { it.startsWith(t, ignoreCase = true) || it.split(' ').any { w -> w.startsWith(t, ignoreCase = true) } }
            .sortedWith(compareBy({ !it.startsWith(t, ignoreCase = true) }, { it }))
        val containing = names.filter { it.contains(t, ignoreCase = true) && it !in starting }.sorted()
        return (starting + containing).take(10)
    }

    /** Stations of any of the genres; with no genres given, every station. */
    fun onboardStations(genreSlugs: List<String>?): List<Map<String, Any?>> =
        if (genreSlugs.isNullOrEmpty()) stations
        else stations.filter { st -> strings(st["genres"]).any { it in genreSlugs } }

    /**
     * Each chosen station is swapped for the station of the same network that serves the postcode,
     * when there is one; chosen stations of networks not heard there stay as they are. An unknown
     * postcode leaves the choice as it is.
     */
    fun nearestStations(postcode: String?, slugs: List<String>): List<Map<String, Any?>> {
        val local = postcodes[postcode?.trim()].orEmpty().mapNotNull { station(it) }
        return slugs.mapNotNull { station(it) }
            .map { chosen -> local.firstOrNull { it["network"] == chosen["network"] } ?: chosen }
            .distinctBy { it["slug"] }
    }

    // ---- helpers ----

    private fun where(args: Map<String, Any?>): Map<String, Any?> = args["where"] as? Map<String, Any?> ?: args

    private fun <T> limit(list: List<T>, size: Int?): List<T> = if (size == null || size < 0) list else list.take(size)

    /** The entries named by [keys] in that order, or all of [all] when no keys were given. */
    private fun pick(keys: List<String>?, all: List<Map<String, Any?>>, find: (String) -> Map<String, Any?>?): List<Map<String, Any?>> =
        keys?.mapNotNull(find) ?: all

    companion object {
        val COMMON_IMAGE_NAMES = listOf("square", "squareSmall", "squareMedium", "squareLarge", "banner", "bannerSmall",
            "bannerMedium", "bannerLarge", "background", "backgroundSmall", "backgroundLarge", "previewImage")
        val STATION_IMAGE_NAMES = listOf("logo", "playerBackground", "stationBackground", "liveBackground", "hero", "share", "square")
        val GENRE_IMAGE_NAMES = listOf("square", "banner", "background")

        const val DATA_PATH = "stubs/server/standin/data.json"

        fun load(base: String, path: String = System.getProperty("evtebex.standin.data") ?: DATA_PATH): Catalogue {
            val file = File(path)
            require(file.isFile) { "No catalogue at ${file.absolutePath}: the stand-ins read it relative to the repository root." }
            @Suppress("DEPRECATION")
            val data = plain(JsonParser().parse(file.readText(Charsets.UTF_8))) as Map<String, Any?>
            return Catalogue(data, base)
        }

        /** JSON as Kotlin values: whole numbers become Long, other numbers Double. */
        fun plain(element: JsonElement?): Any? = when {
            element == null || element.isJsonNull -> null
            element.isJsonObject -> element.asJsonObject.entrySet().associateTo(LinkedHashMap<String, Any?>()) { it.key to plain(it.value) }
            element.isJsonArray -> element.asJsonArray.map { plain(it) }
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> element.asString.let { s ->
                if (s.any { it in ".eE" }) s.toDouble() else s.toLong()
            }
            else -> element.asString
        }

        fun maps(value: Any?): List<Map<String, Any?>> = (value as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()

        fun strings(value: Any?): List<String> = when (value) {
            is List<*> -> value.mapNotNull { it?.toString() }
            is String -> listOf(value)
            else -> emptyList()
        }

        fun int(value: Any?): Int? = when (value) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }
    }
}
