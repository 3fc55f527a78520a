package com.selvelix.agentshare

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
