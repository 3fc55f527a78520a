/*
 * Shows and edits the profit share ratio for each device type of a lower-level agent, whose bean
 * arrives under the "data" argument. After setting up the list, onViewCreated calls getData, which
 * loads the agent's rates by acode into dataList and the adapter. On confirm, every row is checked
 * against its maxRate, and the adapter's rows are submitted only if none exceeds it. A successful
 * save shows a dialog that navigates back on dismiss and posts an AgentRefreshEvent. EnableEvent
 * messages toggle the confirm button.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.ProfitShareRatioBean
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.bean.event.EnableEvent
import com.selvelix.agentshare.databinding.FragmentAgentProfitShareRatioBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.ProfitShareRatioItemAdapter

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 代理商工具：分润比例
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AgentProfitShareRatioFragment :
    Hilt_AgentProfitShareRatioFragment<FragmentAgentProfitShareRatioBinding>() {
    val viewModel: MyAgentModel by viewModels()
    /**
     * Read from arguments in onViewCreated. If it is missing, both requests send an empty acode.
     */
    var dataBean: LowAgentBean? = null
    /**
     * Collects the rows returned by getData and is handed to the adapter as its data.
     */
    var dataList = mutableListOf<ProfitShareRatioBean>()
    var adapter: ProfitShareRatioItemAdapter? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentAgentProfitShareRatioBinding =
        FragmentAgentProfitShareRatioBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dataBean = arguments?.getParcelable("data")
        binding.fragmentAgentProfitShareRatioRecy.layoutManager = LinearLayoutManager(requireContext())
        adapter = ProfitShareRatioItemAdapter()
        binding.fragmentAgentProfitShareRatioTitle.bindBack(requireActivity())
        binding.fragmentAgentProfitShareRatioRecy.adapter = adapter
        binding.fragmentAgentProfitShareRatioConfirm.setOnClickListener {
            // Taps flagged by CommonUtil.isFastClick are ignored.
            if(CommonUtil.isFastClick()){ return@setOnClickListener }
            var isOverStep = false
            var title = ""
            // The loop checks all rows without stopping at the first failure, so title ends up as
            // the device type of the last row over its limit. For example, with rate 5 and maxRate
            // 4, that row is flagged, while rate 6 and maxRate 6 passes because the test is
            // strictly greater.
            adapter?.data?.forEach {
                Log.d("okhttp","it.rate="+it.rate.toString())
                Log.d("okhttp","it.maxRate="+it.maxRate.toString())
                if(it.rate>it.maxRate){
                    isOverStep = true
                    title=it.deviceType
                }
            }
            if(!isOverStep){
                // Sends the adapter's current rows together with the agent's acode.
                viewModel.editDeviceRate(
                    dataBean?.acode ?: "",
                    adapter!!.data!!
                )
                    .compose(apiCommonTransformer(requireContext()))
                    .sonata(disposable, {
                        TipsIconDialog(requireContext()).apply {
                            setTextAndType("设置成功")
                        }.also {
                            it.show()
                            // Going back waits until the user dismisses the success dialog.
                            it.setOnDismissListener {
                                requireActivity().onBackPressed()
                            }
                        }
                        // Tells AgentRefreshEvent subscribers that this agent's rates changed.
                        EventBus.getDefault().post(AgentRefreshEvent())
                    })
            }else{
                ToastUtils.showShort("$title"+"分润比例不能超过上级")
            }
        }
        getData()
    }

    fun getData(){
        viewModel.queryDeviceRate(dataBean?.acode ?: "")
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable, {
                // A null or empty result leaves both dataList and the adapter unchanged.
                if (it.data != null && it.data!!.isNotEmpty()) {
                    dataList.addAll(it.data!!.toMutableList())
                    adapter?.apply {
                        setNewInstance(dataList)
                    }
                }
            })
    }
    /**
     * Runs on the main thread because it changes a view. It only fires while the fragment is
     * registered with the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun btEnable(event: EnableEvent) {
        binding.fragmentAgentProfitShareRatioConfirm.isEnabled = event.isEnable
    }


}
