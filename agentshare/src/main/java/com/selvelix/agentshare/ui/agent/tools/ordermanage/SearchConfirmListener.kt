/*
 * When the search condition dialog is confirmed, it sends the fragment's order type, the chosen
 * position and the time range to the order search screen. It then calls the fragment's dismiss.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.selvelix.agentshare.R
import com.selvelix.agentshare.dialog.SearchConditionDialog

class SearchConfirmListener(
    private val fragment: OrderFragment
) : SearchConditionDialog.ButtonClick {
    override fun onConfirmClick(position: Int) {
        val bundle = Bundle()
        bundle.putInt("orderType", fragment.orderType)
        // The clicked position is passed under the key type, beside orderType, so the search
        // screen gets both values.
        bundle.putInt("type", position)
        bundle.putString("startTime", fragment.startTime)
        bundle.putString("endTime", fragment.endTime)
        fragment.findNavController()
            .navigate(R.id.action_orderFragment_to_orderSearchFragment, bundle)
        fragment.setDismiss()
    }

    /**
     * Cancel does nothing: no navigation and no dismissal.
     */
    override fun onCancelClick() {

    }
}
