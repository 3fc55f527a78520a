/*
 * Shows a fixed layout with no data to load, and leaves by either the confirm button or the
 * title-bar back action, both of which finish the activity.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityRealzieBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes no extras and returns no result.
 */
@AndroidEntryPoint(BaseActivity::class)
class RealzieActivity : Hilt_RealzieActivity() {
    lateinit var binding: ActivityRealzieBinding
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent sets no new-task flag, so the context passed in is expected to be an
            // Activity.
            context.startActivity(Intent(context, RealzieActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here, before any listener reads it.
        binding = ActivityRealzieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Confirm just closes the screen, the same as the title-bar back action.
        binding.confirm.setOnClickListener {
            finish()
        }
        binding.titleBar.bindBack(this)

    }
}
