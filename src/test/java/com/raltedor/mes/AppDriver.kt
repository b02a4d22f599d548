/*
 * Drives the app under Robolectric from one-line step strings, keeping its own stack of activity
 * controllers, with the top one last, to stand for the app's screens. run parses a step in act,
 * lets the main looper run briefly, then calls follow to bring the stack and the service list in
 * line with what the app started, stopped or finished, handing results to the activities that
 * asked for them. Every lookup starts from windows, read from the window manager's root views, and
 * from reach, which trims them to the windows a touch gets to. settle and until mix looper time
 * with real sleeps so that work on other threads can land, and show prints and saves each screen.
 */
package com.raltedor.mes

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.bin.david.form.core.SmartTable
import com.raltedor.mes.model.type.PDADeviceEnum
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.math.abs
import kotlin.math.sign

/**
 * The host's part of running the app as a user would, under Robolectric: it starts activities and
 * services the app starts (letting go those it stops), closes those it finishes (handing results
 * back), delivers taps, text, list and table choices, swipes, back presses, scanner broadcasts,
 * album photos and text messages, and prints the screen. LaunchApp and the job tests drive the app
 * through it.
 */
class AppDriver(deviceModel: String = "C70") {
    /**
     * Takes the first enum entry whose modelName equals deviceModel and throws
     * NoSuchElementException when none does; the init block below then reports that model to the
     * app as Build.MODEL.
     */
    val device = PDADeviceEnum.values().first { it.modelName == deviceModel }
    /**
     * Read again on every access rather than stored.
     */
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of the open activities, bottom first; top() is always the last, and follow is
     * the only place that removes entries.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Counts show calls; its value is the two-digit prefix of each saved screen's file name.
     */
    private var shot = 0
    /**
     * The toast count at the previous show, so that a toast is printed only once, by the first
     * show after it appears.
     */
    private var toastsShown = 0
    /**
     * The notification lines printed at the previous show; only lines not in it are printed again.
     */
    private val shownNotices = HashSet<String>()

    /** Starts the manifest's launcher activity; false when it is not in the build. */
    fun launch(): Boolean {
        // The !! throws when the package declares no launcher activity; Class.forName then checks
        // whether that class exists before anything is built.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        try {
            Class.forName(launch.component!!.className)
        } catch (e: ClassNotFoundException) {
            println("MesApplication started; the launcher ${launch.component!!.className} is not in the build yet (build-excluded.txt)")
            return false
        }
        start(launch)
        // Gives the first screen 1500 ms of real time to load before any step runs.
        settle(1500)
        return true
    }

    fun run(step: String) {
        act(step)
        // a few frames, so that bindings and layouts catch up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        follow()
    }

    /**
     * The verb is the first word and rest is everything after the first space, or empty when there
     * is none; for example "type etName hello world" sets the view with id etName to "hello
     * world".
     */
    private fun act(step: String) {
        val verb = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "")
        when (verb) {
            "tap" -> row(rest)?.let { (t, i) -> tapRow(t, i) }
                ?: clickable(find(rest, reach())).also { check(it.isEnabled) { "$rest is not enabled" } }.performClick()
            "long" -> find(rest, reach()).let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isLongClickable } ?: v }.performLongClick()
            "nav" -> {
                // a user opens the drawer, then chooses its item
                val drawer = reach().firstNotNullOf { w -> firstOf(w) { it is androidx.drawerlayout.widget.DrawerLayout } }
                (drawer as androidx.drawerlayout.widget.DrawerLayout).openDrawer(androidx.core.view.GravityCompat.START, false)
                // Runs the drawer's opening before searching for the navigation view, because
                // firstOf only goes down into shown views.
                shadowOf(Looper.getMainLooper()).idle()
                // firstNotNullOf throws NoSuchElementException when no reachable window holds a
                // NavigationView; the item is looked up by resource name, and getIdentifier gives
                // 0 when there is no such id.
                val nav = reach().firstNotNullOf { w -> firstOf(w) { it is com.google.android.material.navigation.NavigationView } }
                (nav as com.google.android.material.navigation.NavigationView).menu.performIdentifierAction(
                    app.resources.getIdentifier(rest, "id", app.packageName), 0)
            }
            "type" -> (find(rest.substringBefore(' '), reach()) as TextView).text = rest.substringAfter(' ', "")
            // the phone's inbox: the code the server the app uses sent to that phone or address
            "sms" -> (find(rest.substringBefore(' '), reach()) as TextView).text =
                StandInServer.lastCode(rest.substringAfter(' '), RetrofitUrlManager.getInstance().globalDomain.toString())
            "scroll" -> find(rest.substringBefore(' '), reach()).let { v ->
                swipe(v, rest.substringAfter(' ', "1").toInt(), v.canScrollVertically(1) || v.canScrollVertically(-1))
            }
            "pull" -> swipe(find(rest, reach()), -1, true)
            "photo" -> {
                // where the photo picker looks: the app's Pictures folder
                val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
                // A small 40 by 30 solid red image. Only the file name matters to the step, not
                // what the image shows.
                val b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                // The name is cut at its first dot and given a .png extension, so "photo
                // crack.jpg" writes crack.png, replacing any earlier file of that name.
                File(dir, "${rest.substringBefore('.')}.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            "relaunch" -> {
                // the user leaves the app (its screens close, its preferences stay) and starts it again
                while (stack.isNotEmpty()) {
                    // Each finish is only noticed by follow during settle, which removes the
                    // activity from the stack; without the settle the loop would never end.
                    top().finish()
                    settle(100)
                }
                // Starts the launcher again on an empty stack. launch's return value is ignored
                // here.
                launch()
            }
            "item" -> chooseItem(rest.trim().toInt())
            "back" -> back()
            "scan" -> app.sendBroadcast(Intent(device.boardCastName).putExtra(device.dataKey, rest))
            "wait" -> settle(rest.toLongOrNull() ?: 1500)
            "camera" -> (top() as QRCodeView.Delegate).onScanQRCodeSuccess(rest)
            else -> println("unknown step: $step")
        }
    }

    /**
     * Throws NoSuchElementException when no activity is open.
     */
    fun top(): Activity = stack.last().get()

    /** How many activities are open. */
    val activities get() = stack.size

    /**
     * Needs an explicit component. setup() takes the activity through create, start, resume and
     * visible before it is pushed as the new top.
     */
    fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // Pushing it here makes the new activity top() for follow's next pass.
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /**
     * Lets the app run for [ms] of real time (network answers arrive on other threads), moving
     * the main looper's clock along so that posted work, timers and animations run, and starting
     * what the app started and closing what it finished.
     */
    fun settle(ms: Long) {
        // The do-while makes at least one pass even for ms of 0. Each pass moves the looper clock
        // 50 ms but sleeps only 20 ms of real time, so settle(100) makes at most five passes and
        // the app's clock can run ahead of real time.
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            follow()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // A last idle runs work that is already due without moving the clock, then follow catches
        // any start or finish it caused.
        shadowOf(Looper.getMainLooper()).idle()
        follow()
    }

    /** Lets the app run until [done] holds, at most [ms] of real time; whether it held. */
    fun until(ms: Long = 5000, done: () -> Boolean): Boolean {
        // Settles 100 ms before each check, so even a condition that already holds costs one
        // settle; exceptions thrown by done count as not holding.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            settle(100)
            if (runCatching(done).getOrDefault(false)) return true
        }
        return false
    }

    /**
     * Handles stopped services first, then started ones, then at most one activity change per
     * call; settle calls it repeatedly, so chains of starts and finishes are worked off over
     * several passes.
     */
    private fun follow() {
        val shadowApp = shadowOf(app)
        while (true) {
            val stop = shadowApp.nextStoppedService ?: break
            // Matches by class name; the service's onDestroy is called directly and the instance
            // is dropped from services.
            services.filter { it.javaClass.name == stop.component!!.className }.forEach {
                println("--- service stopped: ${it.javaClass.simpleName}")
                it.onDestroy()
                services.remove(it)
            }
        }
        while (true) {
            val service = shadowApp.nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(service.component!!.className) as Class<Service>
            // A start for a class that already has a running instance is taken off the queue and
            // not delivered to it again.
            if (services.any { it.javaClass == cls }) continue
            println("--- service started: ${cls.simpleName}")
            // Builds the service, runs onCreate, then onStartCommand with flags 0 and start id 1.
            services.add(Robolectric.buildService(cls, service).create().startCommand(0, 1).get())
        }
        if (stack.isEmpty()) return
        // an activity's start is recorded both by the activity and by the application
        val forResult = shadowOf(top()).nextStartedActivityForResult
        val started = shadowApp.nextStartedActivity ?: forResult?.intent
        if (started?.component != null) {
            println("--- activity started: ${started.component!!.shortClassName}")
            val from = top()
            // The covered activity is paused and stopped, and recorded in stopped so that its
            // later finish only destroys it.
            stack.last().pause().stop()
            stopped.add(from)
            start(started)
            // Only a request code of 0 or more records a requester; the map is keyed by the new
            // top and gives the code and the activity that asked.
            if (forResult != null && forResult.requestCode >= 0) requests[top()] = forResult.requestCode to from
            // Returns right away, so finished activities are handled on a later call.
            return
        }
        // filter makes a copy, so removing entries from stack inside the loop is safe.
        for (done in stack.filter { it.get().isFinishing }) {
            val wasTop = done === stack.last()
            stack.remove(done)
            val finished = done.get()
            println("--- activity finished: ${finished.javaClass.simpleName}")
            // An activity already stopped by the driver is only destroyed; any other is paused and
            // stopped first.
            if (stopped.remove(finished)) done.destroy() else done.pause().stop().destroy()
            val request = requests.remove(finished)
            // The result goes back only while the requester is not finishing itself, using the
            // finished activity's result code and result intent as recorded by its shadow.
            if (request != null && !request.second.isFinishing) {
                val s = shadowOf(finished)
                shadowOf(request.second).receiveResult(finished.intent, s.resultCode, s.resultIntent)
            }
            // When the closed activity was the top, the one now uncovered is restarted, resumed
            // and made visible, but only if the driver had stopped it.
            if (wasTop && stack.isNotEmpty() && stopped.remove(top())) stack.last().restart().resume().visible()
        }
    }

    /**
     * Activities the driver paused and stopped because another covered them.
     */
    private val stopped = HashSet<Activity>()

    /** The services the app started, running. */
    val services = ArrayList<Service>()

    /**
     * Keyed by the started activity; the value is the request code and the activity that asked.
     */
    private val requests = HashMap<Activity, Pair<Int, Activity>>()

    /** Every visible window, topmost last: activity windows, dialogs and popups. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        // Reads the window manager's hidden list of root views by reflection, one root per window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        // activity windows under the others (a dialog shown in onResume is added before its activity's window)
        // the top activity's windows: its own and its dialogs (they carry its token), popups
        // (they carry its window's token) and toasts
        val tokens = if (stack.isEmpty()) null else setOf(top().window.attributes.token, top().window.decorView.windowToken)
        // Keeps only roots that are shown and laid out with a nonzero width.
        return (field.get(instance) as List<View>).filter { it.isShown && it.width > 0 }
            .filter { v ->
                val lp = v.layoutParams as? android.view.WindowManager.LayoutParams
                // Keeps windows whose params are not window-manager params, toasts, and windows
                // whose token is one of the top activity's two tokens.
                tokens == null || lp == null || lp.type == android.view.WindowManager.LayoutParams.TYPE_TOAST || lp.token in tokens
            }
            .sortedBy { if ((it.layoutParams as? android.view.WindowManager.LayoutParams)?.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else 1 }
    }

    /**
     * The windows a touch reaches, topmost first: down to the first that takes every touch (a dialog).
     * A window that takes no focus (a field's error popup) is never touch-modal.
     */
    private fun reach(): List<View> {
        val flags = { w: View -> (w.layoutParams as? android.view.WindowManager.LayoutParams)?.flags ?: 0 }
        // Starts from the topmost window and drops those that take no touches.
        val all = windows().reversed().filter { flags(it) and FLAG_NOT_TOUCHABLE == 0 }
        // Keeps windows down to and including the first that is neither not-touch-modal nor
        // not-focusable. For popup, dialog, activity, where the dialog is the first such window,
        // the result is popup and dialog. When none qualifies, indexOfFirst gives -1, take(0)
        // gives nothing, and all windows are returned.
        return all.take(all.indexOfFirst { flags(it) and (FLAG_NOT_TOUCH_MODAL or FLAG_NOT_FOCUSABLE) == 0 } + 1).ifEmpty { all }
    }

    /**
     * A view by id (`name`, `name#n` for the n-th) or by its text or hint (`~text`, `~text#n`; only a
     * trailing `#n` is the index), in [roots] (every window, topmost first).
     */
    fun find(spec: String, roots: List<View> = windows().reversed()): View {
        // n counts from 1 and defaults to 1. A "~" spec matches text or hint containing the rest;
        // an id name is tried in the app's package first, then in android's.
        val (name, n) = spec.indexed()
        val test: (View) -> Boolean = if (name.startsWith("~")) {
            { v -> v is TextView && (v.text.contains(name.drop(1)) || v.hint?.contains(name.drop(1)) == true) }
        } else {
            val id = app.resources.getIdentifier(name, "id", app.packageName)
                .takeIf { it != 0 } ?: app.resources.getIdentifier(name, "id", "android")
            require(id != 0) { "no id $name" }
            val byId: (View) -> Boolean = { v -> v.id == id }
            byId
        }
        // Matches come in root order, and within a root in pre-order, parent before children, so
        // #2 is the second match in that order.
        val found = roots.flatMap { views(it) }.filter(test)
        require(found.size >= n) { "$name: ${found.size} shown" }
        return found[n - 1]
    }

    /**
     * Splits off only a trailing #digits: "~Save#2" gives "~Save" and 2, "a#b" gives "a#b" and 1,
     * and "x#1#3" gives "x#1" and 3.
     */
    private fun String.indexed() = Regex("#(\\d+)$").find(this).let { removeSuffix(it?.value ?: "") to (it?.groupValues?.get(1)?.toInt() ?: 1) }

    /** The shown views under [v], itself first. */
    private fun views(v: View): List<View> = if (!v.isShown) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A table's rows, each as its cells' texts. */
    private fun rows(t: SmartTable<*>) = t.tableData?.let { d -> d.t.map { r -> d.columns.joinToString(" | ") { it.format(it.getValue(r)) } } }.orEmpty()

    /** A table and the index of its row that holds the text of `~text[#n]`, where no view shows that text. */
    private fun row(spec: String): Pair<SmartTable<*>, Int>? {
        // Returns null when the spec is not a "~" spec, or when some view already shows the text;
        // then tap falls back to clicking that view.
        if (!spec.startsWith("~") || runCatching { find(spec, reach()) }.isSuccess) return null
        val (text, n) = spec.drop(1).indexed()
        // Numbers matching rows across every reachable table, in order, so #n picks the n-th match
        // overall; getOrNull gives null when there are fewer.
        return reach().flatMap { views(it) }.filterIsInstance<SmartTable<*>>()
            .flatMap { t -> rows(t).withIndex().filter { text in it.value }.map { t to it.index } }.getOrNull(n - 1)
    }

    /** A finger on a table's row [i] (from 0), where the table draws it. */
    private fun tapRow(t: SmartTable<*>, i: Int) {
        // Reads the table's private int fields by reflection, in pixels.
        fun px(name: String) = SmartTable::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(t)
        val shown = Rect().also { t.getLocalVisibleRect(it) }
        // Puts the finger at the middle of row i below the header, shifted by the scroll offset:
        // with a header of 100, an offset of 0 and rows of 60, row 2 is tapped at y = 100 + 60 ×
        // 2.5 = 250.
        val at = PointF(shown.exactCenterX(), px("headerHeight") - px("offsetY") + px("rowHeight") * (i + 0.5f))
        // Fails rather than tapping outside the part of the table that is on screen.
        check(shown.contains(at.x.toInt(), at.y.toInt())) { "row ${i + 1} is out of view" }
        // A down and an up at the same point make a tap.
        touch(t, at, at)
    }

    /**
     * [n] swipes across [v] (negative: back), [vertical] or across, slow enough to fling nothing; one
     * across starts a tenth in from the side, clear of the drawer's edge.
     */
    private fun swipe(v: View, n: Int, vertical: Boolean) = repeat(abs(n)) {
        // A vertical swipe starts 1% from an edge (0.99 of the height for positive n, 0.01 for
        // negative); a swipe across starts 10% in from the side.
        val s = 0.5f + (if (vertical) 0.49f else 0.4f) * n.sign
        val a = if (vertical) PointF(v.width / 2f, v.height * s) else PointF(v.width * s, v.height / 2f)
        // Mirrors the start point across the view along the swipe's axis only: on a view 1000 high
        // with n = 1, the finger goes from y 990 to y 10, so the content scrolls down; a pull,
        // with n = -1, goes from 10 to 990.
        val b = PointF(v.width - a.x, v.height - a.y).apply { if (vertical) x = a.x else y = a.y }
        // Eleven points at tenths of the way from start to end, then the end again, so the last
        // move and the lift happen at the same spot.
        touch(v, *Array(11) { PointF(a.x + (b.x - a.x) * it / 10, a.y + (b.y - a.y) * it / 10) }, b)
        // Lets each swipe's scrolling or refresh run before the next swipe begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger down at the first of [points] (in [v]'s coordinates), moved through them, lifted at the last. */
    private fun touch(v: View, vararg points: PointF) {
        // Events go to the root view, so the view-local points are shifted by the view's place in
        // its window.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        points.forEachIndexed { i, p ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // the finger rests a moment at its last point (its last move comes after the rest) before
            // it is lifted, so the lift carries no speed
            val time = start + 20L * i + if (i > 0 && i >= points.lastIndex - 1) 300 else 0
            val e = MotionEvent.obtain(start, time, action, at[0] + p.x, at[1] + p.y, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    /** The view, or the nearest ancestor that takes a click (a list row for a text in it). */
    private fun clickable(v: View): View = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v

    /**
     * Searches every window, topmost first, and throws ClassCastException when the view is not a
     * TextView.
     */
    fun text(spec: String): String = (find(spec) as TextView).text.toString()

    fun checked(spec: String): Boolean = (find(spec) as Checkable).isChecked

    /** Whether a view with that id is shown (in the top activity's windows). */
    fun shown(spec: String): Boolean = runCatching { find(spec) }.isSuccess

    /** The texts on screen, all windows. */
    fun screenText(): String = windows().joinToString(" ") { texts(it) }

    /** The latest toast's text. */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString() ?: (t.view as? ViewGroup)?.let { texts(it, false) }
    }

    fun chooseItem(n: Int) {
        // Tries windows topmost first and uses only the first list found in a window; n counts
        // from 1.
        for (root in reach()) {
            // the list or table the user sees (a pager keeps its other pages laid out off screen)
            val list = firstOf(root) { (it is AdapterView<*> || it is RecyclerView || it is SmartTable<*>) && it.getGlobalVisibleRect(Rect()) } ?: continue
            if (list is SmartTable<*>) tapRow(list, n - 1)
            else if (list is AdapterView<*>) {
                val pos = n - 1
                // The row must be laid out: the child index is the position minus
                // firstVisiblePosition.
                list.performItemClick(list.getChildAt(pos - list.firstVisiblePosition), pos, list.getItemIdAtPosition(pos))
            } else {
                (list as RecyclerView).findViewHolderForAdapterPosition(n - 1)!!.itemView.performClick()
            }
            // Stops after the first window that has a list.
            return
        }
        // Reached only when no reachable window shows a list or table.
        error("no list on screen")
    }

    /**
     * Pre-order and depth-first, never entering a hidden subtree; it returns the first match.
     */
    private fun firstOf(v: View, test: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstOf(v.getChildAt(i), test)?.let { return it }
        return null
    }

    fun back() {
        // The topmost window gets the back press: the activity's own window goes through
        // onBackPressed, while a dialog or popup gets a key down and up.
        val win = windows().last()
        if (win === top().window.decorView) top().onBackPressed()
        else {
            win.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            win.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }

    fun show(name: String) {
        // Increments shot first, so the first screen is 01.
        println("=== screen ${++shot}: ${if (stack.isEmpty()) "(no activity)" else top().javaClass.simpleName}")
        for (w in windows()) {
            println("[window ${w.javaClass.simpleName}]")
            dump(w, "  ")
        }
        // Prints the latest toast only when the total count has changed since the previous show.
        if (ShadowToast.shownToastCount() != toastsShown) toast()?.let { println("[toast] $it") }
        toastsShown = ShadowToast.shownToastCount()
        val manager = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Title and text come from the standard notification extras keys.
        val notes = manager.allNotifications.map { "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}" }
        notes.filter { it !in shownNotices }.forEach { println("[notification] $it") }
        // Replaces the set with the current notifications, so one that is cancelled and posted
        // again is printed again.
        shownNotices.clear(); shownNotices.addAll(notes)
        val all = windows()
        // The bottom window sets the picture's size; with no window nothing is saved.
        val base = all.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in all) {
            // Covers everything already drawn with translucent black before drawing each window
            // above the base, as a dialog's dim would.
            if (w !== base) canvas.drawColor(0x66000000)
            // Each window is drawn at its own screen offset.
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        // Relative to the working directory. Non-word characters become underscores, so the third
        // show("log in") writes target/screens/03-log_in.png.
        val file = File("target/screens/%02d-%s.png".format(shot, name.replace(Regex("\\W"), "_")))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    /**
     * Joins the non-empty texts under v in pre-order; with shownOnly false, hidden views are read
     * too, as toast needs.
     */
    private fun texts(v: View, shownOnly: Boolean = true): String = if (shownOnly && !v.isShown) "" else when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).map { texts(v.getChildAt(it), shownOnly) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }

    private fun dump(v: View, indent: String) {
        // Skips invisible and gone views together with their whole subtrees.
        if (v.visibility != View.VISIBLE) return
        // The id's resource entry name, or nothing when the id has no entry.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        // Shows the text, or the hint when the text is empty.
        val text = (v as? TextView)?.let { t -> (t.text?.takeIf { it.isNotEmpty() } ?: t.hint?.let { "hint: $it" })?.let { " \"$it\"" } } ?: ""
        val checked = if (v is Checkable) (if (v.isChecked) " [x]" else " [ ]") else ""
        val url = (v as? WebView)?.let { shadowOf(it).lastLoadedUrl }?.let { " url: $it" } ?: ""
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text$checked$url")
        // Table rows are numbered from 1, as "item n" and "~text#n" count them.
        if (v is SmartTable<*>) v.tableData?.let { d ->
            println("$indent  [columns] ${d.columns.joinToString(" | ") { it.columnName }}")
            rows(v).forEachIndexed { i, r -> println("$indent  [row ${i + 1}] $r") }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    /**
     * Runs after the property initializers above, so device is already set.
     */
    init {
        // The app then sees this model as the phone it runs on.
        ShadowBuild.setModel(device.modelName)
    }
}
