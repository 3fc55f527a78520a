/*
 * Lets an agent pick devices to place with a merchant. A horizontal row of device models, filled
 * once by getMenu, decides which model the paged device list loads, and tapping a device row
 * toggles its selection. The shared `model` field ties the pieces together: getMenu and category
 * taps set it, setBatch adapts the visible widgets to it, and getDevices sends it with the search
 * text on every page load. Pressing the put button first runs a check request on the selected
 * serials. It then either opens shop creation when no merchant code was passed, or checks the
 * merchant's line combo or billing template, chosen by model, before putGoods submits and opens
 * the success page.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.selvelix.agentshare.bean.DeviceInfoNewBean
import com.selvelix.agentshare.databinding.FragmentPutGoodsSelectDeviceBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.mydevice.adapter.MyDeviceCategoryItemAdapter
import com.selvelix.agentshare.ui.agent.tools.putgoods.adapter.PutDeviceItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class PutGoodsSelectDeviceFragment :
    Hilt_PutGoodsSelectDeviceFragment<FragmentPutGoodsSelectDeviceBinding>() {

    companion object {}

    var categoryAdapter: MyDeviceCategoryItemAdapter? = null
    var deviceAdapter: PutDeviceItemAdapter? = null
    /**
     * Read from the arguments in onBindView and forwarded unchanged to every screen this fragment
     * navigates to.
     */
    var notFromMerchant = false
    /**
     * Current device model name. It stays empty until getMenu or a category tap sets it, and
     * getDevices sends whatever value it holds.
     */
    var model = ""
    /**
     * Empty means no merchant was passed, which sends the put flow to shop creation instead of the
     * merchant checks.
     */
    var merchantCode = ""

    private val viewModel: PutGoodsSelectDeviceViewModel by viewModels()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPutGoodsSelectDeviceBinding =
        FragmentPutGoodsSelectDeviceBinding.inflate(inflater, container, false)

    override fun onBindView(binding: FragmentPutGoodsSelectDeviceBinding) {
        binding.back.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            requireActivity().onBackPressed()
        }
        // Missing arguments fall back to false and an empty code.
        notFromMerchant = arguments?.getBoolean("notFromMerchant", false) ?: false
        merchantCode = arguments?.getString("merchantCode") ?: ""
        binding.btnPutGoods.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            //点击铺货
            val selectList = ArrayList<String>()
            // Collects the serial ids of every selected row among all pages currently held by the
            // adapter, not only the visible ones.
            deviceAdapter?.data?.forEach {
                if (it.isSelect) {
                    selectList.add(it.snId)
                }
            }

            // With nothing selected, only a toast is shown and no request is sent.
            if (selectList.size != 0) {
                val result = viewModel.putGoodsMedicCheck(selectList)
                // Routing happens inside the callback passed to sonata, so it waits for the check
                // request on the selected serials.
                sonata(result.compose(apiTransformer(requireContext())), disposable, {
                    if (merchantCode.isNotEmpty()) {
                        //从商户详情页发起铺货
                        if (model.contains("L")) {
                            getIsSetLineCombo(merchantCode, selectList)
                        } else {
                            findExt(merchantCode, selectList)
                        }

                    } else {
                        // Shop creation receives the model, an empty merchant code and the serials
                        // under "list".
                        val bundle = Bundle()
                        bundle.putString("mode", model)
                        bundle.putString("merchantCode", "")
                        bundle.putStringArrayList("list", selectList)
                        findNavController().navigate(
                            R.id.action_putGoodsSelectDeviceFragment_to_createShopFragment,
                            bundle
                        )
                    }
                })
            } else {
                ToastUtils.showShort("请先选择需要铺货的设备")
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        deviceAdapter = PutDeviceItemAdapter()
        binding.recyclerView.adapter = deviceAdapter
        // The adapter toggles the tapped row, then the put button is re-evaluated from all
        // selections.
        deviceAdapter?.setOnItemClickListener { adapter, view, position ->
            deviceAdapter?.setSelect(position)
            putIsEnable()
        }

        categoryAdapter = MyDeviceCategoryItemAdapter()
        binding.deviceTypeRecy.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.deviceTypeRecy.adapter = categoryAdapter
        categoryAdapter?.setOnItemClickListener { adapter, view, position ->
            if (categoryAdapter!!.position != position) {
                if (binding.refresh.state == RefreshState.None) {
                    model = categoryAdapter?.data?.get(position)?.name ?: ""
                    setBatch()
                    categoryAdapter?.setDevicePosition(position)
                    // Switching model drops the loaded rows and their selections, so the button is
                    // disabled before autoRefresh reloads the list for the new model.
                    deviceAdapter?.data?.clear()
                    deviceAdapter?.notifyDataSetChanged()
                    binding.btnPutGoods.isEnabled = false
                    binding.refresh.autoRefresh()
                }
            }
        }
        // The helper binds the adapter, the refresh layout and the empty-state view, and its
        // loader hands each requested page to getDevices.
        PageDataHelper(
            requireContext(), deviceAdapter!!, binding.refresh, binding.noData.root
        ) { page, onDataResponseListener ->
            getDevices(page, onDataResponseListener)
        }
        // The search button only re-runs the refresh; getDevices reads the search text when the
        // load runs.
        binding.tvSearch.setOnClickListener {
            binding.refresh.autoRefresh()
        }
        // The batch entry is only visible for "L" models, as set by setBatch, and passes on the
        // merchant code and flag.
        binding.cardPiliang.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("merchantCode", merchantCode)
            bundle.putBoolean("notFromMerchant", notFromMerchant)
            findNavController().navigate(
                R.id.action_putGoodsSelectDeviceFragment_to_putGoodsPiLiangFragment,
                bundle
            )
        }
        //输入框的监听
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.refresh.autoRefresh()
                // Returning false leaves the default SearchView handling in place.
                return false
            }

            // Typing alone never reloads; only a submit or the search button does.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
    }

    /**
     * The button is enabled when at least one loaded row is selected. For example, three rows with
     * none selected leave it disabled.
     */
    fun putIsEnable() {
        var isEnable = false
        deviceAdapter?.data?.forEach {
            if (it.isSelect) {
                isEnable = true
            }
        }
        binding.btnPutGoods.isEnabled = isEnable
    }

    /**
     * Categories are requested each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMenu()
    }


    private fun getMenu() {
        sonata(
            viewModel.getDeviceModel().compose(apiTransformer(requireContext())), disposable, {
                // A null or empty model list disables both refresh and load-more, so the device
                // list never loads.
                if (it.data != null && (it.data?.size ?: 0) > 0) {
                    // The first model kept for the category row becomes the current one before the row is built.
                    model = it.data!!.firstOrNull { m -> !m.contains("充电宝") } ?: it.data!![0]
                    setBatch()
                    val list = ArrayList<AgentDeviceBean>()
                    for (deviceModel in it.data!!) {
                        if (!deviceModel.contains("充电宝")) {
                            list.add(AgentDeviceBean(deviceModel, 0, 0))
                        }
                    }
                    // Models are appended to whatever the adapter already holds.
                    categoryAdapter?.data?.addAll(list)
                    categoryAdapter?.notifyDataSetChanged()
                    binding.refresh.setEnableRefresh(true)
                    binding.refresh.autoRefresh()

                } else {
                    binding.refresh.setEnableRefresh(false)
                    binding.refresh.setEnableLoadMore(false)
                }
            })
    }

    /**
     * Both the batch card and the adapter's model follow `model`: "L" models show the card, and
     * N-series models show the tips view.
     */
    private fun setBatch() {
        if (model.contains("L")) {
            binding.cardPiliang.visibility = View.VISIBLE
        } else {
            binding.cardPiliang.visibility = View.GONE
        }
        if (isNSeries(model)) {
            setVisible(binding.putGoodsTips)
        } else {
            setGone(binding.putGoodsTips)
        }
        deviceAdapter?.setModel(model)
    }

    /**
     * Loads one page of devices for the current model and search text, then reports it to the
     * paging helper.
     */
    private fun getDevices(
        page: Int,
        listener: OnDataResponseListener<List<DeviceInfoNewBean>>
    ) {
        sonata(
            viewModel.getDeviceList(page, model, binding.searchView.query.toString())
                .compose(apiTransformer(requireContext())), disposable, {
                val size = it.data?.list?.size ?: 0
                // Fewer than 20 rows marks the last page. For example, 20 rows keep load-more on,
                // while 19, or a null list counted as 0, turn it off.
                if (size < 20) {
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
                // The list may be null here, and it is passed on as is.
                listener.onResponse(it?.data?.list)
            }, {
                // Failures are reported to the helper so it can end the refresh or load state.
                listener.onError()
            }
        )
    }


    /**
     * Used for "L" models started from a merchant: it checks whether the merchant already has
     * charge modes before placing devices.
     */
    fun getIsSetLineCombo(merchantCode: String, list: ArrayList<String>) {
        // An empty list shows a toast and sends no request.
        if (list.size == 0) {
            ToastUtils.showShort("当前没有铺货的设备,请重新选择!")
            return
        }
        var deviceSn = ""
        for (item in list) {
            deviceSn += "$item,"
        }
        deviceSn.substring(0, deviceSn.length - 1)

        sonata(
            viewModel.getMerchantDetail(merchantCode).compose(apiCommonTransformer(requireContext())),
            disposable,
            {

                // With no charge modes, the flow goes to line-combo selection with the serials
                // under "snId"; otherwise the devices are placed directly.
                if (it.data?.chargeModeList == null || (it.data?.chargeModeList?.size ?: 0) == 0) {
                    val bundle = Bundle()
                    bundle.putString("mode", model)
                    bundle.putString("merchantCode", merchantCode)
                    bundle.putBoolean("notFromMerchant", notFromMerchant)
                    bundle.putStringArrayList("snId", list)
                    findNavController().navigate(
                        R.id.action_choose_device_to_chooseLineComboFragment,
                        bundle
                    )

                } else {
                    putGoods(merchantCode, list)
                }
            })


    }

    /**
     * Used for non-"L" models started from a merchant: it checks the merchant's billing template
     * before placing devices.
     */
    fun findExt(merchantCode: String, list: ArrayList<String>) {
        if (list.size == 0) {
            ToastUtils.showShort("当前没有铺货的设备,请重新选择!")
            return
        }
        var deviceSn = ""
        for (item in list) {
            deviceSn += "$item,"
        }
        deviceSn.substring(0, deviceSn.length - 1)

        sonata(
            viewModel.getMerchantDetail(merchantCode).compose(
                apiTransformer(requireContext())
            ),
            disposable,
            {
                // A null or empty ext opens a dialog offering to set a billing template; otherwise
                // the devices are placed directly.
                if (it.data?.ext == null || it.data?.ext?.isEmpty() == true) {
                    val tipsDialog = TipsIconDialog(requireContext())
                    tipsDialog.setTextAndType(
                        "该商户未设置计费模板，是否前往设置?",
                        "确定",
                        "取消",
                        type = TipsIconDialog.TYPE.WARNING,
                        num = TipsIconDialog.NUM.TWO
                    )
                    tipsDialog.setClick(object : TipsIconDialog.ButtonClick {
                        override fun onConfirmClick() {
                            //来自商户，商户铺货,跳转前往设置计费模板
                            val bundle = Bundle()
                            // The merchant code must be numeric, because toInt throws on any other
                            // text.
                            bundle.putInt("code", merchantCode.toInt())
                            bundle.putStringArrayList("snId", list)
                            bundle.putString("mode", model)
                            bundle.putBoolean("notFromMerchant", notFromMerchant)
                            findNavController().navigate(
                                R.id.action_choose_device_to_chargingTemplateFragment,
                                bundle
                            )
                        }

                        // Cancelling only closes the dialog; the selection stays on this screen.
                        override fun onCancelClick() {

                        }

                    })
                    tipsDialog.show()

                } else {
                    putGoods(merchantCode, list)
                }
            })


    }

    /**
     * Submits the placement with an empty string and an empty list for the middle arguments. On
     * success it opens the hint page with the merchant code and flag.
     */
    fun putGoods(merchantCode: String, snId: ArrayList<String>) {
        sonata(
            viewModel.putGoodsSelectMerchant(merchantCode, "", ArrayList(), snId)
                .compose(apiCommonTransformer(requireContext())), disposable, {
                //跳转成功提示页面
                val bundle = Bundle()
                bundle.putString("merchantCode", merchantCode)
                bundle.putBoolean("notFromMerchant", notFromMerchant)
                findNavController().navigate(
                    R.id.action_choose_device_to_putGoodsSuccessHintFragment,
                    bundle
                )
            })

    }
}
