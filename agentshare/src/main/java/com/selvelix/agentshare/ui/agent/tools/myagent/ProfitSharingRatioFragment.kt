/*
 * A screen that lists lower-level rate entries passed in through arguments, checks each entered
 * rate against its maximum, and submits them. It then assigns devices and opens the result screen.
 * Arguments are copied into fields in onViewCreated, and the confirm button calls addDeviceRate.
 * When editDeviceRateNew succeeds, a deviceType of 99 takes the scan path, which navigates
 * directly through goResult. Any other type takes the choose path, which posts events, and
 * goResultEvent does the navigation. EnableEvent switches the confirm button on or off from
 * outside.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.DeviceRatesBean
import com.selvelix.agentshare.bean.DownResultBean
import com.selvelix.agentshare.bean.EditDeviceRatesBean
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.LowerRateBean
import com.selvelix.agentshare.bean.event.ChooseDeviceRefreshEvent
import com.selvelix.agentshare.bean.event.EnableEvent
import com.selvelix.agentshare.bean.event.GoResultEvent
import com.selvelix.agentshare.databinding.FragmentProfitSharingRatioBinding
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.ProfitShareRatioItemNewAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class ProfitSharingRatioFragment : Hilt_ProfitSharingRatioFragment<FragmentProfitSharingRatioBinding>() {

    var adapter: ProfitShareRatioItemNewAdapter? = null
    /**
     * These argument-backed fields are filled in onViewCreated and stay null when their key is
     * missing from the arguments.
     */
    var rateList: List<LowerRateBean>? = null
    var downList: ArrayList<DownResultBean>? = null
    var list: ArrayList<String>? = null
    var dataBean: LowAgentBean? = null
    var mPsList: ArrayList<String>? = null
    var deviceType: Int = 0
    var acode = ""

    val viewModel: MyAgentModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentProfitSharingRatioBinding {
        return FragmentProfitSharingRatioBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ProfitShareRatioItemNewAdapter()
        dataBean = arguments?.getParcelable("dataBean")
        binding.fragmentProfitShareRatioRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentProfitShareRatioRecy.adapter = adapter
        binding.fragmentProfitShareRatioTitle.bindBack(requireActivity())
        rateList = arguments?.getParcelableArrayList<LowerRateBean>("data")
        downList = arguments?.getParcelableArrayList<DownResultBean>("downList")
        list = arguments?.getStringArrayList("list")
        mPsList = arguments?.getStringArrayList("mPsList")
        // getInt already returns 0 for a missing key, so the Elvis fallback only applies when
        // arguments itself is null.
        deviceType = arguments?.getInt("deviceType") ?: 0
        acode = arguments?.getString("acode") ?: ""
        // The adapter starts empty, so the passed rates become its only rows.
        rateList?.let { rates ->
            adapter?.data?.addAll(rates)
            adapter?.notifyDataSetChanged()
        }
        binding.fragmentProfitShareRatioConfirm.isEnabled = true
        binding.fragmentProfitShareRatioConfirm.setOnClickListener {
            // Taps that come too soon after the previous one are ignored, which keeps duplicate
            // submissions from being sent.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            addDeviceRate()
        }
    }

    private fun goResult(){
        val bundle = Bundle()
        bundle.putBoolean("isRecovery", false)
        bundle.putBoolean("isScan", true)
        bundle.putParcelable("dataBean", dataBean)
        bundle.putParcelableArrayList("list", downList)
        findNavController().navigate(
            R.id.action_agent_profit_to_result, bundle
        )
    }

    fun addDeviceRate() {
        EditDeviceRatesBean().agentCode = acode
        var devDeviceRatesBeans = mutableListOf<DeviceRatesBean>()
        var isAboveMax = false
        var list = adapter?.data
        if (adapter != null && list != null) {
            for (item in list) {
                // rate is entered in percent, maxRate is a fraction
                if ((item.rate ?: "0").toDouble() > (item.maxRate ?: "0").toDouble() * 100) {
                    isAboveMax = true
                }
                // Each row is collected even when it is over its limit. The percent is divided by
                // 100, so "30" is sent as 0.3, the same fraction form as maxRate.
                devDeviceRatesBeans.add(
                    DeviceRatesBean(
                        (item.mode ?: ""),
                        (item.rate ?: "0").toDouble() / 100
                    )
                )
            }
        }
        // One row over its limit blocks the whole batch. A short toast is shown and nothing is
        // sent.
        if (isAboveMax) {
            ToastUtils.showShort("分润比例不能超过本身拥有的")
            return
        }
        // Device assignment runs only after the rate update succeeds. A failed update leads to no
        // assignment and no navigation.
        viewModel.editDeviceRateNew(acode, devDeviceRatesBeans)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, onNext = {
                if(deviceType==99){
                    scanDistributionDevice()
                }else{
                    chooseDistributionDevice()
                }
            })
    }

    private fun chooseDistributionDevice() {
        // list!! throws if the "list" argument was not supplied. Errors are only logged, so the
        // user stays on this screen.
        viewModel.distributionRecyclingEquipment(acode, deviceType, list!!, 1)
            .compose(requireContext().apiCommonTransformer())
            .sonata(disposable, onNext = {
                EventBus.getDefault().post(ChooseDeviceRefreshEvent())
                EventBus.getDefault().post(GoResultEvent())
            },onError={
                Log.d("okhttp",it.toString())
            })
    }

    /**
     * Reached through the GoResultEvent posted by chooseDistributionDevice. Unlike goResult, it
     * does not put "isScan" in the bundle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun goResultEvent(event: GoResultEvent) {
        val bundle = Bundle()
        bundle.putBoolean("isRecovery", false)
        bundle.putParcelableArrayList("list", downList)
        bundle.putParcelable("dataBean", dataBean)
        findNavController().navigate(
            R.id.action_agent_profit_to_result, bundle
        )
    }

    private fun scanDistributionDevice() {
        // When mPsList has entries, it is sent with type 3 first, and list follows with type 1
        // only if it is non-empty. Each step starts only after the one before succeeds. These
        // calls use dataBean's acode, not the acode field.
        if(mPsList?.size?:0>0){
            viewModel.distributionRecyclingEquipment(dataBean?.acode?:"", 3, mPsList!!, 1).compose(requireContext().apiCommonTransformer()).sonata(disposable, onNext = {
                if(list?.size?:0>0){
                    viewModel.distributionRecyclingEquipment(dataBean?.acode?:"", 1, list!!, 1).compose(apiTransformer(requireContext())).sonata(disposable, onNext = {
                        goResult()
                    })
                }else{
                    goResult()
                }
            })
        }else {
            // With no mPsList entries, list is sent alone. There is no size check here, so a null
            // list throws.
            viewModel.distributionRecyclingEquipment(dataBean?.acode?:"",1,list!!,1)
                .compose(requireContext().apiCommonTransformer())
                .sonata(disposable, onNext = {
                   goResult()
                })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun btEnable(event: EnableEvent) {
        // Other screens can disable confirm by posting an EnableEvent, since the button is enabled
        // unconditionally on creation.
        binding.fragmentProfitShareRatioConfirm.isEnabled = event.isEnable
    }

}
