// Stand-in, not part of the app: the hosted search server of the Algolia application the Config query names. It
// indexes the catalogue contents of data/catalog.json and answers a query (text, facet filters, page) with one page
// of the matching records.
package standin

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.text.Normalizer

object SearchStandIn {
    const val APPLICATION_ID = "PLAYSEARCH"
    const val INDEX_NAME = "contents"
    const val API_KEY = "search-key"

    val routes: List<Route> = listOf(
        Route("${APPLICATION_ID.lowercase()}-dsn.search.example", "/1/indexes/") { ex -> query(ex) }
    )

    private fun query(ex: HttpExchange) {
        if (ex.requestHeaders.getFirst("X-Algolia-Application-Id") != APPLICATION_ID ||
            ex.requestHeaders.getFirst("X-Algolia-API-Key") != API_KEY
        ) {
            return StandInServer.respond(ex, 403, """{"message":"Invalid Application-ID or API key"}""", "application/json")
        }
        if (ex.requestURI.path != "/1/indexes/$INDEX_NAME/query") {
            return StandInServer.respond(ex, 404, """{"message":"Index does not exist"}""", "application/json")
        }
        val request = Json.parseToJsonElement(StandInServer.requestBody(ex)).jsonObject
        val query = request["query"]?.jsonPrimitive?.contentOrNull.orEmpty()
        val facetFilters = request["facetFilters"]?.jsonArray.orEmpty().map { alternatives ->
            alternatives.jsonArray.map { it.jsonPrimitive.content }
        }
        val page = request["page"]?.jsonPrimitive?.int ?: 0
        val hitsPerPage = request["hitsPerPage"]?.jsonPrimitive?.int ?: 20
        val words = words(query)
        val matches = index().filter { record ->
            val recordWords = words(searchable.joinToString(" ") { record[it]?.jsonPrimitive?.contentOrNull.orEmpty() })
            words.all { word -> recordWords.any { it.startsWith(word) } } &&
                facetFilters.all { alternatives ->
                    alternatives.any { facet ->
                        record[facet.substringBefore(':')]?.jsonPrimitive?.contentOrNull == facet.substringAfter(':')
                    }
                }
        }
        val answer = JsonObject(
            mapOf(
                "hits" to JsonArray(matches.drop(page * hitsPerPage).take(hitsPerPage)),
                "nbHits" to JsonPrimitive(matches.size),
                "page" to JsonPrimitive(page),
                "nbPages" to JsonPrimitive((matches.size + hitsPerPage - 1) / hitsPerPage),
                "hitsPerPage" to JsonPrimitive(hitsPerPage),
                "query" to JsonPrimitive(query)
            )
        )
        StandInServer.respond(ex, 200, answer.toString(), "application/json")
    }

    private val searchable = listOf("title", "description", "provider")

    /** Lower-case words without accents. */
    private fun words(text: String): List<String> =
        Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")
            .split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    /** The search type of each catalogue content type. */
    private val searchTypes = mapOf(
        "Html5Application" to "html_game",
        "AndroidApplication" to "android_game",
        "AndroidOffer" to "android_app",
        "WebOffer" to "web_app",
        "IosOffer" to "ios_app"
    )

    /** One record a catalogue content, in the fields the app reads from a hit. */
    private fun index(): List<JsonObject> {
        val catalog = Json.parseToJsonElement(File(StandInServer.dataDir, "catalog.json").readText()).jsonObject
        return catalog.getValue("contents").jsonArray.map { it.jsonObject }.mapNotNull { content ->
            val type = searchTypes[content["__typename"]?.jsonPrimitive?.contentOrNull] ?: return@mapNotNull null
            val id = content.getValue("id").jsonPrimitive.content
            JsonObject(
                mapOf(
                    "objectID" to JsonPrimitive(id),
                    "id" to JsonPrimitive(id.toLong()),
                    "type" to JsonPrimitive(type),
                    "title" to (content["title"] ?: JsonPrimitive(null as String?)),
                    "description" to (content["description"] ?: JsonPrimitive(null as String?)),
                    "provider" to (content["provider"] ?: JsonPrimitive(null as String?)),
                    "url_preview" to (content["urlPreview"] ?: JsonPrimitive(null as String?))
                )
            )
        }
    }
}
