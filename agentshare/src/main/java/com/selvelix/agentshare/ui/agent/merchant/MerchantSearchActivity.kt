/*
 * Shows a paged, searchable list of merchants for the string passed in at launch. onCreate reads
 * that string and then initView wires up the adapter, a PageDataHelper that calls getData for each
 * page, and the search triggers. Every search path calls autoRefresh on the refresh layout rather
 * than getData directly. getData sends the page, the launch string and the current search text to
 * the view model, turns load-more on or off, and hands the list to the helper's listener.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.MerchantNewBean
import com.selvelix.agentshare.bean.event.MerchantRefreshEvent
import com.selvelix.agentshare.databinding.ActivityMerchantSearchBinding
import com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffViewModel
import com.selvelix.agentshare.ui.agent.tools.mystaff.adapter.StaffMerchantItemNewAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseActivity::class)
class MerchantSearchActivity : Hilt_MerchantSearchActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, dataStr: String) {
            val intent = Intent(context, MerchantSearchActivity::class.java)
            intent.putExtra("dataStr", dataStr)
            context.startActivity(intent)
        }

    }

    var dataStr = ""

    lateinit var binding: ActivityMerchantSearchBinding

    val viewModel: MyStaffViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so getData never sends null for it.
        dataStr = intent.getStringExtra("dataStr") ?: ""

        initView()
    }

    private fun initView() {
        binding.merchantSearchBack.setOnClickListener {
            finish()
        }
        // The field must be set here before PageDataHelper dereferences it with !!, so initView
        // has to run before any page load.
        adapter = StaffMerchantItemNewAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (CommonUtil.isFastClick()) {
                    return@setOnItemClickListener
                }
                // The lambda's adapter parameter shadows the field. This check smart-casts it so
                // getItem returns a typed item whose code opens the detail screen.
                if (adapter !is StaffMerchantItemNewAdapter) {
                    return@setOnItemClickListener
                }
                MerchantDetailActivity.start(this@MerchantSearchActivity ,adapter.getItem(position).code)
            }
        }
        binding.merchantChooseSearchRecy.layoutManager = LinearLayoutManager(this)
        binding.merchantChooseSearchRecy.adapter = adapter
        // The helper's page callback forwards the current page and its listener straight to
        // getData.
        PageDataHelper(
            this,
            adapter!!,
            binding.merchantChooseSearchRefresh,
            binding.merchantChooseSearchNoData.root,
            {
                    currentPage, onDataResponseListener -> getData(currentPage, onDataResponseListener)
            }
        )
        binding.merchantSearchTvSearch.setOnClickListener {
            binding.merchantChooseSearchRefresh.autoRefresh()
        }
        binding.merchantSearchSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.merchantChooseSearchRefresh.autoRefresh()
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
    }

    fun getData(page: Int, listener: OnDataResponseListener<List<MerchantNewBean>>) {
        sonata(
            viewModel.getMerchantList(page, dataStr, "", binding.merchantSearchSearchView.query.toString()).compose(apiTransformer(this)),
            disposable,
            {
                // Fewer than a full page (20) means there is nothing more to load
                if ((it?.data?.list?.size ?: 0) < 20) {
                    binding.merchantChooseSearchRefresh.setEnableLoadMore(false)
                } else {
                    binding.merchantChooseSearchRefresh.setEnableLoadMore(true)
                }
                listener.onResponse(it?.data?.list)
            },
            {
                // On failure only the listener is told, and the load-more setting keeps its
                // previous value.
                listener.onError()
            }
        )
    }

    var adapter: StaffMerchantItemNewAdapter? = null

    /**
     * Any posted MerchantRefreshEvent reloads the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: MerchantRefreshEvent) {
        binding.merchantChooseSearchRefresh.autoRefresh()
    }
}
