/*
 * Shows a screen whose content view is the inflated binding root; the static start method launches
 * it from any Context via an explicit Intent.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityHandSetAgentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_HandSetAgentActivity as a subclass of BaseActivity, and this class extends
 * it.
 */
@AndroidEntryPoint(BaseActivity::class)
class HandSetAgentActivity : Hilt_HandSetAgentActivity() {

    private lateinit var binding: ActivityHandSetAgentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is inflated first so setContentView gets its root; reading the lateinit field
        // before this throws.
        binding = ActivityHandSetAgentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No new-task flag is added, so callers pass an Activity context.
            val intent = Intent(context, HandSetAgentActivity::class.java)
            context.startActivity(intent)
        }
    }
}
