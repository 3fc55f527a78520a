package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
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
