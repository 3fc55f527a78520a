/*
 * Opens the goods-placement flow for one merchant: start puts the merchant code into the launch
 * intent, and onCreate copies it into the arguments of the navigation graph, so the graph's first
 * screen reads it under the same "merchantCode" key.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.Navigation
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

/**
 * Description    投货
 */
@AndroidEntryPoint(BaseActivity::class)
class PutGoodsActivity : Hilt_PutGoodsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.activity_put_goods)
        // Must come after setContentView, because the nav host is looked up in the layout that
        // call inflates.
        val navController =
            Navigation.findNavController(this, R.id.put_goods_nav_host_fragment)
        val bundle = Bundle()
        // If the activity was launched without this extra, the value stored here is null.
        bundle.putString("merchantCode", intent.getStringExtra("merchantCode"))
        navController.setGraph(R.navigation.nav_put_goods, bundle)
    }


    //region 启动器
    companion object {
        @JvmStatic
        fun start(context: Context, merchantCode: String) {
            val intent = Intent(context, PutGoodsActivity::class.java)
            intent.putExtra("merchantCode", merchantCode)
            context.startActivity(intent)
        }
    }
    //endregion
}
