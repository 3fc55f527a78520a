/*
 * Shows a screen built entirely from the ad_activity layout, opened through the static start
 * helper.
 */
package com.selvelix.agentshare.ui.agent.tools.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_AdActivity as a subclass of BaseActivity, so injection runs inside
 * super.onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
class AdActivity : Hilt_AdActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_activity)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Explicit intent with no extras or flags; the caller's context decides which task the
            // screen joins.
            val starter = Intent(context, AdActivity::class.java)
            context.startActivity(starter)
        }
    }
}
