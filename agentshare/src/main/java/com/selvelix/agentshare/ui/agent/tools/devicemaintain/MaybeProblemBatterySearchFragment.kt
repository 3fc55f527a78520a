/*
 * Shows a searchable, paged list of devices flagged for possible battery problems. From each row
 * the user can open the merchant's details, start navigation to the merchant's address, or record
 * how the anomaly was handled. PageDataHelper asks for each page through getData, which sends the
 * page number and the current search text to the view model and passes the result back through the
 * listener. Both the row's handle button and a ProblemHandlerEvent from EventBus open the same
 * ChooseNormalDialog and send the chosen status through batteryExceptionHandle. Once the success
 * tip is dismissed, the list refreshes.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MaybeProblemDeviceBean
import com.selvelix.agentshare.bean.event.ProblemHandlerEvent
import com.selvelix.agentshare.databinding.FragmentMaybeProblemBatterySearchBinding
import com.selvelix.agentshare.dialog.ChooseNormalDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.adapter.MaybeProblemBatteryItemNewAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class MaybeProblemBatterySearchFragment :
    Hilt_MaybeProblemBatterySearchFragment<FragmentMaybeProblemBatterySearchBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance serves list loading and
     * exception handling for as long as the fragment lives.
     */
    val viewModel: MaybeProblemBatteryViewModel by viewModels()
    /**
     * Created in onViewCreated, and PageDataHelper below dereferences it with !!, so it must be
     * assigned before that call.
     */
    var adapter: MaybeProblemBatteryItemNewAdapter? = null


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, state: Bundle?
    ): FragmentMaybeProblemBatterySearchBinding {
        return FragmentMaybeProblemBatterySearchBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MaybeProblemBatteryItemNewAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Links the adapter, the refresh layout and the empty-data view; its lambda hands every
        // page request to getData together with the listener that receives the result.
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.refresh,
            binding.noData.root
        ) { page, onDataResponseListener -> getData(page, onDataResponseListener) }

        binding.back.setOnClickListener { requireActivity().onBackPressed() }

        // 设置列表子View和点击事件
        adapter?.addChildClickViewIds(com.rsr.xiudian.R.id.may_be_problem_item_address)
        adapter?.addChildClickViewIds(R.id.go_detail_ll)
        adapter?.addChildClickViewIds(R.id.may_be_problem_handle)
        adapter?.setOnItemChildClickListener { _, v, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            when (v.id) {
                //跳转商户详情
                R.id.go_detail_ll -> {
                    adapter?.data?.get(position)?.run {
                        // Only rows with isAgent == 1 open the merchant detail; a tap on any other
                        // row does nothing.
                        if (isAgent == 1) {
                            MerchantDetailActivity.start(requireContext(), merchantCode)
                        }
                    }
                }
                // 根据商户地址跳转导航
                com.rsr.xiudian.R.id.may_be_problem_item_address -> {
                    // Missing coordinates or name fall back to empty strings before they go to
                    // chooseNavigation.
                    val latitude = adapter?.data?.get(position)?.mlatitude ?: ""
                    val longitude = adapter?.data?.get(position)?.mlongitude ?: ""
                    val merchantName = adapter?.data?.get(position)?.merchantName ?: ""
                    chooseNavigation(latitude, longitude, merchantName)
                }
                // 处理异常描述弹框
                R.id.may_be_problem_handle -> {
                    val dialog = ChooseNormalDialog(requireContext())
                    dialog.setClick(object : ChooseNormalDialog.ButtonClick {
                        override fun onConfirmClick(status: Int) {
                            // Read when confirm is pressed, using the position captured at tap
                            // time; an empty string is sent if the row has no snId.
                            val snId = adapter?.data?.get(position)?.snId ?: ""
                            viewModel.batteryExceptionHandle(snId, status.toString())
                                .compose(apiCommonTransformer(requireContext()))
                                .sonata(
                                    disposable,
                                    {
                                        val dialogIcon = TipsIconDialog(requireContext())
                                        dialogIcon.setTextAndType("操作成功")
                                        dialogIcon.show()
                                        // The refresh waits until the user dismisses the success
                                        // tip, so the list reloads only after the result has been
                                        // seen.
                                        dialogIcon.setOnDismissListener {
                                            //操作完成后刷新数据
                                            binding.refresh.autoRefresh()
                                        }
                                    }
                                )
                        }

                        override fun onCancelClick() {}
                    }, adapter?.data?.get(position)?.abnormalRemark ?: "")
                    dialog.show()
                }
            }
        }

        // 搜索
        binding.tvSearch.setOnClickListener {
            binding.refresh.autoRefresh()
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.refresh.autoRefresh()
                // Returning false leaves the SearchView's default submit handling in place as well
                // as the refresh.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone never searches; only submitting or tapping tvSearch reloads the
                // list.
                return false
            }
        })
    }

    /**
     * 获取可能存在电池异常的列表数据
     */
    fun getData(mPage: Int, listener: OnDataResponseListener<List<MaybeProblemDeviceBean>>) {
        // The search text is read at request time, so every page and refresh uses whatever is in
        // the box at that moment.
        viewModel.getUnusualDevices(mPage,binding.searchView.query.toString())
            .compose(apiTransformer(requireContext()))
            .sonata(
                disposable,
                {
                    listener.onResponse(it.data?.list)
                    // Treats 20 as a full page. A null list counts as 0, so 7 rows or none turn
                    // load-more off, while 20 rows keep it on.
                    if ((it.data?.list?.size ?: 0) < 20) {
                        binding.refresh.setEnableLoadMore(false)
                    } else {
                        binding.refresh.setEnableLoadMore(true)
                    }
                },
                {
                    // On failure only the listener is told; the load-more setting from the last
                    // success stays as it was.
                    listener.onError()
                }
            )
    }

    /**
     * 电池异常事件弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDevice(event: ProblemHandlerEvent) {
        // Only events with type 2 open the dialog; every other type is ignored.
        if (event.type == 2) {
            val dialog = ChooseNormalDialog(requireContext())
            dialog.setClick(object : ChooseNormalDialog.ButtonClick {
                override fun onConfirmClick(status: Int) {
                    // The device id comes from the event rather than from an adapter row, so this
                    // path works without a list position.
                    viewModel.batteryExceptionHandle(event.snId, status.toString())
                        .compose(apiCommonTransformer(requireContext()))
                        .sonata(
                            disposable,
                            {
                                val dialogIcon = TipsIconDialog(requireContext())
                                dialogIcon.setTextAndType("操作成功")
                                dialogIcon.show()
                                dialogIcon.setOnDismissListener {
                                    //操作完成后刷新数据
                                    binding.refresh.autoRefresh()
                                }

                            }
                        )
                }

                override fun onCancelClick() {}
            }, event.num.toString())
            dialog.show()
        }
    }
}
