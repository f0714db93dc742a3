package com.daltevo.driver.start

import android.app.Activity
import android.app.Service
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The start's phone (build/start.sh): runs the app under Robolectric from the launcher activity its
 * manifest declares and acts on the commands read from standard input until it ends:
 * `tap TEXT|#id` (TEXT may be a link inside a text, or a Compose text), `swipe TEXT|#id up|down|left|right` (a finger
 * drags across the view's middle half: `down` pulls a list to refresh), `type FIELD TEXT` (FIELD: #id or hint),
 * `clear FIELD`, `back`, `allow` (the user allows what the system asked: a permission, the battery-optimisation
 * exemption), `pick [FILE]` (the camera, gallery or file picker the app asked hands back FILE, or a new picture),
 * `deny` (the user refuses the permission asked),
 * `camera [FILE]` (the phone's camera, PhoneCamera, is pointed at the picture FILE, or back at its default noise),
 * `wait [MS]`, `show`, `shot [FILE.png]`; `"..."` quotes words with spaces, `#` at the start of a line is a comment.
 * The main looper runs with real time: 3 s after the launch, then between commands and in `wait`.
 * Not a test: Surefire's includes do not name it.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class Phone {

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var shots = 0
    private var toasts = 0

    /** The intents the app sent to other apps (a browser, the dialer, SMS, payment apps, the system's settings), oldest first. */
    val asked = mutableListOf<Intent>()

    @Test
    fun run() {
        val lines = LinkedBlockingQueue<String>()
        thread(isDaemon = true) { System.`in`.bufferedReader().forEachLine(lines::put); lines.put(END) }
        launch()
        while (stack.isNotEmpty()) {
            val line = lines.poll(TICK, TimeUnit.MILLISECONDS)
            if (line === END) break
            try {
                if (line == null) tick(TICK) else if (line.isNotBlank() && !line.trim().startsWith("#")) command(line.trim())
            } catch (e: Throwable) {
                println("! $e")
                e.printStackTrace()
            }
        }
        if (stack.isEmpty()) println("(the app has closed)")
    }

    /** The app from the launcher activity its manifest declares, as the home screen starts it. */
    fun launch() {
        Robolectric.setupContentProvider(Documents::class.java, Documents.AUTHORITY)
        Documents.TYPES.forEach { (extension, type) -> shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(extension, type) }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()?.activityInfo
            ?: error("the manifest declares no launcher activity")
        app.startActivity(launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        pass(LAUNCH) // the first screen comes up (splash, stored state) before the first command
    }

    /** Signs in from the phone screen as a driver does: [number] (after +964), then the code the stand-in sent. */
    fun signIn(number: String) {
        command("type #textInput $number")
        command("tap #sendButton")
        until("#codeInput") // the code screen: the server has sent the code
        command("type #codeInput ${Operator().sms("964$number")}")
        pass(2500)
    }

    /** The activity on top. */
    val top: Activity get() = stack.last().get()

    /** The running service of [type], if the app started it. */
    fun <T : Service> service(type: Class<T>): T? = type.cast(services[type.name]?.get())

    fun command(line: String) {
        println("> $line")
        val verb = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (verb) {
            "tap" -> runCatching { find(unquote(rest)) { true } }.map { tap(it, unquote(rest)) }.getOrElse { tapCompose(unquote(rest)) ?: throw it }
            "swipe" -> swipe(find(unquote(rest.substringBeforeLast(' '))) { true }, rest.substringAfterLast(' '))
            "type", "clear" -> {
                val field = if (rest.startsWith('"')) rest.substring(1).substringBefore('"') else rest.substringBefore(' ')
                val edit = find(field) { it is EditText } as EditText
                edit.requestFocus()
                if (verb == "clear") edit.text.clear()
                else unquote(rest.removePrefix(if (rest.startsWith('"')) "\"$field\"" else field).trim()).forEach {
                    val focused = edit.rootView.findFocus() as? EditText ?: edit // the keyboard types where the focus is
                    focused.text.insert(focused.selectionEnd.coerceAtLeast(0), it.toString())
                }
            }
            "back" -> back()
            "allow", "deny" -> answer(verb == "allow")
            "pick" -> pick(unquote(rest))
            "camera" -> PhoneCamera.pointAt(unquote(rest).ifEmpty { null }?.let(::File))
            "wait" -> pass(rest.ifEmpty { "1000" }.toLong())
            "show" -> print(screen())
            "shot" -> shot(File(unquote(rest).ifEmpty { "target/shot-${++shots}.png" }))
            else -> println("! commands: tap TEXT|#id, swipe TEXT|#id up|down|left|right, type FIELD TEXT, clear FIELD, back, allow, deny, pick [FILE], camera [FILE], wait [MS], show, shot [FILE]")
        }
        pass(0)
    }

    /** Runs the main looper for [ms] of real time (at least once), following the activities the app starts. */
    fun pass(ms: Long) {
        var left = ms
        do {
            val step = minOf(left, TICK)
            Thread.sleep(step)
            tick(step)
            left -= step
        } while (left > 0)
    }

    /** Runs the phone until its screen shows one of [texts], at most [seconds]: that screen, else an error with the last. */
    fun until(vararg texts: String, seconds: Int = 15): String {
        repeat(seconds * 4) { val screen = screen(); if (texts.any(screen::contains)) return screen; pass(250) }
        error("none of ${texts.toList()} in\n" + screen())
    }

    private fun tick(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        follow()
    }

    /**
     * Does what the system would: starts the activities and services the app asked for and ends those that
     * finished or were stopped.
     */
    private fun follow() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val name = intent.component?.className?.takeIf { it.startsWith("com.daltevo.") } ?: continue // the app's own
            @Suppress("UNCHECKED_CAST")
            val service = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
            service.withIntent(intent).startCommand(0, services.size)
            println("(service ${name.substringAfterLast('.')} started)")
        }
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.mapNotNull { it.component?.className }.toSet()
        for ((name, service) in services.entries.toList()) {
            if (name in stopped || shadowOf(service.get()).isStoppedBySelf) {
                services.remove(name)
                service.destroy()
                println("(service ${name.substringAfterLast('.')} stopped)")
            }
        }
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            if (info == null || info.packageName != app.packageName) {
                println("(the app asks another app: $intent)")
                asked += intent
                continue
            }
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 && stack.lastOrNull()?.get()?.javaClass?.name == info.name) {
                stack.last().newIntent(intent) // the top activity gets the intent itself
                continue
            }
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
            stack.lastOrNull()?.pause()
            @Suppress("UNCHECKED_CAST")
            val started = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
            stack.lastOrNull()?.stop()
            stack += started
            println("(${info.name} is up)")
            shadowOf(Looper.getMainLooper()).idle()
        }
        for (done in stack.filter { it.get().isFinishing }) {
            val wasTop = done === stack.last()
            stack.remove(done)
            val below = stack.lastOrNull()
            if (wasTop) {
                done.pause()
                val result = shadowOf(done.get())
                if (below != null) runCatching { shadowOf(below.get()).receiveResult(done.intent, result.resultCode, result.resultIntent) }
                below?.restart()?.resume()
                done.stop()
            }
            done.destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The windows on the screen, bottom to top: the top activity's and those over it (dialogs, popups). */
    private fun windows(): List<View> {
        val all = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()
        val top = all.indexOf(stack.lastOrNull()?.get()?.window?.peekDecorView())
        return all.drop(maxOf(top, 0)).filter { it.isShown }
    }

    private fun views(view: View): List<View> = if (!view.isShown) emptyList()
    else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idName(view: View) = if (view.id == View.NO_ID) null else runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun hint(edit: EditText) = (generateSequence(edit.parent) { it.parent }.firstOrNull { it is TextInputLayout } as? TextInputLayout)?.hint ?: edit.hint

    /**
     * The view named by `#id` (or the first inside it), else the one whose text (or hint), spaces around it aside, is
     * [key], else one that contains it; top window first.
     */
    private fun find(key: String, pick: (View) -> Boolean): View {
        val views = windows().reversed().flatMap(::views).filter(pick)
        val texts = views.map { (it as? EditText)?.let(::hint) ?: (it as? TextView)?.text ?: it.contentDescription ?: "" }
        val id = key.removePrefix("#")
        val i = views.indexOfFirst { idName(it) == id }.takeIf { it >= 0 }
            ?: views.indexOfFirst { view -> key.startsWith("#") && generateSequence(view.parent as? View) { it.parent as? View }.any { idName(it) == id } }.takeIf { it >= 0 }
            ?: texts.indexOfFirst { it.toString().trim() == key }.takeIf { it >= 0 }
            ?: texts.indexOfFirst { it.contains(key, ignoreCase = true) }.takeIf { it >= 0 }
            ?: error("nothing on the screen is \"$key\"")
        return views[i]
    }

    /** A finger's tap on the middle of [view] (of the link [key] names in its text), scrolled into sight first. */
    private fun tap(view: View, key: String = "") {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val xy = IntArray(2).also(view::getLocationInWindow)
        var x = xy[0] + view.width / 2f
        var y = xy[1] + view.height / 2f
        val text = (view as? TextView)?.text as? Spanned
        val link = text?.indexOf(key)?.takeIf { it >= 0 && key.isNotEmpty() && view.layout != null &&
            text.getSpans(it, it + key.length, ClickableSpan::class.java).isNotEmpty() }
        if (link != null) {
            val layout = (view as TextView).layout
            val line = layout.getLineForOffset(link + key.length / 2)
            x = xy[0] + view.totalPaddingLeft + layout.getPrimaryHorizontal(link + key.length / 2)
            y = xy[1] + view.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        }
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A finger's drag across the middle half of [view] towards [direction], in ten moves through the window. */
    private fun swipe(view: View, direction: String) {
        val (dx, dy) = mapOf("up" to (0 to -1), "down" to (0 to 1), "left" to (-1 to 0), "right" to (1 to 0))[direction]
            ?: error("swipe up, down, left or right")
        val xy = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val x = xy[0] + view.width * (0.5f + dx * (step / 20f - 0.25f))
            val y = xy[1] + view.height * (0.5f + dy * (step / 20f - 0.25f))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20L, action, x, y, 0))
        }
    }

    /**
     * The user allows (or denies) what the system asked: the permissions the app asked for last, or the exemption from
     * battery optimisation; the system's dialog pauses the activity and, as it closes, hands its answer back to the
     * activity that asked, as the result of the request.
     */
    private fun answer(allowed: Boolean) {
        val activity = stack.last()
        val request = asked.lastOrNull()?.takeIf { it.action == REQUEST_PERMISSIONS }
        activity.pause()
        if (request != null) {
            asked.remove(request)
            val names = request.getStringArrayExtra(PERMISSION_NAMES)!!
            if (allowed) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
            val results = IntArray(names.size) { if (allowed) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
            val answer = Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results)
            shadowOf(activity.get()).receiveResult(request, Activity.RESULT_OK, answer)
        } else if (allowed && asked.lastOrNull()?.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) {
            shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        }
        activity.resume()
    }

    /**
     * The other app the app asked for a picture or file (the camera, the gallery, the file picker) hands one back:
     * [path], or else a new 640x480 JPEG of noise, as sharp and busy as a photo. The camera writes it where the app
     * asked; the others hand it over as a document, by a content URI whose type the phone knows.
     */
    private fun pick(path: String) {
        val request = asked.lastOrNull { it.action in PICKS } ?: error("the app asked for no picture or file")
        val file = if (path.isNotEmpty()) File(path) else File.createTempFile("picture", ".jpg").apply {
            deleteOnExit()
            val random = java.util.Random()
            val noise = Bitmap.createBitmap(IntArray(640 * 480) { random.nextInt() or (0xff shl 24) }, 640, 480, Bitmap.Config.ARGB_8888)
            outputStream().use { noise.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        if (output != null) app.contentResolver.openOutputStream(output)!!.use { file.inputStream().copyTo(it) }
        asked.remove(request)
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, if (output != null) null else Intent().setData(Documents.put(file)))
    }

    /** The phone's documents, as its file picker and gallery hand them out: by a content URI with no file name in it. */
    class Documents : ContentProvider() {
        override fun getType(uri: Uri) = TYPES[files[uri.lastPathSegment]?.extension?.lowercase()]
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files.getValue(uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            const val AUTHORITY = "phone.documents"
            val TYPES = mapOf("jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "pdf" to "application/pdf", "mp4" to "video/mp4")
            private val files = mutableMapOf<String, File>()
            fun put(file: File): Uri = Uri.parse("content://$AUTHORITY/document/${files.size + 1}").also { files[it.lastPathSegment!!] = file }
        }
    }

    /** The texts of the Compose nodes in [view] and where each is in the window. */
    private fun composeTexts(view: ViewRootForTest): List<Pair<String, androidx.compose.ui.geometry.Rect>> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(view.semanticsOwner.rootSemanticsNode).mapNotNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.let { it to node.boundsInWindow }
        }
    }

    /** A tap on the middle of the Compose node whose text contains [key], or null where none does. */
    private fun tapCompose(key: String): Unit? {
        val root = windows().reversed().flatMap(::views).filterIsInstance<ViewRootForTest>()
        val (_, bounds) = root.flatMap(::composeTexts).lastOrNull { it.first.contains(key, ignoreCase = true) } ?: return null
        val view = root.first().view.rootView
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bounds.center.x, bounds.center.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, bounds.center.x, bounds.center.y, 0))
        return Unit
    }

    /** The back key, to the top window. */
    private fun back() {
        val root = windows().lastOrNull() ?: return
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** What `show` prints: the texts, fields and buttons of each window on the screen. */
    fun screen(): String = buildString {
        fun println(line: String) = append(line).append('\n')
        for (root in windows()) {
            val owner = stack.firstOrNull { it.get().window.peekDecorView() === root }?.get()
            val type = (root.layoutParams as? WindowManager.LayoutParams)?.type
            println("[${owner?.javaClass?.simpleName ?: if (type == WindowManager.LayoutParams.TYPE_APPLICATION) "dialog" else "popup"}]")
            for (view in views(root)) {
                val id = idName(view)?.let { " #$it" } ?: ""
                when {
                    view is ViewRootForTest -> composeTexts(view).forEach { println("  text ${it.first}") }
                    view is EditText -> println("  field$id \"${view.text}\"" + (hint(view)?.let { " (hint: $it)" } ?: ""))
                    view is CompoundButton -> println("  ${if (view.isChecked) "[x]" else "[ ]"}$id ${view.text}")
                    view is Button -> println("  button$id ${view.text}")
                    view is RatingBar -> println("  stars$id ${view.rating.toInt()} of ${view.numStars}")
                    view is TextView && view.text.isNotBlank() -> println("  text$id ${view.text}")
                    view !is ViewGroup && view.isClickable && (id.isNotEmpty() || view.contentDescription != null) ->
                        println("  image$id" + (view.contentDescription?.let { " ($it)" } ?: ""))
                }
            }
        }
        if (ShadowToast.shownToastCount() > toasts) println("[toast] ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
    }

    /** Draws the windows on the screen, bottom to top, dimming where a window asks it, into a PNG. */
    private fun shot(file: File) {
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        for (root in windows()) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val place = Rect()
            root.getBoundsOnScreen(place)
            if (place.left == 0 && place.top == 0 && params != null) { // a floating window is placed by its gravity
                Gravity.apply(params.gravity.takeIf { it != 0 } ?: Gravity.CENTER, root.width, root.height,
                    Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, place)
            }
            canvas.save()
            canvas.translate(place.left.toFloat(), place.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    private fun unquote(text: String) = text.removeSurrounding("\"")

    private companion object {
        const val TICK = 20L
        const val LAUNCH = 3000L
        const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
        val PICKS = setOf(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK)
        val END = String(charArrayOf('\u0004'))
    }
}
