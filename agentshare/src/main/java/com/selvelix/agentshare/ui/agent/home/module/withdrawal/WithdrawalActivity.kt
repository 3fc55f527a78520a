/*
 * Hosts the withdrawal screen by setting the activity_withdrawal layout, and start opens it from
 * any context through an explicit intent with no extras. The Hilt annotation makes BaseActivity
 * the real base through Hilt_WithdrawalActivity, so super.onCreate has to run before anything
 * else.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WithdrawalActivity: Hilt_WithdrawalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawal)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, WithdrawalActivity::class.java)
            context.startActivity(starter)
        }
    }
}
