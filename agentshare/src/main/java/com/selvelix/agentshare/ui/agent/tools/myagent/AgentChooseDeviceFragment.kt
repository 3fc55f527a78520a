/*
 * Lets the user pick devices of one model category and either hand them to a lower-level agent or
 * take them back, depending on the integer "type" argument. onCreate reads the arguments,
 * onViewCreated wires the category row, the device list, the search box and the confirm button,
 * and then getMenu loads the categories. Choosing a category sets currentName and deviceType and
 * auto-refreshes the refresh layout, whose PageDataHelper loader calls getData for each page. The
 * fields currentName, deviceType, snId, type and dataBean are shared state read by both getData
 * and the confirm handler, so a category must be loaded before requests carry a model filter. On
 * confirm the selected serial ids go to MyAgentModel, and the user lands on either the result
 * screen or the profit sharing ratio screen.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.isNSeries
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AgentDeviceBean
import com.selvelix.agentshare.bean.DownResultBean
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.MyDeviceInfo
import com.selvelix.agentshare.bean.event.ChooseDeviceRefreshEvent
import com.selvelix.agentshare.databinding.FragmentAgentChooseDeviceBinding
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.DeviceCategoryItemAdapter
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.DeviceItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * With the Hilt Gradle plugin, naming BaseBindingFragment in the annotation lets the class extend
 * the generated Hilt_AgentChooseDeviceFragment, which in turn extends that base.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AgentChooseDeviceFragment : Hilt_AgentChooseDeviceFragment<FragmentAgentChooseDeviceBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the menu, list and allocation requests below all
     * go through the same MyAgentModel instance.
     */
    val viewModel: MyAgentModel by viewModels()
    var categoryAdapter: DeviceCategoryItemAdapter? = null
    var deviceAdapter: DeviceItemAdapter? = null
    /**
     * Comes from the selected category. It picks which query getData sends and turns on the
     * 50-item selection limit when it is 3. When a category item or its type is missing, it falls
     * back to 1.
     */
    var deviceType = 0

    /**
     * Name of the selected category. It is sent as the model filter in getData, copied into the
     * DownResultBean on confirm and tested by setTips.
     */
    var currentName = ""
    /**
     * Holds the search text. It is updated on every keystroke but only reaches the server when a
     * refresh runs.
     */
    var snId = ""
    /**
     * Read from the "type" argument. Every branch below tests type == 0, so any other value takes
     * the recovery path.
     */
    var type = 0// 0:分配 1:回收
    /**
     * The target lower agent from the "data" argument. Its acode identifies that agent in the
     * requests, and an empty string is sent when it is null.
     */
    var dataBean: LowAgentBean? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentAgentChooseDeviceBinding {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentAgentChooseDeviceBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields 0 both when there are no arguments and when the key is absent, because getInt
        // defaults to 0.
        type = arguments?.getInt("type") ?: 0
        dataBean = arguments?.getParcelable("data")
        Log.d("okhttp", "dataBean=" + dataBean)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentAgentChooseDeviceBack.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            activity?.onBackPressed()
        }
        binding.fragmentAgentChooseDeviceSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        // Only 0 and 1 get a label; any other type keeps the layout's default text.
        if (type == 0) {
            binding.fragmentAgentChooseDeviceConfirm.text = "确认分配"
        } else if (type == 1) {
            binding.fragmentAgentChooseDeviceConfirm.text = "确认回收"
        }

        categoryAdapter = DeviceCategoryItemAdapter()
        deviceAdapter = DeviceItemAdapter()
        // Taps are ignored while the refresh layout is in any state but None, so the category
        // cannot change mid-load, and re-tapping the current position does nothing. Position, name
        // and type are updated before autoRefresh so the next getData call reads the new values.
        categoryAdapter?.setOnItemClickListener { adapter, view, i ->
            if (binding.fragmentAgentChooseDeviceRefresh.state != RefreshState.None) {
                return@setOnItemClickListener
            }
            if (categoryAdapter!!.position == i) {
                return@setOnItemClickListener
            }
            categoryAdapter?.setDevicePosition(i)
            currentName = categoryAdapter?.data?.get(i)?.name ?: ""
            deviceType = categoryAdapter?.data?.get(i)?.type ?: 1
            binding.fragmentAgentChooseDeviceRefresh.autoRefresh()
            setTips()
        }
        binding.fragmentAgentChooseDeviceCategoryRecy.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.fragmentAgentChooseDeviceCategoryRecy.adapter = categoryAdapter
        binding.fragmentAgentChooseDeviceRecy.layoutManager =
            LinearLayoutManager(requireContext())
        // After the adapter is attached, the cast item animator has change animations turned off,
        // so a change notification redraws a row in place without a cross-fade.
        binding.fragmentAgentChooseDeviceRecy.adapter = deviceAdapter
        (binding.fragmentAgentChooseDeviceRecy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        deviceAdapter?.isSelectDevice = true
        // The selected count is recomputed from the adapter data on every tap, so it always
        // matches the rows currently marked.
        deviceAdapter?.setOnItemClickListener { adapter, view, i ->
            val selectCount = deviceAdapter?.data?.count {
                it.isSelect
            } ?: 0
            // The check runs before setSelect, so once 50 items are selected with deviceType 3,
            // every further tap on an unselected item is rejected.
            if (deviceType == 3 && selectCount >= 50 && deviceAdapter?.data?.get(i)?.isSelect != true) {
                ToastUtils.showShort("充电宝单次最多选择50个")
                return@setOnItemClickListener
            }
            deviceAdapter?.setSelect(i)
        }
        // Load-more starts disabled. getData enables it only when a response holds at least 20
        // items.
        binding.fragmentAgentChooseDeviceRefresh.setEnableLoadMore(false)
        // The search button and submit only trigger a refresh. The query text is already in snId
        // from onQueryTextChange.
        binding.fragmentAgentChooseDeviceTvSearch.setOnClickListener {
            binding.fragmentAgentChooseDeviceRefresh.autoRefresh()
        }
        // Text changes just store the text in snId, and nothing is fetched until submit or the
        // search button. Returning false from both callbacks leaves SearchView's own handling in
        // place.
        binding.fragmentAgentChooseDeviceSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.fragmentAgentChooseDeviceRefresh.autoRefresh()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                snId = newText ?: ""
                return false
            }

        })
        // The instance is not kept in a field. Its loader lambda forwards each page number and
        // response listener to getData, which reports back through that listener.
        PageDataHelper(
            requireContext(),
            deviceAdapter!!,
            binding.fragmentAgentChooseDeviceRefresh,
            binding.fragmentAgentChooseDeviceNoData.root,
        ) { page, listener ->
            getData(page, listener)
        }
        binding.fragmentAgentChooseDeviceConfirm.setOnClickListener {
            // Confirm stops with a toast unless at least one row is selected.
            var isSelect = false
            deviceAdapter?.data?.forEach {
                if (it.isSelect) {
                    isSelect = true
                }
            }
            if (!isSelect) {
                ToastUtils.showShort("请选择设备")
                return@setOnClickListener
            }
            // downList holds a single DownResultBean named after the current category. Its num is
            // incremented once per selected row while the ids are collected.
            val downList: java.util.ArrayList<DownResultBean> = ArrayList()
            val bean = DownResultBean()
            bean.name = currentName
            downList.add(bean)
            // 拿取选中的ids
            val ids = java.util.ArrayList<String>()
            deviceAdapter?.data?.forEach {
                if (it.isSelect) {
                    ids.add(it.snId)
                    bean.num++
                }
            }
            // For allocation, the category with deviceType 3 goes straight to
            // distributionRecyclingEquipment with operation 1. Other categories first call
            // queryLowerRate with the category name.
            if (type == 0) {
                // 分配
                if (deviceType == 3) {
                    viewModel.distributionRecyclingEquipment(
                        dataBean?.acode ?: "",
                        deviceType,
                        ids,
                        1
                    )
                        .compose(apiCommonTransformer(requireContext()))
                        .sonata(disposable) {
                            // On success the list is reloaded and the result screen opens with
                            // isRecovery false, the agent and the one-entry downList.
                            binding.fragmentAgentChooseDeviceRefresh.autoRefresh()
                            val args = Bundle()
                            args.putBoolean("isRecovery", false)
                            args.putParcelable("dataBean", dataBean)
                            args.putParcelableArrayList("list", downList)
                            findNavController().navigate(
                                R.id.action_agent_choose_device_to_result,
                                args
                            )
                        }
                } else {
                    val modelList = ArrayList<String>().apply {
                        add(currentName)
                    }
                    viewModel.queryLowerRate(dataBean?.acode ?: "", modelList)
                        .compose(apiTransformer(requireContext())).sonata(
                            disposable
                        ) { result ->
                            val bean = result.data
                            // Here bean is result.data, which shadows the outer DownResultBean;
                            // downList still holds the outer one. When data exists and checkOut is
                            // false, no allocation request is sent from this screen. The rates,
                            // ids, downList, agent and acode go to the profit sharing ratio screen
                            // instead.
                            if (bean != null && !bean.checkOut) {
                                // 展示
                                val bundle = Bundle()
                                bundle.putInt("deviceType", deviceType)
                                bundle.putParcelableArrayList("data", bean.rate)
                                bundle.putParcelableArrayList("downList", downList)
                                bundle.putStringArrayList("list", ids)
                                bundle.putParcelable(
                                    "dataBean", dataBean
                                )
                                bundle.putString("acode", dataBean?.acode ?: "")
                                Log.d("okhttp", "bundle=$bundle")
                                findNavController().navigate(
                                    R.id.action_agentChooseDeviceFragment_to_profitSharingRatioFragment,
                                    bundle
                                )
                            } else {
                                // When the rate result is null or checkOut is true, the devices
                                // are allocated directly with operation 1, the same as the
                                // deviceType 3 path.
                                viewModel.distributionRecyclingEquipment(
                                    dataBean?.acode ?: "",
                                    deviceType,
                                    ids,
                                    1
                                ).compose(apiCommonTransformer(requireContext()))
                                    .sonata(disposable) {
                                        binding.fragmentAgentChooseDeviceRefresh.autoRefresh()
                                        val args = Bundle()
                                        args.putBoolean("isRecovery", false)
                                        args.putParcelable("dataBean", dataBean)
                                        args.putParcelableArrayList("list", downList)
                                        findNavController().navigate(
                                            R.id.action_agent_choose_device_to_result,
                                            args
                                        )
                                    }
                            }
                        }
                }
            } else {
                // 回收
                viewModel.distributionRecyclingEquipment(
                    dataBean?.acode ?: "",
                    deviceType,
                    ids,
                    2
                ).compose(apiCommonTransformer(requireContext())).sonata(disposable) {
                    // Recovery sends operation 2 for every deviceType and skips the rate check. On
                    // success it reloads the list and opens the result screen with isRecovery
                    // true.
                    binding.fragmentAgentChooseDeviceRefresh.autoRefresh()
                    val args = Bundle()
                    args.putBoolean("isRecovery", true)
                    args.putParcelable("dataBean", dataBean)
                    args.putParcelableArrayList("list", downList)
                    findNavController().navigate(R.id.action_agent_choose_device_to_result, args)
                }
            }
        }
        // Runs last, so both adapters and every listener exist before the category response can
        // select the first item.
        getMenu()
    }

    /**
     * Fills the category row. For allocation, the categories are built from getDeviceModel's name
     * list. Otherwise they come from agentQueryMenu with the agent's acode. In both cases the
     * loaded items are appended to the adapter's data, and a non-empty list makes its first item
     * current, starts a refresh and updates the tips. An empty result hides the row.
     */
    private fun getMenu() {
        Log.d("okhttp", "type=" + type)
        Log.d("okhttp", "acode=" + dataBean?.acode + "")
        // Only the agentQueryMenu branch uses this value, since the allocation branch sends no
        // acode.
        val acode = if (type == 0) {
            ""
        } else {
            dataBean?.acode ?: ""
        }
        if (type == 0) {
            viewModel.getDeviceModel().compose(apiTransformer(requireContext()))
                .sonata(disposable) { result ->
                    val beanList = ArrayList<AgentDeviceBean>()
                    result.data?.forEach {
                        // This local type shadows the field of the same name, so the field is
                        // untouched. "L" is checked first, so a name containing both markers maps
                        // to 2. A name with neither maps to 1.
                        val type = when {
                            it.contains("L") -> 2
                            it.contains("充电宝") -> 3
                            else -> 1
                        }
                        beanList.add(AgentDeviceBean(it, 0, type))
                    }
                    categoryAdapter?.apply {
                        data.addAll(beanList)
                        notifyDataSetChanged()
                    }
                    val list = categoryAdapter?.data
                    // A null or empty list leaves currentName and deviceType unchanged and
                    // triggers no refresh, so the device list stays as it was.
                    if (list != null && list.size > 0) {
                        binding.fragmentAgentChooseDeviceCategoryRecy.visibility =
                            View.VISIBLE
                        currentName = list[0].name ?: ""
                        deviceType = categoryAdapter?.data!![0]?.type ?: 1
                        binding.fragmentAgentChooseDeviceRefresh.autoRefresh()
                        setTips()
                    } else {
                        binding.fragmentAgentChooseDeviceCategoryRecy.visibility = View.GONE
                    }
                }
        } else {
            viewModel.agentQueryMenu(acode).compose(apiTransformer(requireContext()))
                .sonata(disposable) { result ->
                    categoryAdapter?.data?.addAll(result.data ?: ArrayList())
                    categoryAdapter?.notifyDataSetChanged()
                    val list = categoryAdapter?.data
                    if (list != null && list.size > 0) {
                        binding.fragmentAgentChooseDeviceCategoryRecy.visibility =
                            View.VISIBLE
                        currentName = list[0].name ?: ""
                        deviceType = categoryAdapter?.data!![0]?.type ?: 1
                        binding.fragmentAgentChooseDeviceRefresh.autoRefresh()
                        setTips()
                    } else {
                        binding.fragmentAgentChooseDeviceCategoryRecy.visibility = View.GONE
                    }
                }
        }
    }

    /**
     * Shows the tips view when the isNSeries extension accepts currentName and hides it otherwise.
     * It is called after each category change.
     */
    fun setTips() {
        when {
            currentName.isNSeries() -> {
                binding.tips.setVisible()
            }
            else -> binding.tips.setGone()
        }
    }

    /**
     * Loads one page for the current category, search text and type. Allocation of deviceType 3
     * calls agentQueryPbOrEq with an empty acode and a fixed 3. Other allocations call
     * agentDeviceQueryPbOrEq and copy only snId and positionNumber into new MyDeviceInfo objects.
     * Recovery calls agentQueryPbOrEq with the agent's acode and deviceType. Each branch hands the
     * list to the listener and forwards failures to onError.
     */
    fun getData(page: Int, listener: OnDataResponseListener<List<MyDeviceInfo>>) {
        // 查询回收、分配下级设备
        val acode = if (type == 0) {
            ""
        } else {
            dataBean?.acode ?: ""
        }
        if (type == 0) {
            if (deviceType == 3) {
                viewModel.agentQueryPbOrEq(
                    acode, page, currentName, 3, snId
                ).compose(apiTransformer(requireContext())).sonata(disposable, {
                    // Load-more follows the returned size: 20 items or more enable it, while 19,
                    // or a null list counted as 0, disable it.
                    val count = it.data?.list?.size ?: 0
                    if (count < 20) {
                        binding.fragmentAgentChooseDeviceRefresh.setEnableLoadMore(false)
                    } else {
                        binding.fragmentAgentChooseDeviceRefresh.setEnableLoadMore(true)
                    }
                    listener.onResponse(it.data?.list)
                    // The adapter's type and model are set after the listener has received the
                    // list.
                    deviceAdapter?.type = deviceType
                    deviceAdapter?.model = currentName
                }, {
                    listener.onError()
                })
            } else {
                viewModel.agentDeviceQueryPbOrEq(
                    acode, page, currentName, deviceType, snId
                ).compose(apiTransformer(requireContext())).sonata(disposable, {
                    val count = it.data?.list?.size ?: 0
                    if (count < 20) {
                        binding.fragmentAgentChooseDeviceRefresh.setEnableLoadMore(false)
                    } else {
                        binding.fragmentAgentChooseDeviceRefresh.setEnableLoadMore(true)
                    }
                    // Only the serial id and position number are copied from each device; every
                    // other MyDeviceInfo field is left at its default.
                    val list = ArrayList<MyDeviceInfo>()
                    it.data?.list?.forEach { device ->
                        list.add(
                            MyDeviceInfo(
                                device.snId,
                                positionNumber = device.positionNumber
                            )
                        )
                    }
                    listener.onResponse(list)
                    deviceAdapter?.type = deviceType
                    deviceAdapter?.model = currentName
                }, {
                    listener.onError()
                })
            }
        } else {
            viewModel.agentQueryPbOrEq(
                acode,
                page,
                currentName,
                deviceType,
                snId
            ).compose(apiTransformer(requireContext())).sonata(disposable, {
                val count = it.data?.list?.size ?: 0
                if (count < 20) {
                    binding.fragmentAgentChooseDeviceRefresh.setEnableLoadMore(false)
                } else {
                    binding.fragmentAgentChooseDeviceRefresh.setEnableLoadMore(true)
                }
                listener.onResponse(it.data!!.list!!)
                deviceAdapter?.type = deviceType
                deviceAdapter?.model = currentName
            }, {
                listener.onError()
            })
        }
    }

    /**
     * Handles ChooseDeviceRefreshEvent on the main thread while this fragment is registered with
     * EventBus, reloading the current page through the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: ChooseDeviceRefreshEvent) {
        binding.fragmentAgentChooseDeviceRefresh.autoRefresh()
    }
}
