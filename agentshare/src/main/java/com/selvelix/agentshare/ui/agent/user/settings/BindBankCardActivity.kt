/*
 * Hosts BindBankCardFragment in a plain activity. start() launches it with an Int extra under the
 * key "whom", and onCreate sets the layout and places a new fragment into R.id.container.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selvelix.agentshare.R

import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseActivity::class)
class BindBankCardActivity : Hilt_BindBankCardActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, whom: Int) {
            context.startActivity(
                Intent(context, BindBankCardActivity::class.java).putExtra("whom", whom)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain R.id.container before the transaction below runs, since replace
        // targets that view ID.
        setContentView(R.layout.activity_bind_bank_card)
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, BindBankCardFragment.newInstance())
            .commitNow()
    }

}
