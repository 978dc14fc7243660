// Stand-in, not part of the app: the accessibility statement's report (the audit the StatementView shows),
// served from data/accessibility_statement.json at the addresses the code names.
package standin

import java.io.File

object StatementStandIn {
    val routes: List<Route> = listOf("play.example", "games.shop.example").map { host ->
        Route(host, "/accessibility/report") { ex ->
            val statement = File(StandInServer.dataDir, "accessibility_statement.json").readBytes()
            StandInServer.respond(ex, 200, statement, "application/json")
        }
    }
}
