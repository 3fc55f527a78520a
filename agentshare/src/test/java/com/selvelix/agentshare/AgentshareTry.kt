package com.selvelix.agentshare

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The README's try (not part of the test run): MyApp and GuideActivity under Robolectric against a
 * running backend stand-in (-Dagentshare.server), its address set as UrlSetActivity keeps it; the
 * login screen of a first start, then the main screen of the user -Dagentshare.user=phone/password.
 * Each screen's visible texts (its dialogs' and popup's too) are printed and the screen is written
 * as a PNG into -Dagentshare.try, with the dialogs and the popup over it drawn where they lie.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen
class AgentshareTry {

    @Test
    fun fromTheFirstStart() {
        val dir = File(System.getProperty("agentshare.try", "target/try")).apply { mkdirs() }
        StandIn.pointAt(System.getProperty("agentshare.server", "http://127.0.0.1:8080/"))
        val login = StandIn.toLogin()
        show(login, File(dir, "1-login.png"))

        val user = System.getProperty("agentshare.user", "").split("/")
        if (user.size != 2) return
        val main = StandIn.logIn(login, user[0], user[1])
        StandIn.settle(2000)
        show(main, File(dir, "2-main.png"))

        // -Dagentshare.tap=id,..: taps each view (by id name, else by its text) in the popup or on the screen shown, a view
        // that takes no tap by a finger (reaching the icon laid over it, a list row, a tab item), and shows the screen it
        // opens: a new activity, or the same one with its tab or fragment changed, or the one below it
        // when it closes (a place picker's 确定); id=text types the text into that field (a search box), or hands it
        // to a scanner's view as the code read
        var current: Activity = main
        val shown = mutableListOf(current)
        var step = 3
        var granted: Any? = null
        for (tap in System.getProperty("agentshare.tap", "").split(",").filter(String::isNotEmpty)) {
            val id = tap.substringBefore('=')
            // a number is a text to tap (a calendar's day): getIdentifier would take it for the id itself
            val res = if (id.all(Char::isDigit)) 0 else current.resources.getIdentifier(id, "id", current.packageName)
            if ('=' in tap) (StandIn.view<View>(current, res) as? QRCodeView)?.onCodeRead(tap.substringAfter('='))
                ?: StandIn.type(current, res, tap.substringAfter('=')) else {
                val over = popup(current)
                val view: View = (if (res != 0) over?.findViewById(res) else over?.let { StandIn.find(it) { v -> v is TextView && v.isShown && v.text.toString() == id } })
                    ?: if (res != 0) StandIn.view(current, res) else StandIn.withText(current, id)
                if (view.hasOnClickListeners() || view is CompoundButton && view.isClickable) {
                    // a view the app made not enabled or not clickable does not take a finger's tap: nothing happens
                    if (view.isEnabled && view.isClickable) StandIn.click(view)
                    else println("(not taken) " + if (view.isEnabled) "not clickable" else "not enabled")
                } else {
                    // a word (or a view) that takes no tap itself is touched by a finger where it lies, brought into sight
                    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
                    StandIn.settle(500)
                    StandIn.touch(view)
                }
            }
            StandIn.settle(1000)
            // the user grants what the screen asks in the system's dialog, and picks a photo in the phone's gallery
            shadowOf(current).lastRequestedPermission?.takeIf { it !== granted }?.let {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*it.requestedPermissions)
                current.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                granted = it
                StandIn.settle(1000)
            }
            if (StandIn.started()?.component?.className?.startsWith("com.luck.picture") == true) {
                val photo = File(current.cacheDir, "photo.jpg").apply {
                    outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                }
                shadowOf(current).receiveResult(StandIn.next(), Activity.RESULT_OK,
                    PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; realPath = photo.path })))
                StandIn.settle(1000)
            }
            if (StandIn.started() != null) {
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                @Suppress("UNCHECKED_CAST")
                current = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                shown.add(current)
            }
            while (current.isFinishing && shown.size > 1) { shown.removeAt(shown.size - 1); current = shown.last() }
            StandIn.settle(2000)
            show(current, File(dir, "${step++}-${tap.replace('/', '_')}.png"))
        }
    }

    private var toasts = 0

    private fun show(activity: Activity, png: File) {
        println("== ${activity.javaClass.simpleName}")
        val roots = (listOfNotNull(popup(activity)) + StandIn.roots(activity)).reversed()
        roots.forEach(::print)
        // a toast shown since the last screen
        if (ShadowToast.shownToastCount() > toasts) println("(toast) " + StandIn.toast()).also { toasts = ShadowToast.shownToastCount() }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        for (view in roots) {
            // where the window manager puts the window (Robolectric leaves each at its x, y)
            val window = view.layoutParams as WindowManager.LayoutParams
            val at = Rect().also { Gravity.apply(window.gravity, view.width, view.height, Rect(0, 0, root.width, root.height), window.x, window.y, it) }
            if (window.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((255 * window.dimAmount).toInt(), 0, 0, 0))
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("-> ${png.absolutePath}")
    }

    /** The latest popup window when it shows over this screen. */
    private fun popup(activity: Activity): View? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ?.takeIf { it.isShowing && it.contentView.applicationWindowToken == activity.window.decorView.windowToken }?.contentView?.rootView

    private fun print(view: View) {
        if (!view.isShown || view.isLaidOut && view.width == 0) return
        if (view is TextView) {
            if (view.text.isNotEmpty()) println(view.text) else if (view.hint != null) println("[${view.hint}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
