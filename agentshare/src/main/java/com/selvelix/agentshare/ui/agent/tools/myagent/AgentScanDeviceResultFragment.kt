/*
 * Collects devices scanned for one lower-level agent, groups them by device type in a list shown
 * by a RecyclerView, and then allocates or recycles them through MyAgentModel. The first device
 * comes from the "data" argument and later ones from EventBus events, each going through setData,
 * which merges it into the groups and refreshes the adapter and the summary text. On confirm, the
 * devices are split into power-bank serials and all others, counted per model, and sent to the
 * server in chained calls, power banks first. The result page opens only from the last call's
 * callback.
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
import com.selvelix.agentshare.bean.DownResultBean
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.ScanQueryDeviceBean
import com.selvelix.agentshare.bean.ScanQueryDeviceListBean
import com.selvelix.agentshare.bean.event.DeviceInfoUpdateEvent
import com.selvelix.agentshare.databinding.FragmentAgentScanDeviceResultBinding
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.AgentScanResultItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class AgentScanDeviceResultFragment :
    Hilt_AgentScanDeviceResultFragment<FragmentAgentScanDeviceResultBinding>() {
    /**
     * Mode taken from the arguments: on confirm, 1 allocates and every other value recycles, while
     * the page titles and group names test for 2 instead.
     */
    var type: Int = 0
    private var adapter: AgentScanResultItemAdapter? = null

    /**
     * Groups of scanned devices. setData adds a group only when none has the scanned device's
     * type. Being a field, it outlives the view, so returning to this page keeps earlier scans.
     */
    var list: MutableList<ScanQueryDeviceListBean> = mutableListOf()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAgentScanDeviceResultBinding {
        return FragmentAgentScanDeviceResultBinding.inflate(inflater, container, false)
    }

    /**
     * Most recently scanned device waiting to be merged by setData; it stays set after the merge.
     */
    var data: ScanQueryDeviceBean? = null
    val viewModel by viewModels<MyAgentModel>()

    /**
     * Agent the devices belong to; its acode goes with every server call, and it is passed on to
     * the scan, ratio and result pages.
     */
    var dataBean: LowAgentBean? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data = arguments?.getParcelable("data")
        dataBean = arguments?.getParcelable("dataBean")
        Log.d("okhttp","dataBean=$dataBean")
        // Missing arguments give type 0, which shows the recycle label and recycles on confirm.
        type = arguments?.getInt("type") ?: 0
        adapter = AgentScanResultItemAdapter()
        binding.fragmentAgentScanDeviceResultTitle.bindBack(requireActivity())
        binding.fragmentAgentScanDeviceResultContinue.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // Continuing reopens the scan page in the same mode; the agent goes under the "data"
            // key here, not "dataBean".
            val bundle = Bundle()
            bundle.putBoolean("isContinue", true)
            bundle.putInt("type", type)
            if (type == 2) {
                bundle.putString("title", "扫码回收")
            } else {
                bundle.putString("title", "扫码分配")
            }
            bundle.putParcelable("data", dataBean)
            findNavController().navigate(R.id.action_agent_scan_result_to_scan, bundle)
        }
        if (type == 1) {
            binding.fragmentAgentScanDeviceResultConfirm.text = "确认分配"
        } else {
            binding.fragmentAgentScanDeviceResultConfirm.text = "确认回收"
        }
        binding.fragmentAgentScanDeviceResultRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentAgentScanDeviceResultRecy.adapter = adapter
        // On first creation the list is still empty, so this adds nothing; setData below replaces
        // the adapter's items whenever a device is pending.
        adapter?.addData(list)
        setData()

        // One pass builds three things: serials of power banks (type 3), serials of every other
        // device, and a per-model count for the result page. For example, models A, A and B give
        // the counts A:2 and B:1.
        binding.fragmentAgentScanDeviceResultConfirm.setOnClickListener {
            var list: ArrayList<String> = ArrayList()
            var mPsList: ArrayList<String> = ArrayList()
            val downList = ArrayList<DownResultBean>()
            // this.list is the field of groups; the bare list inside this block is the local
            // serial list.
            this.list.forEach {
                it.list.forEach { bean ->
                    var isExit = false
                    // Searching downList by model name keeps one entry per model and increments
                    // its count instead of adding another entry.
                    downList.forEach { downBean ->
                        if (downBean.name == bean.model) {
                            isExit = true
                            downBean.num++
                        }
                    }
                    if (!isExit) {
                        val newBean = DownResultBean()
                        newBean.name = bean.model ?: ""
                        newBean.num = 1
                        downList.add(newBean)
                    }
                    // A missing serial is sent as an empty string rather than dropped.
                    if (bean.type == 3) {
                        mPsList.add(bean.snId ?: "")
                    } else {
                        list.add(bean.snId ?: "")
                    }
                }
            }
            // This guard means at least one serial list is non-empty, so the branches in
            // downDevice and recycleDevice that call with list alone always send something.
            if (list.isEmpty() && mPsList.isEmpty()) {
                ToastUtils.showShort("请选择设备")
                return@setOnClickListener
            }
            if (type == 1) {
                downDevice(list, mPsList, downList)
            } else {
                recycleDevice(list, mPsList, downList)
            }
        }
    }

    /**
     * Allocates the scanned devices to the agent. When any non-power-bank device is present,
     * queryLowerRate first checks the agent's rate for those models. When that check passes, or
     * when no such device exists, the chain runs: power banks with device type 3, then the rest
     * with device type 1, each with 1 as the last argument, and goResult after the final call.
     */
    private fun downDevice(
        list: ArrayList<String>,
        mPsList: ArrayList<String>,
        downList: ArrayList<DownResultBean>
    ) {
        // Distinct models of the non-power-bank devices, used for the profit rate check
        val typeList = java.util.ArrayList<String>()
        this.list.forEach { bean ->
            bean.list.forEach {
                if (!typeList.contains(it.model) && it.type !=3) {
                    typeList.add(it.model ?: "")
                }
            }
        }

        val acode = dataBean?.acode ?: ""
        // Scans made up only of power banks skip the rate check and take the else branch below.
        if (typeList.size>0) {
            viewModel.queryLowerRate(acode, typeList).compose(apiTransformer(requireContext()))
                .sonata(disposable) { result ->
                    // Only a returned check that failed leads to the profit sharing ratio page
                    if (result.data?.checkOut != false) {
                        // The second call starts only from the first call's callback; if list is
                        // empty, the chain ends after the power-bank call.
                        if (mPsList.size > 0) {
                            viewModel.distributionRecyclingEquipment(acode, 3, mPsList, 1)
                                .compose(
                                    apiCommonTransformer(requireContext())
                                ).sonata(disposable) {
                                    if (list.size > 0) {
                                        viewModel.distributionRecyclingEquipment(
                                            acode, 1, list, 1
                                        ).compose(
                                            apiTransformer(requireContext())
                                        ).sonata(disposable) {
                                            goResult(
                                                downList
                                            )
                                        }
                                    } else {
                                        goResult(downList)
                                    }
                                }
                        } else {
                            // Here mPsList is empty, so the confirm guard makes list non-empty.
                            // Type 2 devices are sent with device type 1 as well, because every
                            // non-power-bank serial is in list.
                            viewModel.distributionRecyclingEquipment(acode, 1, list, 1)
                                .compose(
                                    apiCommonTransformer(requireContext())
                                ).sonata(disposable) {
                                    goResult(
                                        downList
                                    )
                                }
                        }
                    } else {
                        // Reaching here means result.data is non-null and checkOut is false, which
                        // is why the !! on the next line holds. The ratio page receives the rates,
                        // both serial lists, the per-model counts and acode.
                        val bundle = Bundle()
                        bundle.putInt("deviceType", 99)
                        bundle.putParcelableArrayList("data", result.data!!.rate)
                        bundle.putParcelableArrayList("downList", downList)
                        bundle.putStringArrayList("list", list)
                        bundle.putStringArrayList("mPsList", mPsList)
                        bundle.putString("acode", acode)
                        bundle.putParcelable(
                            "dataBean", dataBean)
                        findNavController().navigate(
                            R.id.action_agentScanDeviceResultFragment_to_profitSharingRatioFragment, bundle
                        )
                    }
                }
        } else {
            // Same chain as after a passing rate check above.
            if (mPsList.size > 0) {
                viewModel.distributionRecyclingEquipment(acode, 3, mPsList, 1)
                    .compose(
                        apiCommonTransformer(requireContext())
                    ).sonata(disposable) {
                        if (list.size > 0) {
                            viewModel.distributionRecyclingEquipment(
                                acode, 1, list, 1
                            ).compose(
                                apiTransformer(requireContext())
                            ).sonata(disposable) {
                                goResult(
                                    downList
                                )
                            }
                        } else {
                            goResult(downList)
                        }
                    }
            } else {
                viewModel.distributionRecyclingEquipment(acode, 1, list, 1)
                    .compose(
                        apiCommonTransformer(requireContext())
                    ).sonata(disposable) {
                        goResult(
                            downList
                        )
                    }
            }
        }
    }


    /**
     * Recycling counterpart of downDevice, with no rate check. Power banks go first with device
     * type 3, then the rest with device type 1, each with 2 as the last argument, and goResult
     * runs after the last call in the chain.
     */
    fun recycleDevice(
        list: ArrayList<String>,
        mPsList: ArrayList<String>,
        downList: ArrayList<DownResultBean>
    ) {
        val acode = dataBean?.acode ?: ""
        if (mPsList.size > 0) {
            viewModel.distributionRecyclingEquipment(acode, 3, mPsList, 2)
                .compose(
                    apiCommonTransformer(requireContext())
                ).sonata(disposable) {
                    if (list.size > 0) {
                        viewModel.distributionRecyclingEquipment(
                            acode, 1, list, 2
                        ).compose(
                            apiTransformer(requireContext())
                        ).sonata(disposable) {
                            goResult(
                                downList
                            )
                        }
                    } else {
                        goResult(downList)
                    }
                }
        } else {
            // mPsList is empty here, so the confirm guard makes list non-empty.
            viewModel.distributionRecyclingEquipment(acode, 1, list, 2)
                .compose(
                    apiCommonTransformer(requireContext())
                ).sonata(disposable) {
                    goResult(
                        downList
                    )
                }
        }
    }

    /**
     * Opens the result page with the per-model counts. isRecovery is false only for type 1, which
     * matches the test that chose between downDevice and recycleDevice.
     */
    fun goResult(downList: java.util.ArrayList<DownResultBean>) {
        val bundle = Bundle()
        if (type == 1) {
            bundle.putBoolean("isRecovery", false)
        } else {
            bundle.putBoolean("isRecovery", true)
        }
        bundle.putBoolean("isScan", true)
        bundle.putParcelable("dataBean", dataBean)
        bundle.putParcelableArrayList("list", downList)
        findNavController().navigate(
            R.id.action_agent_choose_device_to_result,
            bundle
        )
    }

    /**
     * Rebuilds the summary line from the groups. Types 1 and 3 have their own labels, and any
     * other type, including 2, uses the third label. For example, groups of two cabinets and one
     * power bank give two segments in group order.
     */
    private fun initInfo() {
        var info = ""
        this.list.forEach {
            if (it.type == 1) {
                info += "机柜：${it.list.size}台    "
            } else if (it.type == 3) {
                info += "充电宝：${it.list.size}个    "
            } else {
                info += "线充：${it.list.size}条    "
            }
        }
        binding.fragmentAgentScanDeviceResult.text = info
    }

    /**
     * Merges the pending device into its type group unless a device with the same snId is already
     * there, creates a group when the type is new, and then replaces the adapter's items with
     * list. The summary text is refreshed even when nothing is pending.
     */
    private fun setData() {
        var isExitType = false
        if (data != null) {
            var isExit = false
            list.forEach {
                if (it.type == data?.type) {
                    isExitType = true
                    it.list.forEach { bean ->
                        if (bean.snId == data?.snId) {
                            isExit = true
                        }
                    }
                    if (!isExit) {
                        it.list.add(data!!)
                    }
                }
            }
            // Group names test type 2 for recycling, so a type of 0 is named as allocation here
            // even though confirm recycles it.
            if (!isExitType) {
                val bean = ScanQueryDeviceListBean()
                if (data?.type == 1) {
                    if (type == 2) {
                        bean.name = "回收机柜"
                    } else {
                        bean.name = "分配机柜"
                    }
                    bean.type = 1
                    bean.list.add(data!!)
                } else if (data?.type == 3) {
                    if (type == 2) {
                        bean.name = "回收充电宝"
                    } else {
                        bean.name = "分配充电宝"
                    }
                    bean.type = 3
                    bean.list.add(data!!)
                }else if (data?.type == 2) {
                    if (type == 2) {
                        bean.name = "回收L1000"
                    } else {
                        bean.name = "分配L1000"
                    }
                    bean.type = 2
                    bean.list.add(data!!)
                }
                list.add(bean)
            }
            // Inside run, this is the adapter, so this.data is its item list, not the fragment's
            // pending device.
            adapter?.run {
                this.data?.clear()
                this.data?.addAll(list)
                this.notifyDataSetChanged()
            }
        }
        initInfo()
    }

    /**
     * Receives each further scan on the main thread. Cabinets (type 1) are capped: a scan is
     * accepted only while fewer than 10 are listed. With 9 listed, the 10th is added and the 11th
     * is refused with a toast, even if it repeats one already listed. Other types have no cap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanQueryDeviceBean(data: ScanQueryDeviceBean) {
        if (data.type == 1) {
            var num = 0
            this.list.forEach {
                if (it.type == 1) {
                    it.list.forEach { bean ->
                        num++
                    }
                }
            }
            if (num < 10) {
                this.data = data
                setData()
            }else{
                ToastUtils.showShort("单次最多扫码10台机柜")
            }
        } else {
            this.data = data
            setData()
        }
    }

    /**
     * Only the summary text is refreshed; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deviceInfoUpdateEvent(data: DeviceInfoUpdateEvent) {
        initInfo()
    }

}
