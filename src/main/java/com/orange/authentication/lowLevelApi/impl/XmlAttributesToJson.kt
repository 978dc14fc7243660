/*
 * Flattens a DOM NodeList of name/value attribute pairs into one JSONObject, with one key per node
 * that has a name attribute. The method is synchronized on the object.
 */
package com.orange.authentication.lowLevelApi.impl

import org.json.JSONObject
import org.w3c.dom.NodeList

object XmlAttributesToJson {

    // From attributes structure in xml {name="AccessKey", value="myID"} to json {"AccessKey" : "myID"}
    @Synchronized
    fun convertToJson(xmlItems: NodeList): JSONObject {
        val json = JSONObject()
        // The range includes length, so the last index is past the end. item returns null there,
        // and the continue skips it.
        for (index in 0..xmlItems.length) {
            val xmlNode = xmlItems.item(index)
            val attributes = xmlNode?.attributes ?: continue
            val nameNode = attributes.getNamedItem("name")
            val name = nameNode?.nodeValue
            // The value UNAVAILABLE becomes an empty string. A missing value attribute stays null.
            val value: String? = attributes.getNamedItem("value")?.nodeValue.let { if (it.equals("UNAVAILABLE")) "" else it }
            // A later node with the same name overwrites the earlier one. Putting a null value
            // leaves the key out.
            if (name != null) json.put(name, value)
        }
        return json
    }
}
