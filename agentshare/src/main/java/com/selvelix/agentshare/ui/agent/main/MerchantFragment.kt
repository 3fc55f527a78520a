/*
 * Shows a paged merchant list for one staff code, with counts of all merchants, merchants without
 * a device and offline merchants above it. Auto refresh on the refresh layout drives
 * PageDataHelper, which calls getData with a page number and a listener for the result. Loading
 * page 1 also reloads the counts through getStatistics. Both requests go through the shared
 * MyStaffViewModel and are bound to the base class's disposable. A MerchantRefreshEvent reloads
 * page 1 and the counts outside the helper, writing straight into the adapter.
 */
package com.selvelix.agentshare.ui.agent.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.MerchantNewBean
import com.selvelix.agentshare.bean.event.MerchantRefreshEvent
import com.selvelix.agentshare.databinding.FragmentStaffMerchantNewBinding
import com.selvelix.agentshare.dialog.ChooseMonthDialog
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.merchant.MerchantSearchActivity
import com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffViewModel
import com.selvelix.agentshare.ui.agent.tools.mystaff.adapter.StaffMerchantItemNewAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseFragment::class)
class MerchantFragment : Hilt_MerchantFragment() {

    val viewModel: MyStaffViewModel by viewModels()

    private lateinit var binding: FragmentStaffMerchantNewBinding

    /**
     * Sent as the month filter in getData; refreshData always sends an empty month instead.
     */
    var dataStr: String = ""

    var staffCode = ""
    var adapter: StaffMerchantItemNewAdapter? = null
    var dialog: ChooseMonthDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentStaffMerchantNewBinding.inflate(inflater, container, false)
        adapter = StaffMerchantItemNewAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (CommonUtil.isFastClick()) {
                    return@setOnItemClickListener
                }
                // The lambda's adapter parameter is a base type, so this check smart-casts it and
                // lets getItem return an item with a code.
                if (adapter !is StaffMerchantItemNewAdapter) {
                    return@setOnItemClickListener
                }
                val code = adapter.getItem(position).code
                MerchantDetailActivity.start(requireContext(), code)
            }
        }
        binding.fragmentStaffMerchantRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentStaffMerchantRecy.adapter = adapter
        binding.tvDateScreen.text = TimeUtils.getNowString(SimpleDateFormat("yyyy/MM"))
        // A missing argument becomes an empty string. getData, getStatistics and refreshData all
        // use this value, and it is set before the first auto refresh.
        staffCode = arguments?.getString("staffCode") ?: ""
        // The helper decides the page number and hands getData a listener, which must get either
        // onResponse or onError.
        PageDataHelper(requireContext(),adapter!!,binding.myStaffRefresh,binding.fragmentStaffMerchantNoData.root) { page, listener ->
            getData(page, staffCode, listener)
        }
        binding.merchantSearchLl.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            MerchantSearchActivity.start(this.requireContext(), "")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists and starts the first load through the refresh layout.
        binding.myStaffRefresh.autoRefresh()
    }

    fun getData(page: Int, code: String, listener: OnDataResponseListener<List<MerchantNewBean>>){
        val month = dataStr
        // The counts are reloaded only with the first page, not on load more.
        if (page == 1) {
            getStatistics(staffCode)
        }
        viewModel.getMerchantList(page, month, code)
            .compose(apiTransformer(requireContext())).sonata(disposable, {
                // A page with fewer than 20 items counts as the last one. For example, 12 items
                // turn load more off and 20 items keep it on. A null list counts as 0.
                if ((it?.data?.list?.size ?:0) < 20) {
                    binding.myStaffRefresh.setEnableLoadMore(false)
                } else {
                    binding.myStaffRefresh.setEnableLoadMore(true)
                }
                listener.onResponse(it?.data?.list)
            }, {
                listener.onError()
            })
    }

    private fun getStatistics(code: String) {
        viewModel.getStaffMerchantStatistics(code)
            .compose(apiTransformer(requireContext())).sonata(disposable) {
                it.data.apply {
                    binding.tvTotalMerchantCount.text = this?.totalNumber.toString()
                    binding.tvMerchantNoneDeviceCount.text = this?.noDeviceNumber.toString()
                    binding.tvMerchantDeviceOfflineCount.text = this?.offLineNumber.toString()
                }
            }
    }

    /**
     * Handled on the main thread, so the binding and adapter can be changed directly. It loads
     * page 1 without the helper and ignores errors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: MerchantRefreshEvent) {
        getStatistics(staffCode)
        viewModel.getMerchantList(1, "", staffCode)
            .compose(this.requireContext().apiCommonTransformer()).sonata(disposable, {
                // The list is cleared before the null check, so a response with a null list leaves
                // the screen empty after notifyDataSetChanged.
                adapter?.data?.clear()
                if ((it?.data?.list?.size ?:0) < 20) {
                    binding.myStaffRefresh.setEnableLoadMore(false)
                } else {
                    binding.myStaffRefresh.setEnableLoadMore(true)
                }
                if (it?.data?.list != null) {
                    adapter?.data?.clear()
                    adapter?.addData(it.data?.list!!)
                }
                adapter?.notifyDataSetChanged()
            }, {
            })
    }

}
