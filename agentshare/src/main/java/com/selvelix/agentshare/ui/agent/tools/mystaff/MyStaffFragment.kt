/*
 * Shows a paged list of staff members with their count, and sends each row's actions either to
 * other screens or to a delete request. onCreateView inflates the binding, connects the list
 * adapter and refresh layout through PageDataHelper, and hides the add controls unless the user
 * holds a given permission. The helper then asks for pages through getData, which fetches them
 * from MyStaffViewModel and updates the count, the footer and view visibility before handing the
 * rows back. Loads start from autoRefresh calls: once the view exists, after a delete is
 * acknowledged, and on each AgentRefreshEvent handled on the main thread.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.MyStaffItemBean
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentMyStaffBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.StaffEditDialog
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.mystaff.adapter.MyStaffItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseFragment::class)
class MyStaffFragment : Hilt_MyStaffFragment() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance is kept across
     * configuration changes of this fragment.
     */
    val viewModel: MyStaffViewModel by viewModels()
    private lateinit var binding: FragmentMyStaffBinding
    /**
     * Assigned in onCreateView; the click handler and the paging helper rely on it, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MyStaffItemAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyStaffBinding.inflate(inflater, container, false)
        binding.myStaffRecy.layoutManager =
            LinearLayoutManager(requireContext())
        adapter = MyStaffItemAdapter()
        binding.myStaffRecy.adapter = adapter
        // Both add entry points share this permission check, and getData uses the same check to
        // decide whether the operation title is shown.
        if (!UserStorage.isHasPermission("console:sys:company:add96")) {
            binding.myStaffAddIv.setGone()
            binding.myStaffAdd.setGone()
        }
        binding.myStaffAddIv.setOnClickListener {
            findNavController().navigate(R.id.action_staff_home_to_add)
        }
        adapter.addChildClickViewIds(com.rsr.xiudian.R.id.my_staff_item_edit_rl)
        // The lambda's adapter parameter shadows the field; position indexes its current data, so
        // bean is the tapped row, and isFastClick drops rapid repeat taps before any dialog opens.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) return@setOnItemChildClickListener
            val bean = adapter.data[position] as MyStaffItemBean
            when (view.id) {
                com.rsr.xiudian.R.id.my_staff_item_edit_rl -> {
                    val dialog = StaffEditDialog(requireContext())
                    dialog.setClick(object : StaffEditDialog.ButtonClick {
                        // Each type value picks a destination and its Bundle keys; editing reuses
                        // the add destination with the staff code under "data", while the add
                        // buttons navigate there with no bundle.
                        override fun onClick(type: Int) {
                            when (type) {
                                1 -> {//编辑
                                    val bundle = Bundle()
                                    bundle.putString("data", bean.code)
                                    findNavController().navigate(
                                        R.id.action_staff_home_to_add,
                                        bundle
                                    )
                                }

                                2 -> {//状态
                                    val bundle = Bundle()
                                    // Profit share and status are sent as strings via toString, so
                                    // the status screen has to parse them back.
                                    bundle.putString("share", bean.acceptProfit.toString())
                                    bundle.putString("status", bean.status.toString())
                                    bundle.putString("staffCode", bean.code)
                                    findNavController().navigate(
                                        R.id.action_staff_home_to_status,
                                        bundle
                                    )
                                }

                                3 -> {//商户
                                    val bundle = Bundle()
                                    bundle.putString("staffCode", bean.code)
                                    findNavController().navigate(
                                        R.id.action_staff_home_to_merchant,
                                        bundle
                                    )
                                }

                                4 -> {//订单
                                    val bundle = Bundle()
                                    bundle.putString("staffCode", bean.code)
                                    findNavController().navigate(R.id.action_staff_home_to_order, bundle)
                                }

                                5 -> {//权限
                                    val bundle = Bundle()
                                    bundle.putInt("isSeeOrder", bean.isSeeOrder)
                                    bundle.putString("staffCode", bean.code)
                                    findNavController().navigate(
                                        R.id.action_staff_home_to_permission,
                                        bundle
                                    )
                                }

                                6 -> {//操作日志
                                    val bundle = Bundle()
                                    bundle.putString("staffCode", bean.code)
                                    findNavController().navigate(R.id.action_staff_home_to_operation_log, bundle)
                                }
                                // Deletion happens only after the user confirms in TipsDialog;
                                // cancelling leaves the list untouched.
                                7 -> {
                                    val dialog = TipsDialog(requireContext())
                                    dialog.setText(
                                        null,
                                        "若员工产生了分润，删除后，所有分润将归为代理商，是否确认删除？",
                                        null,
                                        null,
                                        "若再添加该员工，将作为新员工处理。"
                                    )
                                    dialog.setClick(object : TipsDialog.ButtonClick {
                                        override fun onConfirmClick() {

                                            // No error callback is passed here; on success the
                                            // list is not reloaded until the success dialog is
                                            // confirmed.
                                            viewModel.deleteStaff(bean.code).compose(apiCommonTransformer(requireContext()))
                                                .sonata(disposable, { showSuccessDialog() })
                                        }

                                        override fun onCancelClick() {

                                        }
                                    })
                                    dialog.show()
                                }
                                8 -> {
                                    val bundle = Bundle()
                                    bundle.putString("staffCode", bean.code)
                                    // isPopRule goes in as an Int, unlike the string values the
                                    // other branches pass.
                                    bundle.putInt("isPopRule", bean.isPopRule)
                                    findNavController().navigate(R.id.action_staff_home_to_pop_permission, bundle)
                                }
                            }
                        }
                    })
                    dialog.show()
                }
            }
        }
        binding.myStaffRule.setOnClickListener {
            findNavController().navigate(R.id.action_staff_home_to_rule)
        }
        binding.myStaffRuleIv.setOnClickListener {
            findNavController().navigate(R.id.action_staff_home_to_rule)
        }
        binding.myStaffAdd.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            findNavController().navigate(R.id.action_staff_home_to_add)
        }
        binding.myStaffTitle.bindBack(requireActivity())
        // The trailing lambda forwards each page number the helper asks for, together with its
        // listener, to getData.
        PageDataHelper<MyStaffItemBean>(
            requireContext(),
            adapter,
            binding.myStaffRefresh,
            binding.myStaffNoDataRl
        ) { page, onDataResponseListener ->
            getData(page, onDataResponseListener)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load; before this the list is empty and nothing has been requested.
        binding.myStaffRefresh.autoRefresh()
    }

    fun showSuccessDialog() {
        val dialog = TipsIconDialog(requireContext())
        dialog.setTextAndType(
            content = "已删除",
            type = TipsIconDialog.TYPE.SUCCESS
        )
        dialog.setClick(object : TipsIconDialog.ButtonClick {
            override fun onConfirmClick() {
                // Only confirming reloads the list, so the deleted row stays visible if the dialog
                // is cancelled.
                binding.myStaffRefresh.autoRefresh()
            }

            override fun onCancelClick() {
            }
        })
        dialog.show()
    }

    /**
     * Fetches one page and adjusts the header, footer and load-more state from its size before
     * passing the rows to the helper's listener.
     */
    fun getData(
        page: Int,
        onDataResponseListener: OnDataResponseListener<List<MyStaffItemBean>>
    ) {
        viewModel.getMyStaffList(page).compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                // The count comes from the response's total, not from the rows loaded so far, so
                // it stays correct across pages.
                binding.myStaffAmount.text = "员工人数：${it.data?.total}人"
                // fewer than 20 items means this was the last page
                if ((it.data?.list?.size ?: 0) < 20) {
                    // For example, a page of 20 rows keeps load-more on and hides the footer,
                    // while a page of 7 shows the footer and turns load-more off.
                    binding.myStaffNoMoreData.root.visibility = View.VISIBLE
                    binding.myStaffRefresh.setEnableLoadMore(false)
                } else {
                    binding.myStaffRefresh.setEnableLoadMore(true)
                    binding.myStaffNoMoreData.root.visibility = View.GONE
                }
                // Only an empty first page hides the list container and the operation title; an
                // empty later page keeps the list visible.
                if ((it.data?.list?.size ?: 0) == 0 && page == 1) {
                    binding.myStaffListRl.visibility = View.GONE
                    binding.myStaffTitleOperation.setGone()
                } else {
                    binding.myStaffListRl.visibility = View.VISIBLE
                }
                // The title is shown only when rows arrived and the permission is held; an empty
                // later page leaves it as it was.
                if ((it.data?.list?.size ?: 0) > 0 && UserStorage.isHasPermission("console:sys:company:add96")) {
                    binding.myStaffTitleOperation.setVisible()
                }
                // The rows are handed over as a mutable copy; a missing list is passed on as null.
                onDataResponseListener.onResponse(it.data?.list?.toMutableList())
            }, {
                // Failures go to the listener so the helper is told this page did not load.
                onDataResponseListener.onError()
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: AgentRefreshEvent) {
        // The event's content is ignored; any AgentRefreshEvent restarts the whole list through
        // the refresh layout.
        binding.myStaffRefresh.autoRefresh()
    }
}
