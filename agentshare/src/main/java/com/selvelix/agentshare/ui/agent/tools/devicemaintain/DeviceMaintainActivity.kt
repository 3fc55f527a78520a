/*
 * A screen that only shows the activity_device_maintain layout; it is opened through start, which
 * launches it with a plain intent and no extras.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DeviceMaintainActivity : Hilt_DeviceMaintainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_maintain)
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent sets no flags, so callers should pass an Activity context, since other
            // contexts need FLAG_ACTIVITY_NEW_TASK.
            val intent = Intent(context, DeviceMaintainActivity::class.java)
            context.startActivity(intent)
        }
    }

}
