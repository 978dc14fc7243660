// Stand-in for the SSO sign-in platform and its Mobile Connect API (not part of the app): the hosts
// the authentication library names (sso.e/sso-f/sso.n.auth.example, api.sso.auth.example). One test
// account signs in: TEST_EMAIL or TEST_MSISDN (any national/international spelling) with
// TEST_PASSWORD. Other credentials get 401 with the WT error body the library parses. Sessions
// (cookie "wassup") and SDK tokens it hands out sign in again silently. Mobile Connect: the test
// number is available; a started authentication answers 204 on its first poll, then the identity.
// Confirmation of a signed-in session (its cookie): by password, TEST_PASSWORD accepted.
package standin

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object SsoStandIn {
    const val TEST_EMAIL = "test.user@auth.example"
    const val TEST_MSISDN = "33600000001"
    const val TEST_PASSWORD = "Wassup-2026"

    private val sessions = ConcurrentHashMap.newKeySet<String>()
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val polls = ConcurrentHashMap<String, Int>()

    /** The last nine digits name a French number whatever its prefix (0, 33, +33). */
    private fun isTestLogin(login: String?): Boolean {
        if (login == null) return false
        if (login.equals(TEST_EMAIL, ignoreCase = true)) return true
        val digits = login.filter { it.isDigit() }
        return digits.length >= 9 && digits.takeLast(9) == TEST_MSISDN.takeLast(9)
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val k = it.substringBefore('=')
        k to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** The identity fields of the test account, a fresh session cookie and SDK token. */
    private fun identity(): Map<String, String> {
        val cookie = UUID.randomUUID().toString().also { sessions.add(it) }
        val token = UUID.randomUUID().toString().also { tokens.add(it) }
        val hash = MessageDigest.getInstance("SHA-256").digest(TEST_EMAIL.toByteArray()).joinToString("") { "%02x".format(it) }
        return linkedMapOf("uit" to "1", "uip" to "primary", "ulo" to TEST_EMAIL, "msisdn" to TEST_MSISDN,
            "cooses" to cookie, "tokenSDK" to token, "hashSDK" to hash, "mss" to "0", "mco" to "OFR", "lang" to "fr")
    }

    /** The session cookie ("wassup") a request carries. */
    private fun sessionCookie(ex: HttpExchange): String? = ex.requestHeaders.getFirst("Cookie")?.split(';')?.map { it.trim() }
        ?.firstOrNull { it.startsWith("wassup=") }?.substringAfter('=')

    private fun wtLogin(ex: HttpExchange) {
        val params = form(StandInServer.requestBody(ex))
        val cookie = sessionCookie(ex)
        val login = params["wt-msisdn"] ?: params["wt-email"]
        val ok = when {
            params.containsKey("wt-pwd") -> isTestLogin(login) && params["wt-pwd"] == TEST_PASSWORD
            params["tokenSDK"] != null -> params["tokenSDK"] in tokens
            cookie != null -> cookie in sessions
            else -> false
        }
        if (!ok) {
            StandInServer.respond(ex, 401, "<WTResponse><error><code>200</code><message>invalid credentials</message></error></WTResponse>", "application/xml")
            return
        }
        val idents = identity().entries.joinToString("") { "<ident name=\"${it.key}\" value=\"${it.value}\"/>" }
        StandInServer.respond(ex, 200, "<WTResponse>$idents</WTResponse>", "application/xml; charset=utf-8")
    }

    private fun query(ex: HttpExchange) = form(ex.requestURI.rawQuery ?: "")

    private fun json(ex: HttpExchange, status: Int, body: String) = StandInServer.respond(ex, status, body, "application/json")

    private fun availability(ex: HttpExchange) {
        val login = query(ex)["login"]
        if (isTestLogin(login)) json(ex, 200, "[{\"displayMsisdnMC\":\"06 00 00 00 01\"}]")
        else json(ex, 404, "{\"code\":2080,\"message\":\"mobile connect unavailable\",\"location\":\"\"}")
    }

    private fun startMobileConnect(ex: HttpExchange) {
        val params = form(StandInServer.requestBody(ex))
        val login = params.values.firstOrNull { isTestLogin(it) }
        if (login == null) {
            json(ex, 403, "{\"code\":2081,\"message\":\"mobile connect unavailable for this login\"}")
            return
        }
        val id = UUID.randomUUID().toString()
        polls[id] = 0
        ex.responseHeaders.set("Location", "/v2/authentications/$id")
        json(ex, 201, "{\"pollingDelay\":1,\"pollingPeriod\":1,\"givenLogin\":\"$login\",\"long\":true,\"location\":\"/v2/authentications/$id\"}")
    }

    private fun poll(ex: HttpExchange) {
        val id = ex.requestURI.path.substringAfterLast('/')
        val count = polls[id]
        when {
            count == null -> json(ex, 404, "{\"code\":2085,\"message\":\"unknown authentication\"}")
            count == 0 -> { polls[id] = 1; StandInServer.respond(ex, 204, "") }
            else -> { polls.remove(id); json(ex, 200, identity().entries.joinToString(",", "{", "}") { "\"${it.key}\":\"${it.value}\"" }) }
        }
    }

    /** A confirmation request of a signed-in session (its cookie) for an operation (its contextId). */
    private fun isSessionConfirmation(ex: HttpExchange, params: Map<String, String>) =
        sessionCookie(ex) in sessions && !params["contextId"].isNullOrEmpty()

    /** The way a signed-in session confirms an operation: the test account confirms with its password. */
    private fun confirmationMethod(ex: HttpExchange) {
        if (isSessionConfirmation(ex, form(StandInServer.requestBody(ex)))) json(ex, 200, "{\"method\":\"password\"}")
        else json(ex, 401, "{\"code\":2090,\"message\":\"unknown session\",\"location\":\"\"}")
    }

    /** The password check of a confirmation: 204 for the session's right password. */
    private fun confirmationPassword(ex: HttpExchange) {
        val params = form(StandInServer.requestBody(ex))
        if (isSessionConfirmation(ex, params) && params["password"] == TEST_PASSWORD) StandInServer.respond(ex, 204, "")
        else json(ex, 401, "{\"code\":2091,\"message\":\"invalid credentials\"}")
    }

    val routes: List<Route> = listOf("sso.e.auth.example", "sso-f.auth.example", "sso.n.auth.example").map {
        Route(it, "/WT/userinfo/sdk", ::wtLogin)
    } + listOf(
        Route("api.sso.auth.example", "/v2/authenticate/authnmeansavailability", ::availability),
        Route("api.sso.auth.example", "/v2/authenticate/mobileconnect", ::startMobileConnect),
        Route("api.sso.auth.example", "/v2/authentications/", ::poll),
        Route("api.sso.auth.example", "/authnconfirmation/method", ::confirmationMethod),
        Route("api.sso.auth.example", "/authnconfirmation/password", ::confirmationPassword),
    )
}
