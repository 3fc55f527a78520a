/*
 * Opens a screen that hosts the order navigation graph and hands it a title, a time range, a type
 * and mCode. Callers use start, which packs these values as intent extras. onCreate reads them
 * back under the same keys and passes them on as the graph's start arguments, so the key strings
 * in both places must match.
 */
package com.selvelix.agentshare.ui.agent.home.module.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import com.selvelix.agentshare.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(AppCompatActivity::class)
class HomeOrderActivity : Hilt_HomeOrderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_order)
        // Absent extras become "" (and 0 for type), so every graph argument is always set.
        val title = intent?.getStringExtra("title") ?: ""
        val timeEnd = intent?.getStringExtra("timeEnd") ?: ""
        val timeStart = intent?.getStringExtra("timeStart") ?: ""
        val mCode = intent?.getStringExtra("mCode") ?: ""
        val type = intent?.getIntExtra("type", 0) ?: 0

        // Forward the launch extras as start arguments of the navigation graph
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("mCode", mCode)
        bundle.putString("timeEnd", timeEnd)
        bundle.putString("timeStart", timeStart)
        bundle.putInt("type", type)

        // The nav host is found in the layout set above, so this lookup must come after
        // setContentView.
        val navController = Navigation.findNavController(this, R.id.home_order_nav_host_fragment)
        navController.setGraph(R.navigation.nav_home_order, bundle)
    }

    companion object {
        /**
         * Lets Java callers use HomeOrderActivity.start without going through Companion.
         */
        @JvmStatic
        fun start(
            context: Context,
            title: String,
            timeStart: String,
            timeEnd: String,
            type: Int,
            mCode: String
        ) {
            context.startActivity(
                Intent(
                    context,
                    HomeOrderActivity::class.java
                ).apply {
                    putExtra("title", title)
                    putExtra("timeStart", timeStart)
                    putExtra("timeEnd", timeEnd)
                    putExtra("type", type)
                    putExtra("mCode", mCode)
                },
            )
        }
    }
}
