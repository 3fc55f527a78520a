/*
 * Inflates each layout under src/main/res/layout and loads each nav_ graph under src/main/res/xml.
 * Every failure is collected as a line, so one assert reports them all. Runs on a bare
 * Application, with a FragmentActivity themed with AppTheme as the context.
 */
package com.selvelix.agentshare

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    /**
     * Resource names come from the file names in the module's source tree, read relative to the
     * working directory, with the extension cut off.
     */
    private fun names(dir: String) = File("src/main/res/$dir").list()!!.map { it.substringBefore('.') }.sorted()

    /** Every layout of the app inflates; nav hosts stand in as frames, their graphs are loaded below. */
    @Test
    fun everyLayoutInflatesAndEveryGraphLoads() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The home screen's views read the logged-in user and its menu permissions.
        SPUtils.getInstance("_user").put("login_info", "{\"roleType\":1}")
        SPUtils.getInstance("_user").put("user_info", "{}")
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        // A clone has no factory yet, and a LayoutInflater accepts a factory only once.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        inflater.factory2 = object : LayoutInflater.Factory2 {
            // Fragment tags would create fragments, so they become FrameLayouts with the same
            // attributes. Returning null lets the inflater create every other view as usual.
            override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet) =
                if (name == "fragment" || name.endsWith("FragmentContainerView")) FrameLayout(ctx, attrs) else null
            override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet) = onCreateView(null, name, ctx, attrs)
        }
        // Each name is looked up as a field of R.layout. Of a failure only the innermost cause is
        // kept, which names the real error rather than the wrapping one.
        val failures = names("layout").mapNotNull { name ->
            runCatching { inflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(context), false) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }.toMutableList()
        // The provider knows graph, activity and fragment destinations, so a graph using any other
        // kind fails to load.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(context))
            addNavigator(FragmentNavigator(context, activity.supportFragmentManager, 1))
        }
        names("xml").filter { it.startsWith("nav_") }.forEach { name ->
            runCatching {
                val graph = NavInflater(context, provider).inflate(R.navigation::class.java.getField(name).getInt(null))
                // Fails the graph when its start destination is not one of its nodes.
                checkNotNull(graph.findNode(graph.startDestinationId)) { "no start destination" }
            }.exceptionOrNull()?.let { failures += "$name: $it" }
        }
        // Comparing with an empty string makes a failing assert print the whole list.
        assertEquals("", failures.joinToString("\n"))
    }
}
