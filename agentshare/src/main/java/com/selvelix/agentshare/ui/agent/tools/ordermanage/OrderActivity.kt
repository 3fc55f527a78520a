/*
 * Hosts the order screen. start launches it with an int under the "order_type" extra, and onCreate
 * inflates the layout binding and shows its root.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityOrderBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseActivity::class)
class OrderActivity : Hilt_OrderActivity() {

    /**
     * Assigned in onCreate; reading it before then throws, since it is lateinit.
     */
    lateinit var binding : ActivityOrderBinding

    companion object {
        @JvmStatic
        fun start(context: Context,type: Int){
            context.startActivity(Intent(context, OrderActivity::class.java).putExtra("order_type", type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
