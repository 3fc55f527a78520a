/*
 * A dialog whose content is the fapiao withdraw hint layout. The layout is inflated without
 * attaching it to the container, so the inflated view itself is returned.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnotor.sonata.widget.dialog.SonataDialog
import com.selvelix.agentshare.R

class FapiaoWithdrawHintDialog(context: Context): SonataDialog(context) {
    override fun provideContentLayout(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.dialog_fapiao_withdraw_hint, container, false)
    }
}
