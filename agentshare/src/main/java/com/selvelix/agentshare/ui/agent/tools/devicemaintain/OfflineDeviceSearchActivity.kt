/*
 * Shows a paged, searchable list of offline devices, searched by merchant name or by device SN
 * depending on the launch type. start packs type and coordinates into the Intent, and onCreate
 * reads them back with defaults. PageDataHelper drives paging by calling getData with a page
 * number and a listener. getData reads the SearchView query at request time, asks
 * OfflineDeviceViewModel for that page, and reports the list or an error to the listener while
 * toggling load-more. Submitting a search and tapping the search button both just call
 * autoRefresh, so a new query reloads through the same paging path.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.OfflineDeviceBean
import com.selvelix.agentshare.databinding.ActivityOfflineDeviceSearchBinding
import com.selvelix.agentshare.databinding.ListItemOfflineDeviceBinding
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class OfflineDeviceSearchActivity : Hilt_OfflineDeviceSearchActivity() {
    lateinit var binding: ActivityOfflineDeviceSearchBinding
    /**
     * Search mode from the Intent: 1 means merchant-name search and any other value means SN
     * search; it sets the hint and which request field carries the query.
     */
    var type = 1
    /**
     * Coordinates stay strings and default to "0.0" when the Intent lacks them; every request
     * sends them as the current position.
     */
    var lat = "0.0"
    var lnt = "0.0"
    val viewModel by viewModels<OfflineDeviceViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineDeviceSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        type = intent.getIntExtra("type", 1)
        lat = intent.getStringExtra("lat") ?: "0.0"
        lnt = intent.getStringExtra("lnt") ?: "0.0"

        if(type == 1) {
            binding.searchView.queryHint = "请输入商户名称"
        }else {
            binding.searchView.queryHint = "请输入设备SN码"
        }
        binding.back.setOnClickListener { finish() }
        val adapter = MyAdapter()
        // The helper gets the adapter, refresh layout and empty-state view, and calls getData for
        // each page it needs.
        PageDataHelper(
            this, adapter, binding.refresh, binding.noData.root
        ) { page, listener ->
            getData(page, listener)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.tvAddr)
        adapter.addChildClickViewIds(R.id.tvDistance)
        // Tapping a row's address or distance opens navigation with that row's coordinates,
        // falling back to "0.0" and an empty label when values are missing.
        adapter.setOnItemChildClickListener { _, _, position ->
            val lat = adapter.data?.get(position)?.latitude ?: "0.0"
            val lng = adapter.data?.get(position)?.longitude ?: "0.0"
            val label = adapter.data?.get(position)?.merchantName ?: ""
            chooseNavigation(lat, lng, label)
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val code = adapter.data?.get(position)?.mcode
            MerchantDetailActivity.start(this,code)
        }
        binding.searchView.setOnQueryTextListener(object :SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Triggers a refresh, which reaches getData and picks up the query as typed;
                // returning false keeps the SearchView's default handling.
                binding.refresh.autoRefresh()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
        binding.tvSearch.setOnClickListener {
            binding.refresh.autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun getData(page: Int, onDataResponseListener: OnDataResponseListener<List<OfflineDeviceBean>>) {
        // type 1 searches by merchant name, otherwise by device SN
        val name = if(type == 1) binding.searchView.query.toString() else ""
        val sn = if(type == 1) "" else binding.searchView.query.toString()
        // The second argument is always 0, so the request's type field is 0 whatever this
        // activity's type is.
        viewModel.getData(page,0,lat,lnt,name,sn)
            .compose(apiTransformer(this))
            .sonata(disposable, {
                val data = it.data?.pageInfo?.list
                onDataResponseListener.onResponse(data)
                val num =  it.data?.pageInfo?.list?.size ?: 0
                // A page with fewer than 20 items counts as the last one; a missing list counts as
                // 0. For example, 7 items turns load-more off and 20 turns it back on.
                if(num < 20) {
                    binding.refresh.setEnableLoadMore(false)
                }else {
                    binding.refresh.setEnableLoadMore(true)
                }
            }, {
                onDataResponseListener.onError()
            })

    }

    inner class MyAdapter : BaseHolderViewBindingAdapter<OfflineDeviceBean,ListItemOfflineDeviceBinding>(R.layout.list_item_offline_device) {
        override fun createBinding(itemView: View): ListItemOfflineDeviceBinding {
            return ListItemOfflineDeviceBinding.bind(itemView)
        }

        override fun convert(binding: ListItemOfflineDeviceBinding, item: OfflineDeviceBean) {
            binding.tvTitle.text = item.snId
            binding.tvModel.text = item.model
            binding.tvMerchantName.text = item.merchantName ?: "--"
            binding.tvAddr.text = "地址：${item.address ?: "--"}"
            binding.tvRed.text = "掉线时长：${item.offDate ?: "--"}"
            // Distances under 1000 show in metres as they are; larger ones are divided by 1000 and
            // passed through CommonUtil.saveTwo, so 1500 becomes 1.5 before the km suffix is
            // added.
            if(item.merchantDistance < 1000) {
                binding.tvDistance.text = "距离：${item.merchantDistance}m"
            }else {
                binding.tvDistance.text = "距离：${CommonUtil.saveTwo((item.merchantDistance.toDouble()) / 1000.toDouble())}km"
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int, lat: String, lnt: String) {
            val intent = Intent(context, OfflineDeviceSearchActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("lat", lat)
            intent.putExtra("lnt", lnt)
            context.startActivity(intent)
        }
    }
}
