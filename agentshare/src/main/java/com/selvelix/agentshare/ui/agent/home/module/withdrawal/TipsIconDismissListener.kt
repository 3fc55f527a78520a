/*
 * A tips dialog callback whose confirm and cancel handlers both do nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import com.selvelix.agentshare.dialog.TipsIconDialog

class TipsIconDismissListener: TipsIconDialog.ButtonClick {
    override fun onConfirmClick() {
    }

    override fun onCancelClick() {
    }
}
