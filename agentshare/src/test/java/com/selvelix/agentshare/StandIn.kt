package com.selvelix.agentshare

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.garnotor.sonata.network.HttpRequestClient
import com.garnotor.sonata.utils.CommonUtil
import com.rsr.backend.Backend
import com.selvelix.agentshare.api.ApiProvider
import com.selvelix.agentshare.ui.GuideActivity
import com.selvelix.agentshare.ui.MainActivity
import com.selvelix.agentshare.ui.PersonalInformationGuideActivity
import com.selvelix.agentshare.ui.login.LoginActivity
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths
import java.time.Duration

/**
 * The app's side of a run against the backend stand-in (stubs/backend): the stand-in in the test
 * JVM, the app pointed at it as UrlSetActivity keeps a custom address, a user logged in through the
 * real start (GuideActivity, the privacy consent, LoginFragment), and the main looper run while
 * answers come back on OkHttp's threads.
 */
object StandIn {
    const val AGENT = "13900000001"
    const val STAFF = "13900000002"
    const val PASSWORD = "123456"

    /** The stand-in on the shared data file, or on a test's own (a test resource by absolute name). */
    fun start(resource: String? = null): Backend {
        val data = if (resource == null) Paths.get("../stubs/backend/data/agentshare.json")
        else Paths.get(StandIn::class.java.getResource(resource)!!.toURI())
        return Backend.start("agentshare", data, 0).also { pointAt(it.url()) }
    }

    fun stop(backend: Backend) = backend.stop()

    /**
     * A fresh device: nothing saved, the address of [url] saved and in use as UrlSetActivity does it,
     * AMap's places asked there too (the AMap stand-in's setting), and the phone's position from its
     * satellite receiver, -Dagentshare.position=latitude,longitude (by default among the merchants).
     */
    fun pointAt(url: String) {
        SPUtils.getInstance("_user").clear()
        SPUtils.getInstance("url_config").put("spKey_base_url", url)
        ApiProvider.initNew(url)
        System.setProperty("amap.server", url)
        val at = System.getProperty("agentshare.position", "22.53,113.93").split(",").map(String::toDouble)
        val location = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = at[0]
            longitude = at[1]
            time = System.currentTimeMillis()
        })
        // taps are timed by a static clock, and screens of earlier tests stay on the app-wide bus
        CommonUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(CommonUtil, 0)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The app's start: GuideActivity, created and shown. */
    fun launch(): GuideActivity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()

    /**
     * From the app's start to the main screen with this user's password: the consent (granting what
     * it asks) when shown, then the login screen as the user fills it in.
     */
    fun login(phone: String = AGENT, password: String = PASSWORD): MainActivity = logIn(toLogin(), phone, password)

    /**
     * The password login on the login screen, as the user fills it in, to the main screen, once the
     * main screen's own requests are answered (a late answer would redo what a test taps first).
     */
    fun logIn(login: LoginActivity, phone: String = AGENT, password: String = PASSWORD): MainActivity {
        type(login, R.id.editPhone, phone)
        type(login, R.id.editPassword, password)
        view<CompoundButton>(login, R.id.isAgree).isChecked = true
        click(view(login, R.id.btnLogin))
        return open(MainActivity::class.java).also { answered() }
    }

    /**
     * From the app's start (or, with start false, from the screen the started app goes to) to the
     * login screen, agreeing to the privacy terms when asked.
     */
    fun toLogin(start: Boolean = true): LoginActivity {
        if (start) launch()
        val intent = next()
        if (intent.component!!.className == PersonalInformationGuideActivity::class.java.name) {
            val guide = Robolectric.buildActivity(PersonalInformationGuideActivity::class.java, intent).setup().get()
            click(guide.findViewById(R.id.agree))
            click(view(guide, R.id.confirm))
            // the user grants what the screen asks in the system's dialog; the screen goes on, unless it went on already
            shadowOf(guide).lastRequestedPermission?.let {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*it.requestedPermissions)
                if (started() == null) guide.onRequestPermissionsResult(it.requestCode, it.requestedPermissions,
                    IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            return open(LoginActivity::class.java)
        }
        return open(LoginActivity::class.java, intent)
    }

    /** Runs the main looper (its clock too) until [done] holds; fails after 20 s. */
    fun until(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; dialogs: " +
                ShadowDialog.getShownDialogs().filter(Dialog::isShowing).joinToString { texts(it.window!!.decorView) } +
                " toast: " + ShadowToast.getTextOfLatestToast())
            idle(50)
            Thread.sleep(5)
        }
    }

    /** Runs the main looper for [ms] of real time (answers that nothing on screen waits for). */
    fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle(50)
            Thread.sleep(5)
        }
    }

    /**
     * Waits until every request the app has sent is answered and the answer handled (and so the requests those answers send):
     * no running call and nothing due on the main looper for 200 ms, since an answer's body is still read and parsed off the
     * main thread once OkHttp counts its call done.
     */
    fun answered() {
        val http = ApiProvider::class.java.getDeclaredField("httpClient").apply { isAccessible = true }.get(ApiProvider.getInstance())
        val client = HttpRequestClient::class.java.getDeclaredField("client").apply { isAccessible = true }.get(http) as OkHttpClient
        var quietSince = 0L
        until("every request answered") {
            val quiet = client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle
            if (!quiet) quietSince = 0L else if (quietSince == 0L) quietSince = System.currentTimeMillis()
            quiet && System.currentTimeMillis() - quietSince >= 200
        }
    }

    /** Runs the main looper for [ms] of its clock. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next screen the app starts, once it has started one (permission requests aside: see toLogin). */
    fun next(): Intent {
        until("a started activity") { started() != null }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** The next screen the app has started, if it has (not taken); the permission requests before it are passed over. */
    fun started(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) app.nextStartedActivity
        return app.peekNextStartedActivity()
    }

    /** The next screen the app starts, checked to be [screen] (not created). */
    fun next(screen: Class<out Activity>): Intent = next().also {
        if (it.component?.className != screen.name) throw AssertionError("expected ${screen.name}, started $it")
    }

    /** Waits for the next screen, checks its class, and creates and shows it. */
    fun <T : Activity> open(screen: Class<T>, intent: Intent = next(screen)): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** An activity started with these extras, created and shown. */
    fun <T : Activity> start(screen: Class<T>, extras: Bundle? = null): T =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).apply {
            extras?.let { putExtras(it) }
        }).setup().get()

    /** The activity's nav host: navigates to [destination] and returns the fragment shown. */
    fun navigate(activity: FragmentActivity, destination: Int, args: Bundle? = null): Fragment {
        val host = navHost(activity.supportFragmentManager) ?: throw AssertionError("no nav host")
        host.navController.navigate(destination, args)
        idle()
        return fragment(activity)!!
    }

    /** The fragment the activity's nav host shows, else its last added fragment. */
    fun fragment(activity: FragmentActivity): Fragment? =
        navHost(activity.supportFragmentManager)?.childFragmentManager?.primaryNavigationFragment
            ?: activity.supportFragmentManager.fragments.lastOrNull()

    private fun navHost(manager: FragmentManager): NavHostFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? NavHostFragment ?: navHost(it.childFragmentManager)
    }

    /** The roots of what shows: the activity's window and the dialogs open over it, latest first. */
    fun roots(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) in listOf(null, activity) }.reversed()
            .map { it.window!!.decorView } + activity.window.decorView

    private fun owner(context: Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { owner(it.baseContext) }

    /**
     * The placeholder layouts give lists no room (a weighted RecyclerView in a full column): each
     * shown list of the activity and its dialogs gets a fixed height, so its rows are laid out.
     */
    fun lists(activity: Activity) {
        fun grow(view: View) {
            if (view is RecyclerView && view.isShown && view.height == 0) view.layoutParams = view.layoutParams.apply {
                height = 3000
                (this as? LinearLayout.LayoutParams)?.weight = 0f
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) grow(view.getChildAt(i))
        }
        roots(activity).forEach(::grow)
        idle()
    }

    /** A tap on the list row that shows [text]. */
    fun tapRow(activity: Activity, text: String) = click(row(activity, text))

    /** These texts shown, list rows among them. */
    fun see(activity: Activity, vararg texts: String) {
        StandIn.lists(activity)
        shows(activity, *texts)
    }

    /** The list row that shows [text]. */
    fun row(activity: Activity, text: String): View {
        StandIn.lists(activity)
        return row(withText(activity, text))
    }

    /** The list row that holds [view]. */
    fun row(view: View): View {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** A shown view by id across the activity's window and its dialogs. */
    fun <T : View> view(activity: Activity, id: Int): T {
        until("view ${activity.resources.getResourceEntryName(id)}") {
            roots(activity).any { it.findViewById<View>(id)?.isShown == true }
        }
        return roots(activity).firstNotNullOf { root -> root.findViewById<T>(id)?.takeIf { it.isShown } }
    }

    /** A shown view whose text is [text], across the activity's window and its dialogs (not one laid out with no width, as a word beside its GONE icon). */
    fun withText(activity: Activity, text: String): TextView {
        var found: TextView? = null
        until("text $text in ${roots(activity).joinToString("") { texts(it) }}") {
            found = roots(activity).firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isShown && (v.width > 0 || !v.isLaidOut) && v.text.toString() == text } } as TextView?
            found != null
        }
        return found!!
    }

    /** The first view in [view] (itself first) that passes [test]. */
    fun find(view: View, test: (View) -> Boolean): View? = if (test(view)) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), test) } }

    /** The texts a view shows, its own and its children's, each followed by '|'. */
    fun texts(view: View): String = buildString {
        if (view is TextView && view.isShown) append(view.text).append('|')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(texts(view.getChildAt(i)))
    }

    /** Waits until the activity's window or a dialog over it shows all these texts. */
    fun shows(activity: Activity, vararg wanted: String) {
        val all = { roots(activity).joinToString("") { texts(it) } }
        try {
            until { all().let { shown -> wanted.all { it in shown } } }
        } catch (e: AssertionError) {
            throw AssertionError("shown: ${all()}", e)
        }
    }

    /** The text of the latest toast, once one is shown. */
    fun toast(): String {
        until("a toast") { ShadowToast.getLatestToast() != null }
        // ToastUtils shows its text in a view of its own, not yet on screen
        return ShadowToast.getTextOfLatestToast().takeUnless { it.isNullOrEmpty() }
            ?: (find(ShadowToast.getLatestToast().view!!) { it is TextView && it.text.isNotEmpty() } as TextView).text.toString()
    }

    /** The text the app last put on the clipboard. */
    fun copied(): String =
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /** Whether the field draws its text as dots. */
    fun hidden(activity: Activity, id: Int) = view<TextView>(activity, id).transformationMethod is PasswordTransformationMethod

    fun type(activity: Activity, id: Int, text: String) = view<TextView>(activity, id).setText(text)

    /** A tap, half a second after the last one so that CommonUtil.isFastClick lets it through. */
    fun click(view: View) {
        idle(600)
        view.performClick()
        idle()
    }

    /** A finger's tap on the middle of [view], timed as [click] is: it reaches whatever the layout puts there. */
    fun touch(view: View) {
        idle(600) // before the point is taken: a late answer may move the view
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }
}
