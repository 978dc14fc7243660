// Stand-in, not part of the app: the image host that GameCloud push messages name for their pictures
// (https://images.example/gamecloud/<file>), serving the files of stubs/standin/data/gamecloud/.
package standin

import java.io.File

object GameCloudRoutes {
    val routes: List<Route> = listOf(
        Route("images.example", "/gamecloud/") { ex ->
            val file = File(StandInServer.dataDir, "gamecloud/" + ex.requestURI.path.removePrefix("/gamecloud/"))
            if (file.isFile && file.canonicalPath.startsWith(StandInServer.dataDir.canonicalPath))
                StandInServer.respond(ex, 200, file.readBytes(), "image/png")
            else StandInServer.respond(ex, 404, "not found")
        }
    )
}
