/*
 * Hosts the income details screen by inflating activity_income_details; start launches it from any
 * Context with a plain Intent.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

/**
 * 收益明细
 */
@AndroidEntryPoint(BaseActivity::class)
class IncomeDetailsActivity : Hilt_IncomeDetailsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_income_details)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = with(context) {
            startActivity(Intent(this, IncomeDetailsActivity::class.java))
        }
    }
}
