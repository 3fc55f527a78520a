/*
 * Shows the user's devices as category tabs above a paged list of the devices in the selected
 * category. On view creation, getMenu loads the categories, selects the first one and starts a
 * refresh. PageDataHelper asks getData for each page, and getData chooses a view-model request
 * based on currentType and passes it currentName. Tapping a tab updates currentType, currentName
 * and the count label, then refreshes again. Tapping a device or the search button navigates with
 * those values in a Bundle, and a DeviceInfoUpdateEvent also refreshes the list.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice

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
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MyDeviceInfo
import com.selvelix.agentshare.bean.event.DeviceInfoUpdateEvent
import com.selvelix.agentshare.databinding.FragmentMyDeviceBinding
import com.selvelix.agentshare.ui.agent.tools.mydevice.adapter.MyDeviceCategoryItemAdapter
import com.selvelix.agentshare.ui.agent.tools.mydevice.adapter.MyDeviceItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class MyDeviceFragment : Hilt_MyDeviceFragment<FragmentMyDeviceBinding>() {

    val viewModel: MyDeviceModel by viewModels()

    var categoryAdapter: MyDeviceCategoryItemAdapter? = null
    var deviceAdapter: MyDeviceItemAdapter? = null

    /**
     * These hold the selected category: 0 and "" until the categories load. They are read by
     * getData, the search button and device clicks, so they must be set before any refresh starts.
     */
    var currentType: Int = 0
    var currentName: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyDeviceBinding = FragmentMyDeviceBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categoryAdapter = MyDeviceCategoryItemAdapter()
        deviceAdapter = MyDeviceItemAdapter()

        binding.fragmentMyDeviceTypeRecy.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.fragmentMyDeviceTypeRecy.adapter = categoryAdapter
        categoryAdapter?.setOnItemClickListener { _, _, position ->
            if (categoryAdapter!!.position != position) {
                // The category switches only while the refresh layout is idle, so a new load is
                // not started on top of one in progress.
                if (binding.fragmentMyDeviceRefresh.state == RefreshState.None) {
                    categoryAdapter?.setDevicePosition(position)
                    // If the item or its type is null, the type falls back to 0.
                    currentType = categoryAdapter?.data?.get(position)?.type ?: 0
                    deviceAdapter?.currentType = currentType
                    binding.fragmentMyDeviceAmount.text =
                        "设备数：${categoryAdapter?.data?.get(position)?.count}"
                    currentName = categoryAdapter?.data?.get(position)?.name ?: ""
                    // The refresh reloads the list through getData, which now reads the new
                    // currentType and currentName.
                    binding.fragmentMyDeviceRefresh.autoRefresh()
                }
            }
        }
        binding.fragmentMyDeviceTitle.bindBack(requireActivity())
        binding.fragmentMyDeviceRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentMyDeviceRecy.adapter = deviceAdapter

        binding.fragmentMyDeviceGoSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("currentType", currentType)
            bundle.putString("currentName", currentName)
            findNavController().navigate(R.id.action_my_device_to_search, bundle)
        }

        // The helper gets the adapter, the refresh layout and the no-data view, and its callback
        // forwards each page request to getData. The instance is not kept in a field.
        PageDataHelper(
            requireContext(),
            deviceAdapter!!,
            binding.fragmentMyDeviceRefresh,
            binding.fragmentMyDeviceNoData.root, { page, listener ->
                getData(page, listener)
            }
        )

        deviceAdapter?.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isFastClick())
                return@setOnItemClickListener
            val bundle = Bundle()
            bundle.putString("snId", deviceAdapter?.data?.get(position)?.snId)
            bundle.putInt("type", currentType)
            // Types 2 and 3 open the normal screen, and every other type opens the detail screen.
            if (currentType == 2 || currentType == 3) {
                findNavController().navigate(R.id.action_my_device_to_normal, bundle)
            } else {
                findNavController().navigate(R.id.action_my_device_to_detail, bundle)
            }
        }

        getMenu()
    }

    fun getData(page: Int, listener: OnDataResponseListener<List<MyDeviceInfo>>) {
        // Type 3 uses the power-bank endpoint and all other types use the equipment list. Both get
        // an empty string as the second argument, plus the category name.
        val req = if (currentType == 3) {
            viewModel.getAgentPowerBankList(page, "", currentName)
        } else {
            viewModel.getAgentEquipmentList(page, "", currentName)
        }
        sonata(
            req.compose(apiTransformer(requireContext())),
            disposable,
            { result ->
                val n = result.data?.list?.size ?: 0
                // A page with fewer than 20 items is treated as the last page. For example, 12
                // items disables load-more, while 20 enables it. A null result or list counts as
                // 0.
                if (n < 20) {
                    binding.fragmentMyDeviceRefresh.setEnableLoadMore(false)
                } else {
                    binding.fragmentMyDeviceRefresh.setEnableLoadMore(true)
                }
                val list = result.data?.list?.toMutableList()
                // The list is null when result.data or its list is null, and it is passed on
                // unchanged.
                listener.onResponse(list)
            },
            {
                // The failure is reported to the listener so the helper can handle the failed
                // load.
                listener.onError()
            }
        )
    }

    private fun getMenu() {
        // No error callback is given, so a failed category request leaves the tabs and list
        // untouched.
        sonata(
            viewModel.getMyDeviceList().compose(apiCommonTransformer(requireContext())),
            disposable,
            { result ->
                if (result.data.isNullOrEmpty()) {
                    binding.fragmentMyDeviceTypeRecy.visibility = View.GONE
                } else {
                    binding.fragmentMyDeviceTypeRecy.visibility = View.VISIBLE
                    // The categories are appended to the adapter's existing data.
                    categoryAdapter?.data?.addAll(result.data!!)
                    categoryAdapter?.notifyDataSetChanged()

                    // The first category becomes the default selection, set the same way as in the
                    // tab click handler, before the refresh runs.
                    currentType = categoryAdapter?.data?.get(0)?.type ?: 0
                    binding.fragmentMyDeviceAmount.text =
                        "设备数：${categoryAdapter?.data?.get(0)?.count}"
                    currentName = categoryAdapter?.data?.get(0)?.name ?: ""
                    deviceAdapter?.currentType = currentType
                    binding.fragmentMyDeviceRefresh.autoRefresh()
                }
            }
        )
    }

    /**
     * The list reloads whenever a DeviceInfoUpdateEvent is received. It is delivered on the main
     * thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deviceInfoUpdateEvent(event: DeviceInfoUpdateEvent) {
        binding.fragmentMyDeviceRefresh.autoRefresh()
    }
}
