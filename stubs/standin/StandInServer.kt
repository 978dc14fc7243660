// Stand-in server, not part of the app: one HTTPS server on 127.0.0.1:443 that plays the outside servers the code
// names under .example (catalogue GraphQL, terms, versioning, user/MFP, SSO ...). The test JVM's hosts file sends
// those hosts here (tools/net.sh). Each area is a Route list of its own file; a request goes to the first route
// whose host and path prefix match, else 404.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class Route(val host: String?, val pathPrefix: String, val handle: (HttpExchange) -> Unit)

object StandInServer {
    /** The areas served; each area file gives its routes. */
    private fun routes(): List<Route> = listOf<List<Route>>(
        // one line an area: its Route list
        UserStandIn.routes,
        GameCloudRoutes.routes,
        StatementStandIn.routes,
        CatalogStandIn.routes,
        SearchStandIn.routes,
        SsoStandIn.routes,
    ).flatten()

    private var server: HttpsServer? = null

    /** Folder of the data files the areas read (-Dstandin.data). */
    val dataDir: File get() = File(System.getProperty("standin.data", "stubs/standin/data"))

    @Synchronized
    fun start() {
        if (server != null) return
        val password = "changeit".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("standin.keystore", "target/net/server.p12")).use { keyStore.load(it, password) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, password)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(kmf.keyManagers, null, null)
        val routes = routes()
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in").apply { isDaemon = true } }
            createContext("/") { ex ->
                try {
                    val host = ex.requestHeaders.getFirst("Host")?.substringBefore(':')
                    val path = ex.requestURI.path
                    val route = routes.firstOrNull { (it.host == null || it.host == host) && path.startsWith(it.pathPrefix) }
                    if (route != null) route.handle(ex) else respond(ex, 404, "not found")
                } catch (e: Exception) {
                    respond(ex, 500, e.toString())
                } finally {
                    ex.close()
                }
            }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    fun respond(ex: HttpExchange, status: Int, body: String, type: String = "text/plain; charset=utf-8") =
        respond(ex, status, body.toByteArray(), type)

    fun respond(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
    }

    fun requestBody(ex: HttpExchange): String = ex.requestBody.readBytes().toString(Charsets.UTF_8)
}
