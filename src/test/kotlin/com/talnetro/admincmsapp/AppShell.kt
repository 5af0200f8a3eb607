package com.talnetro.admincmsapp

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cmsstub.StubServer
import com.talnetro.admincmsapp.presentation.activities.StartActivity
import com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.util.MyClusteringAlgo
import java.io.File
import java.io.IOException
import java.net.URL
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * The host's part of the start command: launches StartActivity under Robolectric against the stub
 * server and runs plain actions (screen, type, click, pick, tap, scroll, back, quit) read from standard input
 * or from the file named by the system property shell.actions. The tests drive the app through it too.
 */
class Shell(private val console: java.io.PrintStream? = null) {
    private val out = StringBuilder()
    lateinit var activity: Activity
        private set
    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<Activity>>()
    private var toasts = 0
    private var shots = 0

    private val downloadManager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)

    init {
        // a tall phone screen, so that lists show more rows
        RuntimeEnvironment.setQualifiers("w411dp-h1400dp")
        // The platform's download ids start at 1, the shadow's at 0: take 0 before the app does.
        downloadManager.enqueue(DownloadManager.Request(android.net.Uri.parse("http://127.0.0.1/")))
        launch(Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java))
    }

    private fun launch(intent: Intent) {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        controllers += controller
        activity = controller.setup().get()
        settle()
    }

    /** Pauses and resumes the current activity, as leaving the app for a moment does. */
    fun pauseAndResume() {
        controllers.last().pause().resume()
        settle()
    }

    /** Destroys the activities, so that nothing of this run goes on working in the next. */
    fun close() = controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Runs queued main-looper work, animations and delays (three seconds of the looper's clock) while
     * the background work (network, coroutines) answers; then opens an activity the app started.
     */
    fun settle() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // Robolectric draws no frames: the drawer's slide moves on in computeScroll, as in a draw
            roots().forEach { root ->
                walk(root).forEach { view ->
                    if (view is DrawerLayout) view.computeScroll()
                    if (view is RecyclerView) view.itemAnimator?.endAnimations()
                    if (view is MapView && view.isShown) frame(view)
                }
            }
            completeDownloads()
            Thread.sleep(15)
        }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
        if (next.component?.packageName == activity.packageName) launch(next)
        else print("started: ${next.action} ${next.data ?: ""}".trim())
    }

    /**
     * The platform's part of a download: fetches each new request's URL into its destination and
     * marks it successful, or failed when the fetch fails.
     */
    private fun completeDownloads() {
        val manager = shadowOf(downloadManager)
        for (id in 0..manager.requestCount.toLong()) {
            val request = shadowOf(manager.getRequest(id) ?: continue)
            if (request.status != 0) continue
            request.status = try {
                val bytes = URL(request.uri.toString()).readBytes()
                File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
                request.totalSize = bytes.size.toLong()
                request.bytesSoFar = bytes.size.toLong()
                DownloadManager.STATUS_SUCCESSFUL
            } catch (e: IOException) {
                DownloadManager.STATUS_FAILED
            }
        }
    }

    /** Runs one action line and returns what it printed. */
    fun run(line: String): String {
        val start = out.length
        print("> $line")
        val words = line.trim().split(" ", limit = 3)
        when (words[0]) {
            "screen" -> screen()
            "type" -> typeText(find(words[1]), words.getOrElse(2) { "" })
            "click" -> click(line.trim().substringAfter(' '))
            "pick" -> pick(find(words[1]), unquote(words[2]))
            "back" -> back()
            "tap" -> tap(words[1].toInt())
            "scroll" -> (find(words[1]) as RecyclerView).run { scrollToPosition((adapter?.itemCount ?: 1) - 1) }
            "", "quit" -> {}
            else -> print("unknown action: ${words[0]}")
        }
        settle()
        newToasts()
        return out.substring(start)
    }

    fun runAll(lines: String): String = lines.lines().filter { it.isNotBlank() }.joinToString("") { run(it) }

    private fun print(text: String) {
        out.append(text).append('\n')
        console?.println(text)
    }

    private fun unquote(text: String) = text.trim().removeSurrounding("\"")

    /** Every window's root view that shows: the activity first, then dialogs and pop-ups. */
    private fun roots(): List<View> {
        val global = ReflectionHelpers.callStaticMethod<Any>(
            Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        val views: List<View> = ReflectionHelpers.getField(global, "mViews")
        return views.filter { it.isShown && (it === activity.window.decorView || owner(it.context) === activity) }
    }

    private fun owner(context: android.content.Context): Any? = when (context) {
        is Activity -> context
        is android.content.ContextWrapper -> owner(context.baseContext)
        else -> null
    }

    private fun visible(): Sequence<View> = roots().asSequence().flatMap { walk(it) }.filter { it.isShown }

    private fun walk(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(walk(view.getChildAt(i)))
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) view.javaClass.simpleName
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())

    /** The first view with that id name in the topmost window that has one. */
    private fun find(id: String): View = roots().reversed().firstNotNullOfOrNull { root ->
        walk(root).firstOrNull { view -> view.isShown && view.id != View.NO_ID && idName(view) == id }
    } ?: throw IllegalArgumentException("no visible view with id $id")

    private fun screen() {
        val destination = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<NavHostFragment>()?.firstOrNull()?.navController?.currentDestination
        print("activity: ${activity.javaClass.simpleName}" +
            (destination?.let { " / destination: " + activity.resources.getResourceEntryName(it.id) } ?: ""))
        visible().forEach { view ->
            when (view) {
                is TextView -> if (!view.text.isNullOrBlank()) print("${idName(view)}: ${view.text.toString().replace('\n', ' ')}")
                is RecyclerView -> print("${idName(view)}: ${view.adapter?.itemCount ?: 0} items")
                is MapView -> print("${idName(view)}: " +
                    "${view.overlays.count { it is Marker }} markers, " +
                    "${view.overlays.count { it is org.osmdroid.views.overlay.Polyline }} lines, " +
                    "${view.overlays.size} overlays, " +
                    "${view.overlays.filterIsInstance<MyClusteringAlgo>().sumOf { it.mItems.size }} houses " +
                    "in ${clusterMarkers(view).count { it.isDisplayed }} markers, " +
                    "zoom ${"%.1f".format(view.zoomLevelDouble)}, tiles ${view.tileProvider.tileSource.name()}")
                is android.widget.ImageView -> view.contentDescription?.let { print("${idName(view)}: [$it]") }
                is WebView -> print("${idName(view)}: url ${shadowOf(view).lastLoadedUrl}")
            }
        }
        newToasts()
        snapshot()
    }

    private fun newToasts() {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        if (toasts < shown.size) {
            toasts = shown.size
            print("toast: " + ShadowToast.getTextOfLatestToast())
        }
    }

    private fun snapshot() {
        val dir = File(System.getProperty("screens.dir", "app/target/screens")).apply { mkdirs() }
        roots().firstOrNull()?.let { root ->
            if (root.width <= 0 || root.height <= 0) return
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            roots().forEach { it.draw(Canvas(bitmap)) }
            File(dir, "screen-%03d.png".format(++shots)).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }

    private fun typeText(view: View, text: String) {
        when (view) {
            is SearchView -> view.setQuery(text, false)
            is TextView -> view.text = text
            else -> throw IllegalArgumentException("${idName(view)} takes no text")
        }
    }

    private fun click(target: String) {
        val view = if (target.startsWith("\"")) {
            val text = unquote(target)
            visible().lastOrNull { (it is TextView && it.text.toString() == text) || it.contentDescription == text }
                ?: throw IllegalArgumentException("no visible view shows \"$text\"")
        } else find(target)
        // a row of a list (a dropdown's too) is clicked through its list
        var row: View = view
        while (row.parent is View && row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent as? AdapterView<*>
        if (list != null) {
            val position = list.getPositionForView(row)
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
            return
        }
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        (clickable ?: view).performClick()
    }

    /** The surface that frames of maps are drawn on, made anew only when a map's size changes. */
    private var frameBitmap: Bitmap? = null

    /** Draws a map as a frame would, so that its overlays place (and cluster) their markers. */
    private fun frame(map: MapView) {
        if (map.width <= 0 || map.height <= 0) return
        val bitmap = frameBitmap?.takeIf { it.width == map.width && it.height == map.height }
            ?: Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888).also { frameBitmap = it }
        map.draw(Canvas(bitmap))
    }

    /**
     * Taps the n-th marker that the map shows (1-based: its own markers, then the markers that its
     * clustering overlay draws, a house or a cluster), just above its point, as a finger would.
     */
    private fun tap(n: Int) {
        val map = visible().filterIsInstance<MapView>().first()
        val markers = (map.overlays.filterIsInstance<Marker>() + clusterMarkers(map)).filter { it.isDisplayed }
        val point = map.projection.toPixels(markers[n - 1].position, null)
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, point.x.toFloat(), point.y - 2f, 0)
            map.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The markers that a map's clustering overlay draws: a house's own, or a cluster's. */
    private fun clusterMarkers(map: MapView): List<Marker> = map.overlays.filterIsInstance<MyClusteringAlgo>().flatMap {
        ReflectionHelpers.getField<List<org.osmdroid.bonuspack.clustering.StaticCluster>>(it, "mClusters").mapNotNull { it.marker }
    }

    private fun pick(view: View, text: String) {
        when (view) {
            is AutoCompleteTextView -> {
                val adapter = view.adapter ?: throw IllegalArgumentException("${idName(view)} has no items")
                val index = (0 until adapter.count).firstOrNull {
                    (adapter as android.widget.Filterable).filter.convertResultToString(adapter.getItem(it)).toString() == text
                } ?: throw IllegalArgumentException("${idName(view)} has no item \"$text\"")
                view.showDropDown()
                settle()
                // the dropdown's list, in its pop-up window (the last window)
                val list = walk(roots().last()).filterIsInstance<android.widget.ListView>().first()
                list.performItemClick(list.getChildAt(0), index, adapter.getItemId(index))
            }
            is Spinner -> {
                val index = (0 until view.adapter.count).first { view.adapter.getItem(it).toString() == text }
                view.setSelection(index)
            }
            else -> throw IllegalArgumentException("${idName(view)} is no list")
        }
    }

    private fun back() {
        val dialogRoot = roots().drop(1).lastOrNull()
        if (dialogRoot != null) {
            dialogRoot.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            dialogRoot.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        } else {
            (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }
}

/** The start command: `java ... com.talnetro.admincmsapp.AppShell [actions-file]` (see run.sh). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppShell {
    @Test
    fun start() {
        // The app's own output (logs) goes to standard error; standard output is the shell's.
        val console = System.out
        System.setOut(System.err)
        val server = StubServer.start(0)
        System.setProperty("cms.server", server.url())
        try {
            val shell = Shell(console)
            val file = System.getProperty("shell.actions")
            val input = if (file.isNullOrEmpty()) System.`in`.bufferedReader() else File(file).bufferedReader()
            input.useLines { lines ->
                for (line in lines) {
                    if (line.isBlank()) continue
                    try {
                        shell.run(line)
                    } catch (e: Exception) {
                        console.println("error: ${e.message}")
                    }
                    if (line.trim() == "quit") break
                }
            }
        } finally {
            server.stop()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("shell.actions", it) }
            val result = JUnitCore().run(AppShell::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
