/*
 * A screen that inflates its view binding in onCreate and shows that binding's root; start opens
 * it with a plain intent carrying no extras.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityFullLostBatteryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class FullOrLostBatteryDeviceActivity : Hilt_FullOrLostBatteryDeviceActivity() {

    /**
     * Assigned in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFullLostBatteryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated without a parent, and its root then becomes the content view, so
        // views are reached through binding from here on.
        binding = ActivityFullLostBatteryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are put, so the screen gets nothing from its caller.
            val intent = Intent(context, FullOrLostBatteryDeviceActivity::class.java)
            context.startActivity(intent)
        }
    }

}
