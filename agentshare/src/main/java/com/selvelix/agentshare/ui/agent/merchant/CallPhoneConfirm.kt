/*
 * Confirm handler for a call prompt that dials the merchant's phone through CommonUtil.callPhone;
 * cancel does nothing.
 */
package com.selvelix.agentshare.ui.agent.merchant

import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.dialog.TipsDialog

internal class CallPhoneConfirm(val fragment: MerchantDetailFragment, val bean: MerchantDetailBean) : TipsDialog.ButtonClick {

    override fun onConfirmClick() {
        // A null phone becomes an empty string.
        CommonUtil.callPhone(fragment.activity!!, bean.phone ?: "")
    }

    override fun onCancelClick() {
    }
}
