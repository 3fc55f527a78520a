/*
 * Shows the payment history screen: onCreate only inflates activity_payment_history, and the
 * companion's start builds an explicit intent for this class and launches it.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selvelix.agentshare.R

import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

/**
 * 缴费记录
 */
@AndroidEntryPoint(BaseActivity::class)
class PaymentHistoryActivity:Hilt_PaymentHistoryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run before setContentView, because the Hilt-generated parent injects
        // this activity's dependencies during that call.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_history)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Call with an Activity context, since the intent carries no extras and no
            // FLAG_ACTIVITY_NEW_TASK.
            val intent = Intent(context, PaymentHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
