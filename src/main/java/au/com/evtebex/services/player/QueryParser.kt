/*
 * Sorts a voice or text query into one of four search types. parse lowercases the query, removes
 * trailing app-name phrases and trims it. It then looks for exact matches in the general, feed and
 * continue-listening lists, in that order. Anything else becomes a free-text Search that carries
 * the cleaned query.
 */
package au.com.evtebex.services.player

class QueryParser {

    companion object {
        /**
         * Only Search carries data; callers tell the other three apart by type.
         */
        sealed class SearchType {
            class Search(val query: String) : SearchType()
            class Feed() : SearchType()
            class ContinueListening() : SearchType()
            class General() : SearchType()
        }

        private val invalidStatements =
            listOf(
                "on LiSTNR application",
                "on LiSTNR app",
                "on LiSTNR",
                "on PC 1 application",
                "on PC 1 app",
                "on PC 1"
            ).map { it.toLowerCase() }

        /**
         * Includes the empty string, so a query such as "on pc 1" strips down to "" and becomes
         * General.
         */
        private val generalQueries =
            listOf(
                "music",
                "podcast",
                "podcasts",
                "",
                "something",
                "a podcast"
            )

        private val feedQueries =
            listOf(
                "feed",
                "my feed",
                "daily feed",
                "my daily feed",
                "feet",
                "my feet",
                "daily feet",
                "my daily feet",
                "today's podcasts",
                "todays podcasts",
                "my list",
                "my podcasts"
            )

        private val continueListeningQueries =
            listOf(
                "what I was listening to",
                "my last podcast"
            ).map { it.toLowerCase() }
    }

    fun parse(query: String): SearchType {

        var strippedQuery = query.toLowerCase()

        // strip user invalid statements
        invalidStatements.forEach { strippedQuery = strippedQuery.removeSuffix(it.toLowerCase()) }

        // Trims after stripping: "my feed on pc 1" becomes "my feed " and then "my feed", which
        // matches Feed.
        strippedQuery = strippedQuery.trim()

        return when {
            // Checked in this order, so a phrase added to two lists resolves to the first.
            generalQueries.contains(strippedQuery) -> SearchType.General()
            feedQueries.contains(strippedQuery) -> SearchType.Feed()
            continueListeningQueries.contains(strippedQuery) -> SearchType.ContinueListening()
            else -> SearchType.Search(strippedQuery)
        }
    }
}
