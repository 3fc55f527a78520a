/*
 * A LinearLayout that inflates MerchantDataViewBinding into itself when it is built and exposes
 * the binding, so callers reach its child views directly.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvelix.agentshare.databinding.MerchantDataViewBinding

class MerchantDataView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    val binding = MerchantDataViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
}
