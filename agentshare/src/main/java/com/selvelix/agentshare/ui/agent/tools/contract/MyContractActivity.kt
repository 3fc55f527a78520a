/*
 * Shows the contract screen by inflating activity_my_contract on creation, and gives callers a
 * static start method to open it from any Context.
 */
package com.selvelix.agentshare.ui.agent.tools.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MyContractActivity : Hilt_MyContractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_contract)
    }

    companion object {
        /**
         * JvmStatic lets Java code call MyContractActivity.start directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            // Launches with a plain Intent and no extras, so the screen takes no arguments.
            context.startActivity(Intent(context, MyContractActivity::class.java))
        }
    }
}
