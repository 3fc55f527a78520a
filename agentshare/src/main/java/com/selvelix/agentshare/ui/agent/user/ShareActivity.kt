/*
 * Hosts ShareFragment in a container. start puts the owner string into the intent, and onCreate
 * reads it back and installs the fragment with commitNow, so the fragment is attached before
 * onCreate returns.
 */
package com.selvelix.agentshare.ui.agent.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Key used by both start and onCreate to pass the owner value.
 */
private const val OWNER = "owner"

@AndroidEntryPoint(BaseActivity::class)
class ShareActivity : Hilt_ShareActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, owner: String) {
            Intent(context, ShareActivity::class.java).putExtra(OWNER, owner).also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        // If the extra is missing, the activity stays open with an empty container.
        val owner = intent.getStringExtra(OWNER) ?: return
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ShareFragment.newInstance(owner))
            .commitNow()
    }
}
