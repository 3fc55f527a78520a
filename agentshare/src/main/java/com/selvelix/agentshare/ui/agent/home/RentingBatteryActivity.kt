/*
 * Shows a paged, pull-to-refresh list of RentPbBean items. onCreate sets up the RecyclerView with
 * a RentBatteryItemAdapter. It hands the adapter, the refresh layout, the empty view and getData
 * to PageDataHelper, then starts a refresh. getData fetches one page through HomeViewModel with
 * sonata, passes the list to the helper's listener and turns load-more on or off from the page
 * size.
 */
package com.selvelix.agentshare.ui.agent.home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.RentPbBean
import com.selvelix.agentshare.databinding.FragmentRentingBatteryBinding
import com.selvelix.agentshare.ui.agent.home.module.order.adapter.RentBatteryItemAdapter
import com.selvelix.agentshare.ui.agent.main.HomeViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RentingBatteryActivity : Hilt_RentingBatteryActivity() {

    lateinit var binding: FragmentRentingBatteryBinding
    private val viewModel: HomeViewModel by viewModels()
    var adapter: RentBatteryItemAdapter? = null

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RentingBatteryActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentRentingBatteryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = RentBatteryItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // getData is passed as a function reference taking a page number and a response listener,
        // so the helper can ask for pages itself.
        PageDataHelper(
            this,
            adapter!!,
            binding.refresh,
            binding.noData.root,
            ::getData
        )
        binding.titleBar.bindBack(this)
        // Called last, after the adapter and the helper are in place, to start the first load.
        binding.refresh.autoRefresh()
        adapter?.setOnItemClickListener { adapter, view, position ->

        }
    }

    /**
     * Reports success or failure only through the listener. On error, the load-more state is left
     * as it was.
     */
    fun getData(page: Int, listener: OnDataResponseListener<List<RentPbBean>>) {
        sonata(
            viewModel.getRentPbList(page).compose(apiTransformer(this)),
            disposable,
            onNext = {
                listener.onResponse(it.data?.list)
                if ((it.data?.list?.size ?: 0) < 20) {
                    // Pages are treated as holding 20 items. A list of 12, or a null list that
                    // counts as 0, disables load-more. Exactly 20 leaves it enabled for the next
                    // page.
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
            },
            onError = {
                listener.onError()
            }
        )
    }

}
