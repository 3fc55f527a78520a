/*
 * Shows the scan screen: the activity only sets the activity_scan layout, and the companion start
 * method is the launch point, building a plain intent from any given context.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvelix.agentshare.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(AppCompatActivity::class)
class ScanActivity : Hilt_ScanActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
    }

    companion object {
        /**
         * Lets Java callers write ScanActivity.start(context) without going through the Companion
         * object.
         */
        @JvmStatic
        public fun start(context: Context) {
            // The intent carries no extras, so this screen gets no input from its caller.
            val intent = Intent(context, ScanActivity::class.java)
            context.startActivity(intent)
        }
    }
}
