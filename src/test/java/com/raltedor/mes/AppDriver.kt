package com.raltedor.mes

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.raltedor.mes.model.type.PDADeviceEnum
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The host's part of running the app as a user would, under Robolectric: it starts activities and
 * services the app starts (letting go those it stops), closes those it finishes (handing results
 * back), delivers taps, text, list choices, back presses and scanner broadcasts, and prints the
 * screen. LaunchApp and the job tests drive the app through it.
 */
class AppDriver(deviceModel: String = "C70") {
    val device = PDADeviceEnum.values().first { it.modelName == deviceModel }
    val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shot = 0
    private var lastToast: CharSequence? = null
    private val shownNotices = HashSet<String>()

    /** Starts the manifest's launcher activity; false when it is not in the build. */
    fun launch(): Boolean {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        try {
            Class.forName(launch.component!!.className)
        } catch (e: ClassNotFoundException) {
            println("MesApplication started; the launcher ${launch.component!!.className} is not in the build yet (build-excluded.txt)")
            return false
        }
        start(launch)
        settle(1500)
        return true
    }

    fun run(step: String) {
        act(step)
        // a few frames, so that bindings and layouts catch up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        follow()
    }

    private fun act(step: String) {
        val verb = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "")
        when (verb) {
            "tap" -> clickable(find(rest)).also { check(it.isEnabled) { "$rest is not enabled" } }.performClick()
            "long" -> find(rest).let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isLongClickable } ?: v }.performLongClick()
            "nav" -> {
                // a user opens the drawer, then chooses its item
                val drawer = windows().firstNotNullOf { w -> firstOf(w) { it is androidx.drawerlayout.widget.DrawerLayout } }
                (drawer as androidx.drawerlayout.widget.DrawerLayout).openDrawer(androidx.core.view.GravityCompat.START, false)
                shadowOf(Looper.getMainLooper()).idle()
                val nav = windows().firstNotNullOf { w -> firstOf(w) { it is com.google.android.material.navigation.NavigationView } }
                (nav as com.google.android.material.navigation.NavigationView).menu.performIdentifierAction(
                    app.resources.getIdentifier(rest, "id", app.packageName), 0)
            }
            "type" -> (find(rest.substringBefore(' ')) as TextView).text = rest.substringAfter(' ', "")
            "item" -> chooseItem(rest.trim().toInt())
            "back" -> back()
            "scan" -> app.sendBroadcast(Intent(device.boardCastName).putExtra(device.dataKey, rest))
            "wait" -> settle(rest.toLongOrNull() ?: 1500)
            "camera" -> (top() as QRCodeView.Delegate).onScanQRCodeSuccess(rest)
            else -> println("unknown step: $step")
        }
    }

    fun top(): Activity = stack.last().get()

    /** How many activities are open. */
    val activities get() = stack.size

    fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /**
     * Lets the app run for [ms] of real time (network answers arrive on other threads), moving
     * the main looper's clock along so that posted work, timers and animations run, and starting
     * what the app started and closing what it finished.
     */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            follow()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        follow()
    }

    /** Lets the app run until [done] holds, at most [ms] of real time; whether it held. */
    fun until(ms: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            settle(100)
            if (runCatching(done).getOrDefault(false)) return true
        }
        return false
    }

    private fun follow() {
        val shadowApp = shadowOf(app)
        while (true) {
            val stop = shadowApp.nextStoppedService ?: break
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
            if (services.any { it.javaClass == cls }) continue
            println("--- service started: ${cls.simpleName}")
            services.add(Robolectric.buildService(cls, service).create().startCommand(0, 1).get())
        }
        if (stack.isEmpty()) return
        // an activity's start is recorded both by the activity and by the application
        val forResult = shadowOf(top()).nextStartedActivityForResult
        val started = shadowApp.nextStartedActivity ?: forResult?.intent
        if (started?.component != null) {
            println("--- activity started: ${started.component!!.shortClassName}")
            val from = top()
            stack.last().pause().stop()
            stopped.add(from)
            start(started)
            if (forResult != null && forResult.requestCode >= 0) requests[top()] = forResult.requestCode to from
            return
        }
        for (done in stack.filter { it.get().isFinishing }) {
            val wasTop = done === stack.last()
            stack.remove(done)
            val finished = done.get()
            println("--- activity finished: ${finished.javaClass.simpleName}")
            if (stopped.remove(finished)) done.destroy() else done.pause().stop().destroy()
            val request = requests.remove(finished)
            if (request != null && !request.second.isFinishing) {
                val s = shadowOf(finished)
                shadowOf(request.second).receiveResult(finished.intent, s.resultCode, s.resultIntent)
            }
            if (wasTop && stack.isNotEmpty() && stopped.remove(top())) stack.last().restart().resume().visible()
        }
    }

    private val stopped = HashSet<Activity>()

    /** The services the app started, running. */
    val services = ArrayList<Service>()

    private val requests = HashMap<Activity, Pair<Int, Activity>>()

    /** Every visible window, topmost last: activity windows, dialogs and popups. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        // activity windows under the others (a dialog shown in onResume is added before its activity's window)
        // the top activity's windows: its own and its dialogs (they carry its token), popups
        // (they carry its window's token) and toasts
        val tokens = if (stack.isEmpty()) null else setOf(top().window.attributes.token, top().window.decorView.windowToken)
        return (field.get(instance) as List<View>).filter { it.isShown && it.width > 0 }
            .filter { v ->
                val lp = v.layoutParams as? android.view.WindowManager.LayoutParams
                tokens == null || lp == null || lp.type == android.view.WindowManager.LayoutParams.TYPE_TOAST || lp.token in tokens
            }
            .sortedBy { if ((it.layoutParams as? android.view.WindowManager.LayoutParams)?.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else 1 }
    }

    /** A view by id (`name`, `name#n` for the n-th) or by its text or hint (`~text`, `~text#n`). */
    fun find(spec: String): View {
        val name = spec.substringBefore('#')
        val n = spec.substringAfter('#', "1").toInt()
        val test: (View) -> Boolean = if (name.startsWith("~")) {
            { v -> v is TextView && (v.text.contains(name.drop(1)) || v.hint?.contains(name.drop(1)) == true) }
        } else {
            val id = app.resources.getIdentifier(name, "id", app.packageName)
                .takeIf { it != 0 } ?: app.resources.getIdentifier(name, "id", "android")
            require(id != 0) { "no id $name" }
            val byId: (View) -> Boolean = { v -> v.id == id }
            byId
        }
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (test(v)) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().reversed().forEach { walk(it) }
        require(found.size >= n) { "$name: ${found.size} shown" }
        return found[n - 1]
    }

    /** The view, or the nearest ancestor that takes a click (a list row for a text in it). */
    private fun clickable(v: View): View = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v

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
        for (root in windows().reversed()) {
            // the list the user sees (a pager keeps its other pages laid out off screen)
            val list = firstOf(root) { (it is AdapterView<*> || it is RecyclerView) && it.getGlobalVisibleRect(android.graphics.Rect()) } ?: continue
            if (list is AdapterView<*>) {
                val pos = n - 1
                list.performItemClick(list.getChildAt(pos - list.firstVisiblePosition), pos, list.getItemIdAtPosition(pos))
            } else {
                (list as RecyclerView).findViewHolderForAdapterPosition(n - 1)!!.itemView.performClick()
            }
            return
        }
        error("no list on screen")
    }

    private fun firstOf(v: View, test: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstOf(v.getChildAt(i), test)?.let { return it }
        return null
    }

    fun back() {
        val win = windows().last()
        if (win === top().window.decorView) top().onBackPressed()
        else {
            win.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            win.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }

    fun show(name: String) {
        println("=== screen ${++shot}: ${if (stack.isEmpty()) "(no activity)" else top().javaClass.simpleName}")
        for (w in windows()) {
            println("[window ${w.javaClass.simpleName}]")
            dump(w, "  ")
        }
        val toast = ShadowToast.getLatestToast()?.let { t ->
            ShadowToast.getTextOfLatestToast() ?: (t.view as? ViewGroup)?.let { texts(it, false) }
        }
        if (toast != null && toast != lastToast) println("[toast] $toast")
        lastToast = toast
        val manager = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        val notes = manager.allNotifications.map { "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}" }
        notes.filter { it !in shownNotices }.forEach { println("[notification] $it") }
        shownNotices.clear(); shownNotices.addAll(notes)
        val all = windows()
        val base = all.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in all) {
            if (w !== base) canvas.drawColor(0x66000000)
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/%02d-%s.png".format(shot, name.replace(Regex("\\W"), "_")))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    private fun texts(v: View, shownOnly: Boolean = true): String = if (shownOnly && !v.isShown) "" else when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).map { texts(v.getChildAt(it), shownOnly) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.let { t -> (t.text?.takeIf { it.isNotEmpty() } ?: t.hint?.let { "hint: $it" })?.let { " \"$it\"" } } ?: ""
        val checked = if (v is Checkable) (if (v.isChecked) " [x]" else " [ ]") else ""
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text$checked")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    init {
        ShadowBuild.setModel(device.modelName)
    }
}
