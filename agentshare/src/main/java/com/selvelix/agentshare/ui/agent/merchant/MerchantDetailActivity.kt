/*
 * Hosts the merchant navigation graph and hands it the merchant id. start puts the id in the
 * intent and uses 0 when it is null. onCreate reads the id back, again defaulting to 0, and passes
 * it as the start arguments of nav_merchant.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.Navigation
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityMerchantDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MerchantDetailActivity : Hilt_MerchantDetailActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, merchantId: Int?) {
            context.startActivity(Intent(context, MerchantDetailActivity::class.java).apply {
                putExtra("merchantId", merchantId ?: 0)
            })
        }
    }

    lateinit var binding: ActivityMerchantDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantDetailBinding.inflate(layoutInflater)
        // Pan mode shifts the window so the focused input stays visible instead of resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(binding.root)
        val bundle = Bundle()
        bundle.putInt("merchantId", intent.getIntExtra("merchantId", 0))
        // This has to follow setContentView, because the nav host fragment is found in the layout
        // that call inflates.
        Navigation.findNavController(this, R.id.agent_nav_merchant_fragment)
            .setGraph(R.navigation.nav_merchant, bundle)
    }
}
