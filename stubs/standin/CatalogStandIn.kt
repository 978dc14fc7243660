// Stand-in for the catalogue servers, not part of the app: the GraphQL endpoint (BuildConfig.catalogUrl) answers the
// app's operations Page, Widget, Config, Dictionary, Download and Unsubscribe by looking ids up in
// data/catalog.json (pages, widgets, contents, payments ...); the terms REST service (termsUrl) and the Erable
// versioning service (erableUrl) and the APK downloads (/apk/) read the same file. Unsubscribe changes the served payments until the server stops.
package standin

import com.sun.net.httpserver.HttpExchange
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object CatalogStandIn {
    private const val HOST = "games.shop.example"
    private const val JSON_TYPE = "application/json; charset=utf-8"

    val routes: List<Route> = listOf(
        Route(HOST, "/graphql") { graphql(it) },
        Route(HOST, "/v01/section.smart") { terms(it) },
        Route(HOST, "/apk/") { apk(it) },
        Route("versioning.shop.example", "/games/versioning/v1/applications/games") { versioning(it) },
    )

    private var loadedFrom: File? = null
    private lateinit var catalog: JsonObject
    /** The payments and the payment lists of the widgets, as Unsubscribe leaves them. */
    private val payments = mutableMapOf<String, JsonObject>()
    private val paymentLists = mutableMapOf<Pair<String, String>, MutableList<String>>()

    @Synchronized
    private fun data(): JsonObject {
        val file = File(StandInServer.dataDir, "catalog.json")
        if (loadedFrom != file) {
            catalog = Json.parseToJsonElement(file.readText()).jsonObject
            payments.clear()
            catalog.obj("payments").forEach { (id, payment) -> payments[id] = payment.jsonObject }
            paymentLists.clear()
            catalog.obj("widgets").forEach { (id, widget) ->
                for (field in listOf("paymentsOk", "paymentsKo")) {
                    (widget.jsonObject[field] as? JsonArray)?.let { ids -> paymentLists[id to field] = ids.map { it.string() }.toMutableList() }
                }
            }
            loadedFrom = file
        }
        return catalog
    }

    private fun graphql(ex: HttpExchange) {
        val request = Json.parseToJsonElement(StandInServer.requestBody(ex)).jsonObject
        val query = request["query"]?.jsonPrimitive?.contentOrNull ?: ""
        val variables = request["variables"] as? JsonObject ?: JsonObject(emptyMap())
        // An absent variable takes the default the operation document declares, as a GraphQL server does.
        fun variable(name: String): String? = variables[name]?.jsonPrimitive?.contentOrNull
            ?: Regex("\\$$name: ID! = \"([^\"]*)\"").find(query)?.groupValues?.get(1)
        val name = request["operationName"]?.jsonPrimitive?.contentOrNull
            ?: Regex("(query|mutation) (\\w+)").find(query)?.groupValues?.get(2)
        val data = data()
        val answer: Pair<String, JsonElement> = synchronized(this) {
            when (name) {
                "Page" -> "page" to page(variable("id"))
                "Widget" -> "widget" to widget(variable("id"))
                "Config" -> "config" to (data["config"] ?: JsonNull)
                "Dictionary" -> {
                    val filter = Regex("filter: \"([^\"]*)\"").find(query)?.groupValues?.get(1) ?: ""
                    "dictionaryList" to JsonArray(data["dictionary"]!!.jsonArray.filter { it.jsonObject.str("key").startsWith(filter) })
                }
                "Download" -> "download" to (data.obj("downloads")[variable("id")] ?: buildJsonObject {
                    put("message", "No download for ${variable("id")}"); put("status", 404); put("urlDownload", JsonNull)
                })
                "Unsubscribe" -> "unsubscribeUser" to unsubscribe(variable("paymentId"))
                else -> {
                    StandInServer.respond(ex, 200, """{"errors":[{"message":"Unknown operation $name"}]}""", JSON_TYPE)
                    return
                }
            }
        }
        StandInServer.respond(ex, 200, JsonObject(mapOf("data" to JsonObject(mapOf(answer)))).toString(), JSON_TYPE)
    }

    private fun page(id: String?): JsonElement {
        val page = data().obj("pages")[id]?.jsonObject ?: return JsonNull
        val widgets = data().obj("widgets")
        val summaries = page["widgets"]!!.jsonArray.map { widgetId ->
            val widget = widgets[widgetId.string()]!!.jsonObject
            JsonObject(widget.filterKeys { it in setOf("id", "title", "boxType", "cachable") })
        }
        return JsonObject(page + ("widgets" to JsonArray(summaries)))
    }

    /** The widget with its content, game, offer and payment ids replaced by those objects. */
    private fun widget(id: String?): JsonElement {
        val widget = data().obj("widgets")[id]?.jsonObject ?: return JsonNull
        val contents = data().obj("contents")
        fun content(ref: JsonElement) = contents[ref.string()] ?: JsonNull
        return JsonObject(widget.mapValues { (field, value) ->
            when (field) {
                "contents" -> JsonArray(value.jsonArray.map(::content))
                "game", "offer" -> content(value)
                "paymentsOk", "paymentsKo" -> JsonArray(paymentLists[id!! to field]!!.map { payments[it] ?: JsonNull })
                else -> value
            }
        })
    }

    /** Ends an active payment: it leaves the subscriptions list for the ended ones, its product's offer ready to be taken again. */
    private fun unsubscribe(paymentId: String?): JsonElement {
        val payment = payments[paymentId]
        val from = paymentLists.entries.firstOrNull { it.key.second == "paymentsOk" && paymentId in it.value }
        val to = paymentLists.entries.firstOrNull { it.key.second == "paymentsKo" }
        if (payment == null || payment.str("__typename") != "ActivePayment" || from == null || to == null) {
            return buildJsonObject { put("success", false); put("message", "No active subscription $paymentId") }
        }
        // the offer of the payment's own product
        val offer = data().obj("contents").obj(payment.str("productId"))
        payments[paymentId!!] = JsonObject(payment + mapOf(
            "__typename" to JsonPrimitive("UnsubPayment"),
            "nextBilling" to JsonNull,
            "callToAction" to buildJsonObject {
                put("text", "Subscribe again")
                put("action", offer["actionDefault"]!!)
            }
        ))
        from.value.remove(paymentId)
        to.value.add(0, paymentId)
        return buildJsonObject { put("success", true); put("message", "${payment.str("productName")} ends on ${payment.str("nextBilling")}") }
    }

    /** The terms sections, or with content_id the text of one section. */
    private fun terms(ex: HttpExchange) {
        val sections = data()["terms"]!!.jsonArray.map { it.jsonObject }
        val contentId = query(ex)["content_id"]
        val body = if (contentId == null) {
            buildJsonObject { put("content", JsonArray(sections.map { JsonObject(it - "text") })) }
        } else {
            val section = sections.firstOrNull { it.str("content_id") == contentId }
                ?: return StandInServer.respond(ex, 404, """{"content":null}""", JSON_TYPE)
            buildJsonObject { put("content", section["text"]!!) }
        }
        StandInServer.respond(ex, 200, body.toString(), JSON_TYPE)
    }

    /** The first rule that holds for the asking version: below a version, or one of the listed versions. */
    private fun versioning(ex: HttpExchange) {
        val version = query(ex)["version"] ?: return StandInServer.respond(ex, 400, "version missing")
        val rule = data()["versioning"]!!.jsonArray.map { it.jsonObject }.firstOrNull { rule ->
            rule["below"]?.let { compareVersions(version, it.string()) < 0 } == true ||
                (rule["versions"] as? JsonArray)?.any { it.string() == version } == true
        } ?: return StandInServer.respond(ex, 204, "")
        StandInServer.respond(ex, 200, JsonObject(rule - "below" - "versions").toString(), JSON_TYPE)
    }

    /** A package archive, named in the data, holding a manifest with its package name. */
    private fun apk(ex: HttpExchange) {
        val name = ex.requestURI.path.removePrefix("/apk/")
        val packageName = data().obj("apks")[name]?.string() ?: return StandInServer.respond(ex, 404, "not found")
        val bytes = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(java.util.zip.ZipEntry("AndroidManifest.xml"))
            zip.write("<manifest package=\"$packageName\"/>".toByteArray())
            zip.closeEntry()
        }
        StandInServer.respond(ex, 200, bytes.toByteArray(), "application/vnd.android.package-archive")
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun query(ex: HttpExchange): Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
        .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun JsonObject.obj(name: String): JsonObject = this[name]!!.jsonObject
    private fun JsonObject.str(name: String): String = this[name]?.jsonPrimitive?.contentOrNull ?: ""
    private fun JsonElement.string(): String = jsonPrimitive.content
}
