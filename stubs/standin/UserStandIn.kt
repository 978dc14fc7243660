// Stand-in server part, not part of the app: the user/MFP server (https://games.example, the library's base url).
// GET /mfp/get answers the MFP data stored for the apikey; GET /mfp/decode answers the decoded cookie data stored
// for the _PONY value; both from data/user-mfp.json, 404 for what it doesn't hold. /locallogin and /native-subscribe
// serve the pages of the two landing web views (data/user-locallogin.html, data/user-landing.html).
package standin

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object UserStandIn {
    private val data: JsonObject by lazy {
        Json.parseToJsonElement(File(StandInServer.dataDir, "user-mfp.json").readText()).jsonObject
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun answer(ex: HttpExchange, table: String, key: String?) {
        val entry = key?.let { data[table]?.jsonObject?.get(it) }
        if (entry == null) StandInServer.respond(ex, 404, "unknown $table key")
        else StandInServer.respond(ex, 200, entry.toString(), "application/json")
    }

    private fun page(ex: HttpExchange, name: String) =
        StandInServer.respond(ex, 200, File(StandInServer.dataDir, name).readBytes(), "text/html; charset=utf-8")

    val routes: List<Route> = listOf(
        Route("games.example", "/locallogin") { ex -> page(ex, "user-locallogin.html") },
        Route("games.example", "/native-subscribe") { ex -> page(ex, "user-landing.html") },
        Route("games.example", "/mfp/get") { ex -> answer(ex, "get", query(ex)["apikey"]) },
        Route("games.example", "/mfp/decode") { ex -> answer(ex, "decode", query(ex)["_PONY"]) }
    )
}
