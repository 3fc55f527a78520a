package com.selvelix.agentshare.ui.agent.user.announcement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityAnnouncementBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 公告: hosts the announcement list and its detail (the navigation host of activity_announcement).
 */
@AndroidEntryPoint(BaseActivity::class)
class AnnouncementActivity : Hilt_AnnouncementActivity() {
    companion object {
        /** position: the tab to show. */
        @JvmStatic
        fun start(context: Context, position: Int) {
            context.startActivity(Intent(context, AnnouncementActivity::class.java).putExtra("position", position))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAnnouncementBinding.inflate(layoutInflater).root)
    }
}
