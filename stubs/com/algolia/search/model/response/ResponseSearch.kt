// Stand-in for the search client's ResponseSearch (algoliasearch-client-kotlin is not served): one page of hits as the
// search server answers it.
package com.algolia.search.model.response

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ResponseSearch(
    val hits: List<Hit>,
    val nbHitsOrNull: Int?,
    val query: String,
    val page: Int,
    val nbPages: Int
) {
    class Hit(val json: JsonObject) {
        fun <T> deserialize(deserializer: DeserializationStrategy<T>): T = hitJson.decodeFromJsonElement(deserializer, json)
    }

    companion object {
        private val hitJson = Json { ignoreUnknownKeys = true }

        fun parse(body: String): ResponseSearch {
            val json = Json.parseToJsonElement(body).jsonObject
            return ResponseSearch(
                hits = json.getValue("hits").jsonArray.map { Hit(it.jsonObject) },
                nbHitsOrNull = json["nbHits"]?.jsonPrimitive?.intOrNull,
                query = json.getValue("query").jsonPrimitive.content,
                page = json.getValue("page").jsonPrimitive.int,
                nbPages = json.getValue("nbPages").jsonPrimitive.int
            )
        }
    }
}
