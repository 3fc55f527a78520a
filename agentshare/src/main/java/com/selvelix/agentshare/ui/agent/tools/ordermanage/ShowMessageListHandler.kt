/*
 * Shows the response's msg as the only entry, centred, in a tips list dialog built on the
 * fragment's context.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.view.Gravity
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.dialog.TipsListDialog

class ShowMessageListHandler(
    private val fragment: OrderFragment
) : (ApiResult<Any>) -> Boolean {
    override fun invoke(it: ApiResult<Any>): Boolean {
        val tips = ArrayList<TipsBean>()
        tips.add(TipsBean("", it.msg, Gravity.CENTER))
        TipsListDialog(fragment.requireContext()).let { tipDia ->
            tipDia.setTextAndType(
                list = tips
            )
            tipDia.show()
        }
        // Always returns true, whatever the message content.
        return true
    }
}
