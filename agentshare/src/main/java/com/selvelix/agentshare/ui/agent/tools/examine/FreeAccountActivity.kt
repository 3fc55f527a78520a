/*
 * Opens the free-account screen: start launches the activity with a plain intent carrying no
 * extras, and onCreate only sets the layout.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseActivity::class)
class FreeAccountActivity : Hilt_FreeAccountActivity() {

    companion object {
        /**
         * JvmStatic lets Java callers write FreeAccountActivity.start(context) instead of going
         * through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed. If the context is not an Activity, Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(Intent(context, FreeAccountActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_free_account)
    }
}
