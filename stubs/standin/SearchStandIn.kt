// Stand-in, not part of the app: the hosted search server of the Algolia application the Config query names. It
// indexes the catalogue contents of data/catalog.json and answers a query (text, facet filters, page) with one page
// of the matching records.
package standin

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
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
    private fun catalog(): JsonObject =
        Json.parseToJsonElement(File(StandInServer.dataDir, "catalog.json").readText()).jsonObject

    /** The application id, index name and search key the Config query hands the app. */
    private fun config(name: String): String = catalog().getValue("config").jsonObject.getValue(name).jsonPrimitive.content

    val routes: List<Route> = listOf(
        Route("${config("algoliaAppId").lowercase()}-dsn.search.example", "/1/indexes/") { ex -> query(ex) }
    )

    private fun query(ex: HttpExchange) {
        if (ex.requestHeaders.getFirst("X-Algolia-Application-Id") != config("algoliaAppId") ||
            ex.requestHeaders.getFirst("X-Algolia-API-Key") != config("algoliaSearchApiKey")
        ) {
            return StandInServer.respond(ex, 403, """{"message":"Invalid Application-ID or API key"}""", "application/json")
        }
        if (ex.requestURI.path != "/1/indexes/${config("algoliaIndexName")}/query") {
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

    /** The search type of a catalogue content. */
    private fun searchType(content: JsonObject): String? = when (content["__typename"]?.jsonPrimitive?.contentOrNull) {
        "Html5Application" -> "html_game"
        "AndroidApplication" -> if (content["isWrapper"]?.jsonPrimitive?.contentOrNull == "true") "wrapped_game" else "android_game"
        "AndroidOffer" -> "android_app"
        "WebOffer" -> "web_app"
        "IosOffer" -> "ios_app"
        else -> null
    }

    /** One record a catalogue content (those with a numeric id, as hits carry), in the fields the app reads. */
    private fun index(): List<JsonObject> = catalog().getValue("contents").jsonObject.values.map { it.jsonObject }
        .mapNotNull { content ->
            val type = searchType(content) ?: return@mapNotNull null
            val id = content.getValue("id").jsonPrimitive.content
            fun field(name: String) = content[name]?.jsonPrimitive ?: JsonNull
            JsonObject(
                mapOf(
                    "objectID" to JsonPrimitive(id),
                    "id" to JsonPrimitive(id.toLongOrNull() ?: return@mapNotNull null),
                    "type" to JsonPrimitive(type),
                    "title" to field("title"),
                    "description" to field("description"),
                    "provider" to field("publisher"),
                    "url_preview" to (content["gallery"]?.jsonArray?.firstOrNull()?.jsonObject?.get("url") ?: JsonNull)
                )
            )
        }
}
