package com.fenvitix.orangeplay

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start: `mvn -B -o test -Dtest=StartApp` opens the app from its launcher intent, saves its window and prints its texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val activity = AppRun.launch()
        println("screenshot: " + AppRun.screenshot(activity, "start").absolutePath)
        println("texts on screen:")
        AppRun.texts(activity).forEach { println("  $it") }
    }
}
