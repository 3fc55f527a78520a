/*
 * Shows a three-column grid of operations for one lower-level agent, passed in as the "data"
 * argument, and handles taps on it. onCreate reads the agent and builds mList through initData,
 * adding only the entries the current user has permission for; onViewCreated then gives that list
 * to the adapter. Most taps navigate with the agent in the bundle. The delete entry runs
 * checkAgent first. Its result goes to showTipsDialog, which either asks for confirmation or shows
 * a warning. After a confirmed delete and the dismissal of the result dialog, the screen goes back
 * and posts AgentRefreshEvent.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AgentOperationBean
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentAgentOperationBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.AgentOperationItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 代理操作
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AgentOperationFragment : Hilt_AgentOperationFragment<FragmentAgentOperationBinding>() {

    /**
     * Scoped to this fragment; supplies the checkAgent and deleteAgent request streams used by the
     * delete flow.
     */
    val viewModel by viewModels<MyAgentModel>()
    var dataBean: LowAgentBean? = null
    var adapter: AgentOperationItemAdapter? = null
    /**
     * Filled once in onCreate and never cleared, so adapter positions index straight into it.
     */
    var mList = arrayListOf<AgentOperationBean>()
    private var test = -1
    /**
     * Compared by identity in the click listener because this entry shares its action id with the
     * device-distribution entry.
     */
    private var recoveryBean: AgentOperationBean? = null

    /**
     * Passes false for attachToParent because the fragment framework attaches the returned root
     * view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAgentOperationBinding {
        return FragmentAgentOperationBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the "data" argument is missing. It must be set before initData, which
        // reads its type and profitRatePermission.
        dataBean = arguments?.getParcelable<LowAgentBean>("data")!!
        // Runs here rather than in onViewCreated because mList is only appended to. Rebuilding the
        // view, for example after returning from a destination, would otherwise add every entry
        // again.
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created for each view, so a recreated view is filled again from the
        // same mList.
        adapter = AgentOperationItemAdapter()
        binding.fragmentAgentOperationTitle.bindBack(requireActivity())
        // Three columns: for example, ten permitted entries lay out as four rows, the last holding
        // one item.
        binding.fragmentAgentOperationRecy.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter?.addData(mList)
        binding.fragmentAgentOperationRecy.adapter = adapter
        // Clicks look up the tapped entry in mList, whose positions depend on which entries
        // initData added.
        adapter?.setOnItemClickListener { _, _, position ->
            //快速点击检测
            if (CommonUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            // The recovery entry always navigates, skipping the isEnable check, and passes isRecovery so a
            // destination shared with another entry can tell the two apart.
            if (mList[position] === recoveryBean) {
                val bundle = bundleOf(
                    "isRecovery" to true,
                    "data" to dataBean
                )
                findNavController().navigate(mList[position].action, bundle)
            } else if (mList[position].action == 0) {
                checkAgent()
            } else {
                // Taps on entries whose enable flag is false are ignored; in initData only the
                // profit entry can get a false flag.
                if (mList[position].isEnable) {
                    val bundle = bundleOf(
                        "data" to dataBean
                    )
                    // The order entry also receives type 2.
                    if (mList[position].action == R.id.action_agent_operation_to_order) {
                        bundle.putInt("type", 2)
                    }
                    findNavController().navigate(mList[position].action, bundle)
                }
            }
        }
    }

    /**
     * Check Agent
     */
    @SuppressLint("CheckResult")
    private fun checkAgent(
    ) {
        // On an error response, the server's code and msg go to showTipsDialog, so code "2222"
        // still reaches the confirmation dialog while other codes end in a warning.
        viewModel.checkAgent(dataBean?.acode ?: "").compose(apiTransformer(requireContext()) {
            showTipsDialog(it.code, it.msg)
            true
        }).sonata(disposable) {
            // A successful check passes "0000" with no message, so the fixed confirmation prompt
            // is shown.
            showTipsDialog("0000", "")
        }
    }

    /**
     * 显示提示框
     */
    fun showTipsDialog(code: String, message: String) {
        // Code "0000" uses the fixed prompt; every other code shows the given message. For
        // example, code "2222" with message "X" opens the confirmation dialog with text "X".
        val tips = if (code == "0000") {
            "是否确认删除该代理？"
        } else {
            message
        }
        // Only these two codes allow deletion; any other code takes the warning branch and nothing
        // is deleted.
        if (code == "0000" || code == "2222") {
            TipsDialog(requireContext()).apply {
                setText(content = tips)
                setClick(object : TipsDialog.ButtonClick {
                    override fun onConfirmClick() {
                        // The delete request is sent only after the user confirms.
                        viewModel.deleteAgent(dataBean?.acode.toString())
                            .compose(apiCommonTransformer(requireContext()))
                            .sonata(disposable) {
                                TipsIconDialog(requireContext()).apply {
                                    setTextAndType("已删除")
                                    show()
                                    // Going back and posting the refresh event both wait until the
                                    // user dismisses the "已删除" dialog, so subscribers refresh
                                    // after the screen has been left.
                                    setOnDismissListener {
                                        requireActivity().onBackPressed()
                                        EventBus.getDefault()
                                            .post(AgentRefreshEvent())
                                    }
                                }
                            }
                    }

                    // Cancelling makes no request.
                    override fun onCancelClick() {

                    }

                })
            }.show()
        } else {
            // The warning shows the server message and has no follow-up action.
            TipsIconDialog(requireContext()).apply {
                setTextAndType(
                    tips, type = TipsIconDialog.TYPE.WARNING
                )
                show()
            }
        }

    }

    /**
     * Each permission key is chosen by dataBean.type: type 0 checks add72 to add82, and any other
     * type, including a null dataBean, checks add84 to add94. Entries are always added in this
     * order, so a missing permission shifts later positions. For example, without the first key,
     * the distribution entry sits at position 0.
     */
    fun initData() {
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add72" else "console:sys:company:add84")) {
            mList.add(
                AgentOperationBean(
                    "基础信息",
                    R.mipmap.ic_edit_agent_enable,
                    R.mipmap.ic_edit_agent_disable,
                    true,
                    R.id.action_agent_operation_to_edit
                )
            )
        }
        // Permission for device distribution; its action is shared with the recovery entry below.
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add73" else "console:sys:company:add85")) {
            mList.add(
                AgentOperationBean(
                    "分配设备",
                    R.mipmap.ic_distribution_device_enable,
                    R.mipmap.ic_distribution_device_disable,
                    true,
                    R.id.action_agent_operation_to_distribution
                )
            )
        }
        // Recovery uses the same destination as distribution; the click listener tells the two
        // apart through recoveryBean.
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add74" else "console:sys:company:add86")) {
            mList.add(
                AgentOperationBean(
                    "回收设备",
                    R.mipmap.ic_recover_device_enable,
                    R.mipmap.ic_recover_device_disable,
                    true,
                    R.id.action_agent_operation_to_distribution
                )
            )
            // Taken right after the add, so it refers to the recovery entry itself.
            recoveryBean = mList.last()
        }
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add75" else "console:sys:company:add87")) {
            // The fourth constructor argument is true only when dataBean is present and
            // profitRatePermission equals 1, so this entry can be shown but not open.
            mList.add(
                AgentOperationBean(
                    "分润设置",
                    R.mipmap.ic_share_profit_enable,
                    R.mipmap.ic_share_profit_disable,
                    dataBean != null && dataBean!!.profitRatePermission == 1,
                    R.id.action_agent_operation_to_profit
                )
            )
        }
        // Its action id is checked in the click listener to add type 2 to the bundle.
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add76" else "console:sys:company:add88")) {
            mList.add(
                AgentOperationBean(
                    "订单信息",
                    R.mipmap.ic_order_info_enable,
                    R.mipmap.ic_order_info_disable,
                    true,
                    R.id.action_agent_operation_to_order
                )
            )
        }
        // Like the entries above, it is shown only when the user holds the type-matched permission
        // key.
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add77" else "console:sys:company:add89")) {
            mList.add(
                AgentOperationBean(
                    "商户信息",
                    R.mipmap.ic_merchant_info_enable,
                    R.mipmap.ic_merchant_info_disable,
                    true,
                    R.id.action_agent_operation_to_merchant
                )
            )
        }
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add78" else "console:sys:company:add90")) {
            mList.add(
                AgentOperationBean(
                    "持有设备",
                    R.mipmap.ic_hold_device_enable,
                    R.mipmap.ic_hold_device_disable,
                    true,
                    R.id.action_agent_operation_to_hold_device
                )
            )
        }
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add79" else "console:sys:company:add91")) {
            mList.add(
                AgentOperationBean(
                    "提现手续费",
                    R.mipmap.ic_withdrawal_fee_enable,
                    R.mipmap.ic_withdrawal_fee_disable,
                    true,
                    R.id.action_agent_operation_to_withdrawal_fee
                )
            )
        }
        // Key add81 or add93 is skipped; the next check goes straight to add82 or add94.
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add80" else "console:sys:company:add92")) {
            mList.add(
                AgentOperationBean(
                    "冻结金额",
                    R.mipmap.ic_frozen_amount_enable,
                    R.mipmap.ic_frozen_amount_disable,
                    true,
                    R.id.action_agent_operation_to_frozen
                )
            )
        }
        // Delete passes the same mipmap for both icon states and action 0, which the click
        // listener routes to checkAgent.
        if (UserStorage.isHasPermission(if (dataBean?.type == 0) "console:sys:company:add82" else "console:sys:company:add94")) {
            mList.add(
                AgentOperationBean(
                    "删除代理",
                    R.mipmap.ic_delete_agent_enable,
                    R.mipmap.ic_delete_agent_enable,
                    true,
                    0
                )
            )
        }
    }
}
