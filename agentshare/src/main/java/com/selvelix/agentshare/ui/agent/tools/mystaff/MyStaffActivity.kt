/*
 * Opens a screen that only shows the activity_my_staff layout; other code reaches it through the
 * companion's start method, which needs just a Context.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_MyStaffActivity, and extending it lets injection run during super.onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
class MyStaffActivity : Hilt_MyStaffActivity() {

    companion object {
        /**
         * Lets Java callers use MyStaffActivity.start(context).
         */
        @JvmStatic
        fun start(context: Context) {
            // The explicit Intent names this class directly, so no intent filter is needed to
            // reach the screen.
            val starter = Intent(context, MyStaffActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout supplies everything shown, since this activity adds no views or listeners of
        // its own.
        setContentView(R.layout.activity_my_staff)
    }

}
