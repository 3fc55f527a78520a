/*
 * Hosts the my-device screen by inflating activity_my_device; start(context) is the entry point
 * that launches it with an explicit intent.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的设备
 */
@AndroidEntryPoint(BaseActivity::class)
class MyDeviceActivity : Hilt_MyDeviceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_device)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyDeviceActivity::class.java))
        }
    }
}
