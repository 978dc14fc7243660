// Stand-in for androidx.navigation:navigation-ui (not served): the app bar configuration and the
// action bar set-up that follow a NavController (title = destination label, Up shown off the top-level
// destinations, Up navigates in the graph or falls back to the configured listener).
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

class AppBarConfiguration private constructor(
    val topLevelDestinations: Set<Int>,
    val openableLayout: Openable?,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?,
) {
    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    class Builder() {
        private val topLevelDestinations = mutableSetOf<Int>()
        private var openableLayout: Openable? = null
        private var fallback: OnNavigateUpListener? = null

        constructor(navGraph: NavGraph) : this() {
            topLevelDestinations.add(navGraph.findStartDestination().id)
        }

        constructor(topLevelDestinationIds: Set<Int>) : this() {
            topLevelDestinations.addAll(topLevelDestinationIds)
        }

        fun setOpenableLayout(openableLayout: Openable?) = apply { this.openableLayout = openableLayout }

        fun setFallbackOnNavigateUpListener(listener: OnNavigateUpListener?) = apply { fallback = listener }

        fun build() = AppBarConfiguration(topLevelDestinations.toSet(), openableLayout, fallback)
    }
}

object NavigationUI {
    @JvmStatic
    fun setupActionBarWithNavController(activity: AppCompatActivity, navController: NavController,
                                        configuration: AppBarConfiguration) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val bar = activity.supportActionBar ?: return@addOnDestinationChangedListener
            destination.label?.let { bar.title = it }
            bar.setDisplayHomeAsUpEnabled(destination.id !in configuration.topLevelDestinations)
        }
    }

    @JvmStatic
    fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean {
        val current = navController.currentDestination
        val openable = configuration.openableLayout
        if (openable != null && current != null && current.id in configuration.topLevelDestinations) {
            openable.open()
            return true
        }
        return navController.navigateUp() || configuration.fallbackOnNavigateUpListener?.onNavigateUp() == true
    }
}

fun AppCompatActivity.setupActionBarWithNavController(navController: NavController,
                                                      configuration: AppBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()) =
    NavigationUI.setupActionBarWithNavController(this, navController, configuration)

fun NavController.navigateUp(appBarConfiguration: AppBarConfiguration) = NavigationUI.navigateUp(this, appBarConfiguration)
