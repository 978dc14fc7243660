package com.fenvitix.orangeplay

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Runs the app as Android would under Robolectric: the launcher intent, then reading, tapping and drawing its window. */
object AppRun {
    private val defaultData = System.getProperty("standin.data", "stubs/standin/data")

    fun useDefaultData() {
        System.setProperty("standin.data", defaultData)
    }

    /** Serves a copy of the stand-in's data with catalog.json changed by [change] (the data then says so). */
    fun useCatalog(change: (org.json.JSONObject) -> Unit) {
        val from = File(defaultData)
        val to = kotlin.io.path.createTempDirectory("standin").toFile()
        from.copyRecursively(to)
        val catalog = File(to, "catalog.json")
        catalog.writeText(org.json.JSONObject(catalog.readText()).also(change).toString())
        System.setProperty("standin.data", to.path)
    }

    private var preparedFor: Any? = null

    /**
     * A new install for each test's application: the app's preferences DataStore is a process singleton whose writer
     * can be left waiting on the main looper of a test that has ended, which Robolectric empties.
     */
    fun freshPrefs() {
        if (preparedFor === RuntimeEnvironment.getApplication()) return
        preparedFor = RuntimeEnvironment.getApplication()
        val delegate = com.fenvitix.orangeplay.utils.PrefsDataStore::class.java.getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        // the files each DataStore holds, which a second one for the same file may not use
        (Class.forName("androidx.datastore.core.SingleProcessDataStore").getDeclaredField("activeFiles")
            .apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
    }

    fun launch(intent: Intent? = null, settle: Boolean = true, server: Boolean = true): Activity {
        if (server) standin.StandInServer.start()
        freshPrefs()
        // AndroidViewModelFactory keeps the first test's application for the JVM: each test has its own
        Class.forName("androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory").getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        val context = RuntimeEnvironment.getApplication()
        val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, launch).setup().get().also { if (settle) settle(it) }
    }

    /** Runs the main looper until the page's web view is shown, then loads the page (its loader spins until then). */
    fun loadedPage(activity: Activity): WebView {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(5000) {
            views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { page ->
                shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
                settle(activity)
                return page
            }
            looper.runOneTask()
        }
        error("no web view")
    }

    /** Lets the main looper and the background work run until the texts on screen stop changing. */
    fun settle(activity: Activity, millis: Long = 20_000) {
        val end = System.currentTimeMillis() + millis
        var last = emptyList<String>()
        var stable = 0
        while (System.currentTimeMillis() < end && stable < 8) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            val now = texts(activity)
            if (now == last && now.isNotEmpty()) stable++ else stable = 0
            last = now
        }
    }

    /** The view and every view under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Every window's root view (dialogs are windows of their own). */
    fun windows(): List<View> {
        val type = Class.forName("android.view.WindowManagerGlobal")
        val global = type.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (type.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    /** The Compose semantics nodes of the activity's window and of the windows over it. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }
        return (listOf(activity.window.decorView) + windows()).distinct().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
    }.distinct()

    /** Taps the first element showing text (or described by it), or its nearest clickable parent. */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        } ?: error("no '$text' on screen: ${texts(activity)}")
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        (target ?: error("'$text' is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    /** Types text into the first editable field on screen. */
    fun setText(activity: Activity, text: androidx.compose.ui.text.AnnotatedString) {
        val field = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: error("no text field on screen")
        field.config[SemanticsActions.SetText].action!!.invoke(text)
    }

    /** Draws the activity's window and the windows over it (dialogs) into one PNG. */
    fun screenshot(activity: Activity, name: String): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        (listOf(decor) + windows().filter { it !== decor && it.isShown }).forEach { view ->
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screenshots", "$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
