/*
 * Holds one identity read from a JSON object, with every property public to read but set only
 * during construction.
 */
package com.mileren.newton.identity

import org.json.JSONObject

open class Identity(identityJson: JSONObject? = null) {
    var id: String? = null
        private set
    var type: String? = null
        private set
    var identifier: String? = null
        private set
    var secret: String? = null
        private set
    var operator: String? = null
        private set
    var country: String? = null
        private set
    var confirmed: Boolean? = null
        private set
    val isValid = true

    init {
        // Fields missing from the JSON are left null.
        if (identityJson != null) {
            // These three reads share one try, so a missing key stops the rest of the block. For
            // example, with no "type" key, both type and identifier stay null even when
            // "identifier" is present.
            try {
                id = identityJson.getString("identity_id")
                type = identityJson.getString("type")
                identifier = identityJson.getString("identifier")
            } catch (ignored: Exception) {
            }
            try {
                secret = identityJson.getString("secret")
            } catch (ignored: Exception) {
            }
            try {
                operator = identityJson.getString("operator")
            } catch (ignored: Exception) {
            }
            try {
                country = identityJson.getString("country")
            } catch (ignored: Exception) {
            }
            try {
                confirmed = identityJson.getBoolean("confirmed")
            } catch (ignored: Exception) {
            }
        }
    }
}
