package com.selvelix.agentshare

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's try (not part of the test run): MyApp and GuideActivity under Robolectric against a
 * running backend stand-in (-Dagentshare.server), its address set as UrlSetActivity keeps it; the
 * login screen of a first start, then the main screen of the user -Dagentshare.user=phone/password.
 * Each screen's visible texts (its dialogs' too) are printed and the screen is written as a PNG
 * into -Dagentshare.try.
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

        // -Dagentshare.tap=id,..: taps each view (by id name, else by its text) on the screen shown, or
        // the nearest one around it that takes taps (a list row, a tab item), and shows the screen it
        // opens: a new activity, or the same one with its tab or fragment changed, or the one below it
        // when it closes (a place picker's 确定); id=text types the text into that field (a search box)
        var current: Activity = main
        val shown = mutableListOf(current)
        var step = 3
        for (tap in System.getProperty("agentshare.tap", "").split(",").filter(String::isNotEmpty)) {
            val id = tap.substringBefore('=')
            val res = current.resources.getIdentifier(id, "id", current.packageName)
            if ('=' in tap) StandIn.type(current, res, tap.substringAfter('=')) else {
                var view: View = if (res != 0) StandIn.view(current, res) else StandIn.withText(current, id)
                while (!view.hasOnClickListeners() && view !is TabLayout.TabView && view.parent is View) {
                    val parent = view.parent as View
                    view = (parent as? FrameLayout)?.let { f -> (0 until f.childCount).map(f::getChildAt).firstOrNull(View::hasOnClickListeners) } ?: parent
                }
                StandIn.click(view)
            }
            StandIn.settle(1000)
            if (StandIn.started() != null) {
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                @Suppress("UNCHECKED_CAST")
                current = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                shown.add(current)
            }
            while (current.isFinishing && shown.size > 1) { shown.removeAt(shown.size - 1); current = shown.last() }
            StandIn.settle(2000)
            show(current, File(dir, "${step++}-$tap.png"))
        }
    }

    private fun show(activity: Activity, png: File) {
        println("== ${activity.javaClass.simpleName}")
        StandIn.roots(activity).reversed().forEach(::print)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("-> ${png.absolutePath}")
    }

    private fun print(view: View) {
        if (!view.isShown) return
        if (view is TextView) {
            if (view.text.isNotEmpty()) println(view.text) else if (view.hint != null) println("[${view.hint}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
