/*
 * Shows one merchant's details, device alerts, device list and an order chart, and gates most
 * controls on UserStorage permission checks. onBindView hides what the user may not use, wires the
 * click handlers, picks the first data tab and then calls getData. getData sends three independent
 * requests: merchant detail, device status tags and the device list. The detail response goes to
 * setViewsData, which stores the bean in data and resets the chart range through selectDateRange,
 * setTime, getOrderChartData and bindChart. Shared state is data, which many handlers check for
 * null, merchantCode, localList and the chosen range; EventBus subscribers reload parts after
 * other screens report changes.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.garnotor.sonata.utils.GlideRoundTransform
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setInvisible
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.LabelView
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.MerchantDeviceDetailBean
import com.selvelix.agentshare.bean.MerchantDeviceStatusBean
import com.selvelix.agentshare.bean.OrderStatisticsBean
import com.selvelix.agentshare.bean.OrderStatisticsChartBean
import com.selvelix.agentshare.bean.ParentOrderStatisticsChartBean
import com.selvelix.agentshare.bean.RecycleDeviceBean
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.bean.event.DeviceInfoUpdateEvent
import com.selvelix.agentshare.bean.event.MerchantInfoUpdateEvent
import com.selvelix.agentshare.bean.event.TimeChooseEvent
import com.selvelix.agentshare.databinding.MerchantDetailFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.ChoiceNavigationDialog
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.dialog.TipsListDialog
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsActivity
import com.selvelix.agentshare.util.ChartUtil
import com.selvelix.agentshare.util.MapNaviUtils
import com.selvelix.agentshare.widget.LineMarkerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class MerchantDetailFragment : Hilt_MerchantDetailFragment<MerchantDetailFragmentBinding>() {

    /**
     * Read from the "merchantId" argument in onCreate, or 0 when the argument is missing.
     * setViewsData then overwrites it with the code from the detail response (0 when that is
     * null). Every request and outgoing bundle takes its merchant key from here.
     */
    var merchantCode: Int = 0
    /**
     * Null until the first detail response reaches setViewsData, so every handler that needs
     * merchant fields either refuses with a toast or does nothing while it is null.
     */
    var data: MerchantDetailBean? = null
    /**
     * Holds the ordinary (DEVICE) rows. It is created in onCreate so it exists before onBindView
     * attaches it and before any response calls setNewInstance on it.
     */
    lateinit var adapter: MerchantDetailDeviceAdapter
    /**
     * Holds the line-device (LINE) rows, which are shown in their own recycler view with a
     * three-row preview and a show-all button.
     */
    lateinit var adapterLine: MerchantDetailDeviceAdapter
    val viewModel by viewModels<MerchantDetailViewModel>()
    /**
     * Raw device beans for the current merchant. The success handler of getMerchantDeviceList
     * appends to this list, so each caller clears it first; without the clear a refresh would show
     * every device twice. The revoke button reads it: exactly one entry opens a confirm dialog,
     * and any other count opens the picker screen with the whole list.
     */
    var localList = ArrayList<MerchantDeviceDetailBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, merchantCode keeps its default of 0.
        arguments?.apply {
            merchantCode = getInt("merchantId", 0)
        }
        adapter = MerchantDetailDeviceAdapter()
        adapterLine = MerchantDetailDeviceAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = MerchantDetailFragmentBinding.inflate(inflater, container, false)

    /**
     * Order matters here. The adapters are attached first, permission checks then hide controls,
     * listeners are wired, the first tab is chosen, and getData runs last, so responses always
     * find views and listeners ready.
     */
    override fun onBindView(binding: MerchantDetailFragmentBinding) {

        binding.recyclerView.adapter = adapter
        binding.recyclerViewLine.adapter = adapterLine

        binding.merchantDetailTitle.bindBack(requireActivity())

        // Each missing permission hides its edit entry point. Clearing the compound drawables
        // removes the row's icons, so the text stays but the tap hint goes away.
        if (!UserStorage.isHasPermission("console:sys:company:add111")) {
            binding.tvEdit1.setGone()
        }

        if (!UserStorage.isHasPermission("console:sys:company:add112")) {
            binding.titleProfitShareLayout.setGone()
            binding.shopProfitLL.setGone()
        }
        if (!UserStorage.isHasPermission("console:sys:company:add113")) {
            binding.tvEdit2.setGone()
            binding.shopProfit.setCompoundDrawables(null, null, null, null)
        }
        if (!UserStorage.isHasPermission("console:sys:company:add114")) {
            binding.tvPrice.setCompoundDrawables(null, null, null, null)
        }

        if (!UserStorage.isHasPermission("console:sys:company:add23")) {
            binding.tvPutGoodsLl.setGone()
        }

        // The whole data area (tab row and both tab contents) is hidden only when both permissions
        // are missing; either one keeps it.
        if (!UserStorage.isHasPermission("console:sys:company:add23") && !UserStorage.isHasPermission(
                "console:sys:company:add35"
            )
        ) {
            binding.merchantDetailDataChooseLl.setGone()
            binding.merchantDetailShopDataContent.setGone()
            binding.merchantDetailDeviceDataContent.setGone()
        }

        if (!UserStorage.userInfo.isAgent) {
            binding.merchantDetailShopDataTips.text =
                "注：按订单创建时间统计的订单笔数（不包含0元订单）和已支付金额（已减退款）。"
        }

        // Default handler for every user: it opens the mobile-change history for this merchant
        // code. For non-agent users the block below relabels the view and replaces this listener.
        binding.editHistory.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (data == null) {
                ToastUtils.showShort("获取商户数据失败,请重新获取!")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("merchantCode", merchantCode.toString())
            findNavController().navigate(R.id.action_mMerchantDetailFragment_to_modifyMobileRecordFragment,
                bundle)
        }
        if (!UserStorage.userInfo.isAgent) {
            binding.editHistory.text = resources.getString(R.string.changeMobile)

            // Non-agent handler: it also passes the current phone so the next screen can show the
            // number being changed.
            binding.editHistory.setOnClickListener {
                if (CommonUtil.isFastClick()) return@setOnClickListener
                if (data == null) {
                    ToastUtils.showShort("获取商户数据失败,请重新获取!")
                    return@setOnClickListener
                }


                val bundle = Bundle()
                bundle.putString("merchantCode", merchantCode.toString())
                bundle.putString("mobile", data?.phone)
                findNavController().navigate(
                    R.id.action_mMerchantDetailFragment_to_staffModifymMobileFragment,
                    bundle)
            }

        }

        binding.tvPutGoodsLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (data == null) {
                ToastUtils.showShort("获取商户数据失败,请重新获取!")
                return@setOnClickListener
            }
            PutGoodsActivity.start(requireContext(), merchantCode.toString())
        }
        // Revoke. With exactly one device it confirms on this screen and revokes localList[0].
        // With any other count it navigates to the picker and passes localList as a parcelable
        // list. When the device list loads empty, getMerchantDeviceList hides this button.
        binding.tvCancelDeviceLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (data == null) {
                ToastUtils.showShort("获取商户数据失败,请重新获取!")
                return@setOnClickListener
            }
            if (localList.size == 1) {
                val dialog = TipsDialog(requireContext())
                dialog.setText(null,
                    "撤机后，设备将无法进行使用，状态为未铺货，与商户无任何关系，是否确认撤机？",
                    null,
                    null,
                    null,
                    false)
                dialog.setClick(recycleConfirmClick())
                dialog.show()
            } else {

                val bundle = Bundle()
                bundle.putString("merchantCode", merchantCode.toString())
                bundle.putParcelableArrayList("list", localList)
                findNavController().navigate(
                    R.id.action_mMerchantDetailFragment_to_merchantRecycleDeviceFragment,
                    bundle)

            }
        }

        // Only views registered here trigger the child click listener below. Other taps inside a
        // row fall through to the row click listener.
        adapter.addChildClickViewIds(
            R.id.tvDeviceSnCopy, R.id.ivCopy, R.id.btnDeviceManage
        )
        // The adapter is told about device-management permission only when the user has it;
        // otherwise it keeps its own default.
        if (UserStorage.isHasPermission("console:sys:company:add123")){
            adapter.setDevicePermission(true)
        }
        // Items are cast to MerchantDetailDeviceMultiItemViewBean. The manage button opens details
        // only with permission. The two copy targets copy the line sn or the device sn, falling
        // back to an empty string when the nested bean is null.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (CommonUtil.isFastClick()) return@setOnItemChildClickListener
            val data = adapter.data[i] as MerchantDetailDeviceMultiItemViewBean
            when (view.id) {
                R.id.btnDeviceManage -> {
                    if (UserStorage.isHasPermission("console:sys:company:add123")){
                        goDeviceDetail(data)
                    }

                }
                R.id.ivCopy -> {
                    CommonUtil.copy(requireContext(), data.line?.sn ?: "")
                    ToastUtils.showShort("复制成功")
                }
                R.id.tvDeviceSnCopy -> {
                    CommonUtil.copy(requireContext(), data.device?.sn ?: "")
                    ToastUtils.showShort("复制成功")
                }
            }
        }
        // A row tap opens device details only with the same permission that the manage button
        // checks.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) return@setOnItemClickListener
            if (!UserStorage.isHasPermission("console:sys:company:add123")){
                return@setOnItemClickListener
            }
            val data = adapter.data[position] as MerchantDetailDeviceMultiItemViewBean
            goDeviceDetail(data)
        }
        adapterLine.addChildClickViewIds(
            R.id.tvDeviceSnCopy, R.id.ivCopy, R.id.btnDeviceManage
        )
        // adapterLine.data is already typed, so no cast is needed. Its manage button goes straight
        // to goDeviceDetail, which picks the destination from the item type.
        adapterLine.setOnItemChildClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) return@setOnItemChildClickListener
            val data =
                adapterLine.data[position]
            when (view.id) {
                R.id.btnDeviceManage -> {
                    goDeviceDetail(data)

                }
                R.id.ivCopy -> {
                    CommonUtil.copy(requireContext(), data.line?.sn ?: "")
                    ToastUtils.showShort("复制成功")
                }
                R.id.tvDeviceSnCopy -> {
                    CommonUtil.copy(requireContext(), data.device?.sn ?: "")
                    ToastUtils.showShort("复制成功")
                }
            }
        }

        adapterLine.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isFastClick()) return@setOnItemClickListener
            if (!UserStorage.isHasPermission("console:sys:company:add123")){
                return@setOnItemClickListener
            }
            val data =
                adapterLine.data[position]

            goDeviceDetail(data)

        }

        // Opens a static explanation dialog with five entries. The last entry has an empty title
        // and states which timestamp the statistics use.
        binding.titleData.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val dialog = TipsListDialog(requireContext())
            val dataList = ArrayList<TipsBean>()
            dataList.add(TipsBean("有效订单数：",
                "已支付的订单数，不包含体验账户0元订单，3分钟内归还的0元订单，包含退款退成0的订单；"))
            dataList.add(TipsBean("订单流水：",
                "已支付订单金额；"))
            dataList.add(TipsBean("体验账户订单数：",
                "该店铺体验账户租借的订单笔数；"))
            dataList.add(TipsBean("我的收益：",
                "我的实际收益金额，除开退款收益；"))
            dataList.add(TipsBean("",
                "数据根据支付时间统计。"))
            dialog.setTextAndType("数据说明", "已知晓", null, list = dataList)
            dialog.show()

        }

        // Does nothing while data is null. A null chargeModeList is replaced with an empty list
        // before the bean is handed to the edit screen, so that screen always receives a non-null
        // list.
        binding.tvEdit1.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            data?.apply {
                if (chargeModeList == null) {
                    data?.chargeModeList = ArrayList()
                }
                MerchantInfoEditActivity.start(requireContext(), data!!) }
        }
        // Opens the map chooser only after the detail has loaded, because the destination
        // coordinates and name come from data.
        binding.merchantDetailNavigation.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (data != null) {
                chooseNavigation()
            }


        }
        // Manual refresh. It clears localList because the success handler appends, and passes
        // showLoading = true so a progress dialog appears.
        binding.merchantDetailRefreshDevice.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            localList.clear()
            getMerchantDeviceList(1, true)
        }

        // Needs the profit-edit permission and loaded data. The same empty-list substitution for
        // chargeModeList is applied before data is passed on.
        binding.shopProfitLL.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (!UserStorage.isHasPermission("console:sys:company:add113")) return@setOnClickListener
            if (data == null) {
                ToastUtils.showShort("获取商户数据失败,请重新获取!")
                return@setOnClickListener
            }
            if (data?.chargeModeList == null) {
                data?.chargeModeList = ArrayList()
            }
            ShopProfitActivity.start(requireContext(), data!!)
        }

        // Passes the merchant code (0 when null) as "mCode" and the whole bean as "data" to the
        // profit-share screen, after the same chargeModeList substitution.
        binding.titleProfitShareLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (data == null) {
                ToastUtils.showShort("获取商户数据失败,请重新获取!")
                return@setOnClickListener
            }
            if (!UserStorage.isHasPermission("console:sys:company:add113")) return@setOnClickListener
            val bundle = Bundle()
            bundle.putInt("mCode", data?.code ?: 0)
            if (data?.chargeModeList == null) {
                data?.chargeModeList = ArrayList()
            }
            bundle.putParcelable("data", data)
            findNavController().navigate(
                R.id.action_mMerchantDetailFragment_to_setProfitShareFragment,
                bundle)
        }

        // Deletion runs in two steps. A server-side check runs first, and on an error code the
        // interceptor toasts the server message and returns true. The confirmation dialog in
        // deleteMerchant opens only from the success callback. A null data sends the string "null"
        // as the code.
        binding.merchantDetailDelete.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            viewModel.deleteCheck(data?.code.toString()).compose(apiTransformer<String>(requireContext(),
                errorCodeInterceptor = { ToastUtils.showShort(it.msg); true }))
                .sonata(disposable, { deleteMerchant() })
        }

        binding.merchantDetailShopDataLl.setOnClickListener {
            setChooseTv(1)
        }
        binding.merchantDetailDeviceDataLl.setOnClickListener {
            setChooseTv(2)
        }
        // Text the chart shows when it has no data set, set before any chart request returns.
        binding.lineChart.setNoDataText("暂无数据")
        // The shop tab opens first when its permission exists, otherwise the device tab. With
        // neither permission no tab is selected and the contents keep their initial visibility.
        if (UserStorage.isHasPermission("console:sys:company:add120")) {
            setChooseTv(1)
        } else if (UserStorage.isHasPermission("console:sys:company:add121")) {
            setChooseTv(2)
        }
        // Starts all loading. It comes last so the listeners above are in place when responses
        // arrive.
        getData()
    }

    /**
     * Type 1 selects the shop-data tab, and any other value selects the device tab. A tab's
     * underline is shown only when the other tab's permission also exists, so a lone tab shows no
     * underline. The device tab shows the empty placeholder while both adapters are empty, for
     * example before the device list has returned.
     */
    fun setChooseTv(type: Int) {
        if (type == 1) {
            binding.merchantDetailShopDataTv.textSize = 16F
            if (UserStorage.isHasPermission("console:sys:company:add121")) {
                binding.merchantDetailShopDataLine.setVisible()
            } else {
                binding.merchantDetailShopDataLine.setInvisible()
            }
            binding.merchantDetailDeviceDataTv.textSize = 14F
            binding.merchantDetailDeviceDataLine.setInvisible()
            binding.merchantDetailShopDataLl.isSelected = true
            binding.merchantDetailDeviceDataLl.isSelected = false
            binding.merchantDetailShopDataContent.setVisible()
            binding.merchantDetailDeviceDataContent.setGone()
            binding.merchantDetailNoDevice.setGone()
        } else {
            binding.merchantDetailShopDataTv.textSize = 14F
            binding.merchantDetailShopDataLine.setInvisible()
            binding.merchantDetailDeviceDataTv.textSize = 16F
            if (UserStorage.isHasPermission("console:sys:company:add120")) {
                binding.merchantDetailDeviceDataLine.setVisible()
            } else {
                binding.merchantDetailDeviceDataLine.setInvisible()
            }
            binding.merchantDetailShopDataLl.isSelected = false
            binding.merchantDetailDeviceDataLl.isSelected = true
            binding.merchantDetailShopDataContent.setGone()

            if (adapter.data.size == 0 && adapterLine.data.size == 0) {
                binding.merchantDetailDeviceDataContent.setGone()
                binding.merchantDetailNoDevice.setVisible()
            } else {
                binding.merchantDetailDeviceDataContent.setVisible()
                binding.merchantDetailNoDevice.setGone()
            }
        }
    }

    /**
     * Revokes a single sn wrapped in a RecycleDeviceBean. On success it navigates to the result
     * screen with fromMerchant = true and the merchant code as a string. The empty error callback
     * leaves the screen unchanged.
     */
    fun recycleDevice(snId: String) {
        val bean = RecycleDeviceBean()
        bean.snIds.add(snId)
        viewModel.revokeEquipment(bean).compose(apiCommonTransformer(requireContext()))
            .sonata(disposable, {
                val bundle = Bundle()
                bundle.putBoolean("fromMerchant", true)
                bundle.putString("merchantId", merchantCode.toString())
                findNavController().navigate(R.id.action_mMerchantDetailFragment_to_recycleDeviceResultFragment,
                    bundle)
            },
                {}

            )

    }

    /**
     * Reads localList[0]. It is only shown from the revoke handler after that handler has checked
     * localList.size == 1, and a null snId becomes an empty string.
     */
    private fun recycleConfirmClick() = object : TipsDialog.ButtonClick {
        override fun onConfirmClick() {
            recycleDevice(localList[0].snId ?: "")
        }

        override fun onCancelClick() {

        }
    }

    /**
     * Confirmation dialog shown only after the server delete check passes. Confirming deletes
     * data?.code, or 0 when data is null, and pops back to the previous screen on success. Cancel
     * does nothing.
     */
    fun deleteMerchant(){
        TipsIconDialog(requireContext()).apply {
            setTextAndType("是否确认删除商户？", null, null, null, TipsIconDialog.TYPE.WARNING, TipsIconDialog.NUM.TWO)
            setClick(object :TipsIconDialog.ButtonClick{
                override fun onConfirmClick() {
                    viewModel.deleteMerchant(data?.code?:0).compose(apiCommonTransformer(requireContext())).sonata(disposable, {
                        findNavController().popBackStack()
                    })
                }

                override fun onCancelClick() {

                }

            })
            show()
        }
    }
    /**
     * Navigation depends on the item type. TITLE rows do nothing. DEVICE rows open one detail
     * destination with the device sn. Every other type, in practice LINE, opens the other
     * destination with the line sn. A null item or a null sn yields no navigation or an empty
     * "snId" respectively.
     */
    private fun goDeviceDetail(data: MerchantDetailDeviceMultiItemViewBean?) {
        val bundle = Bundle()
        data?.apply {
            when(itemType){
                MerchantDetailDeviceMultiItemViewBean.TITLE -> {}
                MerchantDetailDeviceMultiItemViewBean.DEVICE ->{
                    bundle.putString("snId", device?.sn ?: "")
                    findNavController().navigate(R.id.action_merchant_detail_to_device_detail,bundle)

                }
                else ->{
                    bundle.putString("snId", line?.sn ?: "")
                    findNavController().navigate(R.id.action_merchant_detail_to_device_detail_normal,bundle)

                }
            }
        }

    }

    /**
     * Sends three requests whose responses may arrive in any order. The detail fills the page
     * through setViewsData, the status response rebuilds the alert tags, and the device list fills
     * both adapters. A null detail payload is ignored and leaves the previous values on screen.
     */
    fun getData() {
        viewModel.getMerchantDetail(merchantCode).compose(apiCommonTransformer(requireContext())).sonata(disposable,
            {
                if (it.data != null) {
                    setViewsData(it.data!!)
                }
            })
        viewModel.getMerchantDeviceStatus(merchantCode).compose(apiTransformer<MerchantDeviceStatusBean>(requireContext())).sonata(disposable,
            {
                // Clears the old tags first, so a repeated load replaces them instead of adding to
                // them.
                binding.merchantDetailFlexbox.removeAllViews()
                val color = Color.parseColor("#E8403E")
                val bgColor = Color.parseColor("#FEF0F0")
                val margin = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                margin.marginEnd = CommonUtil.dip2px(requireContext(), 8F)
                margin.topMargin = CommonUtil.dip2px(requireContext(), 8F)
                // Each status flag adds one tag only for the exact value checked. For example,
                // capacityStatus 1 and 2 give two different tags, and any other value adds none. A
                // null payload makes every comparison false, which leaves the box empty.
                if (it.data?.isOnlineStatus == 1) {
                    val label = LabelView(requireContext())
                    label.text = "连续掉线超过24小时"
                    label.setTextColor(color)
                    label.setBackgroundColor(bgColor)
                    label.layoutParams = margin
                    binding.merchantDetailFlexbox.addView(label)
                }
                if (it.data?.capacityStatus == 1) {
                    val label = LabelView(requireContext())
                    label.text = "缺宝"
                    label.setTextColor(color)
                    label.setBackgroundColor(bgColor)
                    label.layoutParams = margin
                    binding.merchantDetailFlexbox.addView(label)
                }
                if (it.data?.capacityStatus == 2) {
                    val label = LabelView(requireContext())
                    label.text = "满宝"
                    label.setTextColor(Color.parseColor("#E8403E"))
                    label.setBackgroundColor(bgColor)
                    label.layoutParams = margin
                    binding.merchantDetailFlexbox.addView(label)
                }
                if (it.data?.faultStatus == 1) {
                    val label = LabelView(requireContext())
                    label.text = "异常宝"
                    label.setTextColor(color)
                    label.setBackgroundColor(bgColor)
                    label.layoutParams = margin
                    binding.merchantDetailFlexbox.addView(label)
                }
                if (it.data?.noOrderStatus == 1) {
                    val label = LabelView(requireContext())
                    label.text = "超7天无订单"
                    label.setTextColor(color)
                    label.setBackgroundColor(bgColor)
                    label.layoutParams = margin
                    binding.merchantDetailFlexbox.addView(label)
                }
                if (it.data?.zeroOrderStatus == 1) {
                    val label = LabelView(requireContext())
                    label.text = "0元订单过多"
                    label.setTextColor(color)
                    label.setBackgroundColor(bgColor)
                    label.layoutParams = margin
                    binding.merchantDetailFlexbox.addView(label)
                }
            })

        // Must run before the request because its success handler appends to localList.
        localList.clear()
        getMerchantDeviceList(1)

    }


    /**
     * Called from getData and from merchantInfoUpdateEvent. Each call stores src in data, takes
     * merchantCode from src.code, re-creates the click listeners that capture src, and resets the
     * chart range to today through selectDateRange(1).
     */
    private fun setViewsData(src: MerchantDetailBean) {
        if (data?.chargeModeList == null) {
            data?.chargeModeList = ArrayList()
        }
        data = src
        merchantCode = src.code ?: 0
        binding.tvMerchantName.text = src.merchantName
        var mobileStr = ""
        (src.phone ?: "").forEachIndexed { index, c ->
            if (3 <= index && index < 7) {
                mobileStr += "*"
            } else {
                mobileStr += (src.phone ?: "")[index]
            }
        }
        // Names longer than four characters are cut to the first four plus "...". A six-character
        // name shows four characters and "...", and a null name shows empty parentheses.
        var contactName = ""
        contactName = src.contactsName ?: ""
        if (contactName.length > 4) {
            contactName = src.contactsName?.substring(0, 4) + "..."
        }
        binding.tvMobile.text = "手机号：" + (src.phone ?: "") + "（$contactName）"
        binding.merchantSn.text = "商户编号：${src.code}"
        // The merchant image skips the memory cache and caches on disk, then is center-cropped
        // before the rounding transform.
        Glide.with(this@MerchantDetailFragment)
            .load(src.img)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(CenterCrop(), GlideRoundTransform(5))
            .into(binding.ivMerchant)
        binding.tvAddr.text = src.provincialUrbanArea + src.street
        binding.tvHangye.text = "行业：${src.profession}\t营业时间：${src.businessHours}"

        // Profit type 2 shows an absolute rate, scaled by 100 before formatting, so 0.15 becomes
        // saveTwo(15.0) + "%". A null or zero rate shows the no-profit text. For type 1, referRate
        // must be non-null and non-zero and relativeRate must not equal 0.0. Any other profitType
        // leaves these three views as they were.
        when (src.profitType) {
            2 -> {
                if (src.rate != null && src.rate != 0.0) {
                    binding.tvProfitShareType.text = "绝对分润"
                    binding.tvProfitShareRate.text =
                        CommonUtil.saveTwo((src.rate ?: 0.0) * 100) + "%"
                    binding.shopProfit.text =
                        "绝对分润${CommonUtil.saveTwo((src.rate ?: 0.0) * 100)}%"
                } else {
                    binding.tvProfitShareType.text = "暂无分润"
                    binding.tvProfitShareRate.text = ""
                    binding.shopProfit.text = "暂无分润"
                }
            }
            1 -> {
                if (src.referRate != null && src.referRate != 0.0 && src.relativeRate != 0.0) {
                    binding.tvProfitShareType.text =
                        "相对" + CommonUtil.saveTwo((src.referRate
                            ?: 0.0) * 100) + "%"
                    binding.tvProfitShareRate.text =
                        "分润" + CommonUtil.saveTwo((src.relativeRate
                            ?: 0.0) * 100) + "%"
                    binding.shopProfit.text =
                        "相对${CommonUtil.saveTwo((src.referRate ?: 0.0) * 100)}%分润${CommonUtil.saveTwo((src.relativeRate
                            ?: 0.0) * 100)}%"
                } else {
                    binding.tvProfitShareType.text = "暂无分润"
                    binding.tvProfitShareRate.text = ""
                    binding.shopProfit.text = "暂无分润"
                }
            }
        }

        // Only the value 1 shows yes; 0, any other number and null all show no.
        binding.tvYorN1.text = if (src.showRate == 1) "是" else "否"
        binding.tvYorN2.text = if (src.showOrder == 1) "是" else "否"
        // The withdrawal rate is a fraction scaled to a percent with one decimal via saveOne, and
        // a null rate shows as the result for 0.
        binding.tvFeeRate.text = CommonUtil.saveOne((src.withdrawsRate ?: 0.0) * 100) + "%"
        Log.d("okhttp", "src.time=${src.time}")


        // There are three price states. A non-empty ext shows priceRemark2. An empty or null ext
        // with a non-null chargeMode shows empty text. Neither shows the no-pricing placeholder,
        // and the click handler below compares against that same literal to refuse opening.
        if (src.ext != null && src.ext.isNullOrEmpty().not()) {
            binding.tvPrice.text = src.priceRemark2
        } else if (src.chargeMode != null) {
            binding.tvPrice.text = ""

        } else {
            binding.tvPrice.text = "暂无定价"

        }
        binding.titlePriceLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (!UserStorage.isHasPermission("console:sys:company:add114")) return@setOnClickListener
            if (binding.tvPrice.text == "暂无定价") {
                return@setOnClickListener
            }
            Log.d("okhttp", "src.chargeMode=${src.chargeMode}")
            // Mode for PricingActivity. It is 0 when ext is non-empty and chargeMode is non-null,
            // and 2 when ext is null or empty. It stays 1 only when ext is non-empty but
            // chargeMode is null. For example, ext "x" with chargeMode null gives 1, and ext ""
            // gives 2 whatever chargeMode is.
            var type = 1
            if ((src.ext != null && src.ext.isNullOrEmpty().not())
                && src.chargeMode != null
            ) {
                type = 0
            } else if ((src.ext != null && src.ext.isNullOrEmpty())
                || src.ext == null
            ) {
                type = 2
            }
            // Reads data here but src elsewhere. Both refer to the same bean after setViewsData,
            // and time falls back to 0 if data were null.
            val time = data?.time ?: 0
            val list = ArrayList<Int>()
            // Each charge mode is converted with toInt. An absent list yields an empty list.
            data?.chargeModeList?.forEach { a ->
                list.add(a.toInt())
            }
            Log.d("okhttp", "type=${type}")
            // The stage-price fields default to 0, 0 and "0" when absent.
            PricingActivity.start(requireContext(),
                type,
                time.toString(),
                data?.price ?: "",
                data?.top ?: "",
                data?.code ?: 0,
                src.isStagePrice ?: 0,
                src.phaseFirstTime ?: 0,
                src.phaseFirstPrice ?: "0",
                list)
        }
        binding.titleFreeAccountLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("merchantCode", merchantCode.toString())
            findNavController().navigate(
                R.id.action_mMerchantDetailFragment_to_merchantFreeAccountFragment,
                bundle)
        }
        // The row starts hidden and is shown only when freeCount is not 0 (null also passes) and
        // the user has the free-account permission.
        binding.titleFreeAccountLl.visibility = View.GONE
        if ((src.freeCount == null || src.freeCount != 0) && UserStorage.isHasPermission("console:sys:company:add109")
        ) {
            binding.titleFreeAccountLl.visibility = View.VISIBLE
            binding.tvFreeAccount.text = src.freeCount.toString() + "个"
        } else {
            binding.titleFreeAccountLl.visibility = View.GONE
        }
        // Tapping the code text and tapping the copy icon both copy the merchant code.
        binding.merchantSn.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            CommonUtil.copy(requireContext(), src.code.toString())
            ToastUtils.showShort("复制成功")
        }
        binding.merchantSnCopy.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            CommonUtil.copy(requireContext(), src.code.toString())
            ToastUtils.showShort("复制成功")
        }
        // Opens a confirm dialog first. Only confirming starts ACTION_DIAL, which opens the dialer
        // with the number filled in and does not place the call.
        binding.callMobile.setOnClickListener {
            TipsDialog(activity!!).apply {
                setText("联系商家",
                    "电话：${src.phone}",
                    "取消",
                    "呼叫")
                setClick(callMobileClick(src))
                show()
            }
        }

        // Every detail bind, including reloads after edits, resets the chart to today and requests
        // its data again.
        selectDateRange(1)
        binding.checkTextToday.setOnClickListener {
            selectDateRange(1)

        }
        binding.checkTextYesterday.setOnClickListener {
            selectDateRange(2)
        }
        binding.checkTextMonth.setOnClickListener {
            selectDateRange(3)
        }
        binding.checkTextLastMonth.setOnClickListener {
            selectDateRange(4)
        }
        // Custom range opens the time picker screen. The chosen range comes back as a
        // TimeChooseEvent handled by timeChoose, not as a result here.
        binding.checkTextCustom.setOnClickListener {
            selectDateRange(5)
        }
        // Setting a listener makes containerInfo clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        binding.containerInfo.setOnClickListener {
        }

    }

    private fun callMobileClick(src: MerchantDetailBean) = object : TipsDialog.ButtonClick {
        override fun onConfirmClick() {
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + src.phone)).also {
                startActivity(it)
            }
        }

        override fun onCancelClick() {
        }
    }

    /**
     * Chart range mode: 1 today, 2 yesterday, 3 this month, 4 last month, 5 custom. bindChart
     * treats values up to 2 as single-day ranges.
     */
    private var currentPosition = 1
    /**
     * startTime and endTime keep the date-only custom range from TimeChooseEvent. mStartTime and
     * mEndTime hold the full timestamps that setTime computes for preset ranges.
     */
    var startTime: String = ""
    var endTime: String = ""
    var mStartTime: String = ""
    var mEndTime: String = ""
    /**
     * Position 5 only navigates to the picker and changes neither the checked state nor
     * currentPosition until the event arrives. Positions 1 to 4 uncheck every chip, check one, map
     * the position to setTime's zero-based type and then request the chart.
     */
    fun selectDateRange(position: Int) {
        Log.d("okhttp", "position=${position}")
        if (position == 5) {
            val bundle = Bundle()
            bundle.putString("limitTime", "2023-12-14")
            findNavController().navigate(R.id.action_merchant_detail_to_time, bundle)
        } else {
            currentPosition = position
            binding.checkTextToday.isChecked = false
            binding.checkTextYesterday.isChecked = false
            binding.checkTextMonth.isChecked = false
            binding.checkTextLastMonth.isChecked = false
            binding.checkTextCustom.isChecked = false
            when (position) {
                1 -> {
                    binding.checkTextToday.isChecked = true
                }
                2 -> {
                    binding.checkTextYesterday.isChecked = true
                }
                3 -> {
                    binding.checkTextMonth.isChecked = true
                }
                4 -> {
                    binding.checkTextLastMonth.isChecked = true
                }
            }
            setTime(position - 1)
            getOrderChartData(currentPosition, mStartTime, mEndTime)
        }

    }

    /**
     * Builds "yyyy-MM-dd HH:mm:ss" bounds from the current time. Type 0 covers today, 1 yesterday,
     * 2 the month so far and 3 the whole previous month. Any other type leaves mStartTime and
     * mEndTime as they were. Example: on day 5 of month M, type 2 gives M-01 00:00:00 to M-05
     * 23:59:59.
     */
    fun setTime(type: Int) {
        when (type) {
            0 -> {
                val year = Calendar.getInstance().get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, hence the +1 before padding.
                val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                mStartTime = "$year-${CommonUtil.addZero(month)}-${CommonUtil.addZero(day)} 00:00:00"
                mEndTime = "$year-${CommonUtil.addZero(month)}-${CommonUtil.addZero(day)} 23:59:59"
            }
            1 -> {
                val calendar: Calendar = Calendar.getInstance()
                // Subtracting a day through Calendar rolls over month and year, so day 1 of a
                // month yields the last day of the previous month.
                calendar.time = Date()
                calendar.add(Calendar.DAY_OF_MONTH, -1) //得到前一天

                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                mStartTime = "$year-${CommonUtil.addZero(month)}-${CommonUtil.addZero(day)} 00:00:00"
                mEndTime = "$year-${CommonUtil.addZero(month)}-${CommonUtil.addZero(day)} 23:59:59"
            }
            2 -> {
                val year = Calendar.getInstance().get(Calendar.YEAR)
                val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                mStartTime = "$year-${CommonUtil.addZero(month)}-01 00:00:00"
                mEndTime =
                    "$year-${CommonUtil.addZero(month)}-${CommonUtil.addZero(day)} 23:59:59"
            }
            3 -> {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = Date()
                // Subtracting a month from January rolls back to December of the previous year.
                // The end day is the DAY_OF_MONTH of the calendar that DateUtils.getCalendar
                // returns for that year and month.
                calendar.add(Calendar.MONTH, -1)
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = DateUtils.getCalendar(year,
                    month).get(Calendar.DAY_OF_MONTH)
                mStartTime = "$year-${CommonUtil.addZero(month)}-01 00:00:00"
                mEndTime =
                    "$year-${CommonUtil.addZero(month)}-$day 23:59:59"
            }
        }
    }

    /**
     * Handles the range from the picker. It checks only the custom chip and labels it with the
     * start date using slashes plus the end's day part, so "A-B-C" and "D-E-F" show as "A/B/C~F".
     * The request appends 00:00:00 and 23:59:59 to the two dates, and split("-")[2] expects both
     * dates to have three dash-separated parts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeChoose(event: TimeChooseEvent) {
        binding.checkTextToday.isChecked = false
        binding.checkTextYesterday.isChecked = false
        binding.checkTextMonth.isChecked = false
        binding.checkTextLastMonth.isChecked = false
        binding.checkTextCustom.isChecked = true
        currentPosition = 5
        binding.checkTextCustom.text =
            "${event.timeStart.replace("-", "/")}~${event.timeEnd.split("-")[2]}"
        startTime = event.timeStart
        endTime = event.timeEnd
        getOrderChartData(currentPosition,
            event.timeStart + " 00:00:00",
            event.timeEnd + " 23:59:59")

    }

    /**
     * Reloads only the detail after another screen edits the merchant. It uses apiTransformer
     * instead of getData's common transformer, and setViewsData again resets the chart to today.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun merchantInfoUpdateEvent(event: MerchantInfoUpdateEvent) {
        viewModel.getMerchantDetail(merchantCode).compose(apiTransformer<MerchantDetailBean>(requireContext())).sonata(disposable,
            {
                if (it.data != null) {
                    setViewsData(it.data!!)
                }
            })
    }


    /*
    数据统计
     */
    private fun getOrderData(type: Int, startTime: String, endTime: String) {
        viewModel.getOrderData(type, startTime, endTime, merchantCode.toString()).compose(
            apiTransformer<OrderStatisticsBean>(requireContext())
        ).sonata(disposable, {
            binding.merchantDetailPayOrderNum.text = it.data?.payOrderCount.toString()
            binding.merchantDetailPayOrderValue.text = it.data?.paymentMoney.toString()
            binding.merchantDetailPayOrderUnitPrice.text = it.data?.price.toString()
        })
    }

    /*
    数据折线图
     */
    private fun getOrderChartData(type: Int, startTime: String, endTime: String) {
        // Needs the chart permission and otherwise returns without a request. The chart is redrawn
        // only when the response list is non-null. The four summary fields are set from the
        // response as received, so null fields clear the text.
        if (!UserStorage.isHasPermission("console:sys:company:add120")) return
        viewModel.getOrderChartData(startTime, endTime, merchantCode.toString()).compose(
            apiTransformer<ParentOrderStatisticsChartBean>(requireContext())
        ).sonata(disposable, {
            it.data?.list?.let { list -> bindChart(list) }
            binding.merchantDetailPayOrderNum.text = it.data?.payedCount
            binding.merchantDetailPayOrderValue.text = it.data?.payedAmount
            binding.merchantDetailPayOrderUnitPrice.text = it.data?.orderPriceAvg
            binding.merchantDetailMyProfitValue.text = it.data?.income
        })
    }

    /**
     * Entry x is the list index and y is paymentMoney + 0.01. Because maxY and minY start at 0,
     * the maximum is never negative and the minimum never positive. Each bound is rounded outward
     * to 10, 100 or the next hundred: a max of 250.01 gives (2 + 1) * 100 = 300, and a min of -250
     * gives (-2 - 1) * 100 = -300. When any negative bound exists the axis is made symmetric on
     * the larger side. For example, max 300 and min -10 become -300..300, and max 10 and min -300
     * also become -300..300.
     */
    fun bindChart(data: List<OrderStatisticsChartBean>) {
        binding.lineChart.fitScreen()
        binding.lineChart.moveViewToX(0F)
        val y = ArrayList<Entry>()
        var maxY = 0F
        var minY = 0F
        data.forEachIndexed { index, data ->
            val value = data.paymentMoney.toFloat() + 0.01F
            if (value > maxY) {
                maxY = value
            }
            if (value < minY) {
                minY = value
            }
            y.add(Entry(index.toFloat(), value))
        }


        val newYMax = when {
            maxY <= 10 -> {
                10F
            }
            maxY <= 100 -> {
                100F
            }
            else -> {
                (((maxY.toInt()) / 100 + 1) * 100).toFloat()
            }
        }
        val newYMin = when {
            minY == 0F -> {
                0F
            }
            minY >= (-10) -> {
                -10F
            }
            minY >= (-100) -> {
                -100F
            }
            else -> {
                (((minY.toInt()) / 100 - 1) * 100).toFloat()
            }
        }
        //y轴最大值取正负最大的那个
        Log.d("okhttp", "yMax=${newYMax}")
        Log.d("okhttp", "yMin=${newYMin}")
        var axisMax = newYMax
        var axisMin = newYMin
        if (newYMin != 0F) {
            if (newYMax >= -newYMin) {
                axisMin = -newYMax
            } else {
                axisMax = -newYMin
            }
        }
        binding.lineChart.setNoDataText("暂无数据")
        // Clears the old data set before assigning new data, so values from the previous range are
        // not drawn while the chart updates.
        if (binding.lineChart.data != null &&
            binding.lineChart.data.dataSetCount > 0
        ) {
            binding.lineChart.data.clearValues()
            binding.lineChart.data.notifyDataChanged()
            binding.lineChart.notifyDataSetChanged()
        }
        val lineDataSet = LineDataSet(y, "")

        val lineData = LineData(lineDataSet)
        ChartUtil.initLineDataSet(
            lineDataSet,
            context!!.getColor(R.color.blue_2266fe),
            LineDataSet.Mode.CUBIC_BEZIER,
            context!!
        )
        binding.lineChart.setScaleEnabled(false)
        // Single-day modes pass size - 1 as the x count, and other modes pass size, so 24 entries
        // give 23 in single-day mode and 24 otherwise.
        val count = when (currentPosition <= 2) {
            true -> {
                y.size - 1
            }
            false -> {
                y.size
            }
        }
        // After fitScreen, single-day ranges stay unzoomed on x. Longer ranges zoom to count / 6
        // when there are at least 6 points, so 30 points give a ratio of 5, which shows about six
        // points at a time with dragging enabled.
        if (currentPosition <= 2) {
            binding.lineChart.zoom(0F, 1F, 0F, 0F)
            binding.lineChart.zoom(1F, 1F, 0F, 0F)
        } else {
            val ratio = if (count >= 6F) {
                count / 6F

            } else {
                1F
            }

            Log.d("okhttp", "ratio=${ratio}")
            binding.lineChart.zoom(0F, 1F, 0F, 0F)
            binding.lineChart.zoom(ratio, 1F, 0F, 0F)
        }

        binding.lineChart.data = lineData
        binding.lineChart.description = Description().apply {
            text = ""
        }
        // Dragging is enabled only when count reaches 6, which matches the zoom ratio above. Fewer
        // points fit on one screen.
        binding.lineChart.setDragEnabled(count >= 6)
        binding.lineChart.setTouchEnabled(true)
        binding.lineChart.setPinchZoom(true)

        // Passes the x count, the symmetric axis bounds, a mode flag ("1" for today and yesterday,
        // "2" for longer ranges) and the raw beans to ChartUtil for axis setup.
        ChartUtil.setXYAxis(binding.lineChart,
            count.toFloat(),
            axisMax,
            axisMin,
            context!!,
            when (currentPosition <= 2) {
                true -> {
                    "1"
                }
                false -> {
                    "2"
                }
            },
            data)
        // A new marker view is attached on every bind. The value-selected listener does nothing,
        // so selection only drives the marker.
        val mv = LineMarkerView(context!!, binding.lineChart)
        binding.lineChart.marker = mv
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
            }

            override fun onNothingSelected() {
            }
        })
        binding.lineChart.legend.isEnabled = false
        binding.lineChart.invalidate()
    }

    /*
    加载列表数据
     */
    fun setDeviceList(type: Int, src: List<MerchantDeviceDetailBean>) {
        // Reached from getMerchantDeviceList for any type other than 1, using only that response's
        // data rather than localList. Type 1 here builds DEVICE rows with "--" and 0 as defaults.
        // Other types build LINE rows, preview the first three and show a show-all button when
        // there are more than three. The button swaps in the full list and hides itself.
        when (type) {
            1 -> {
                val newList = ArrayList<MerchantDetailDeviceMultiItemViewBean>()
                src.forEach {
                    val bean = MerchantDetailDeviceViewBean(
                        it.model ?: "",
                        it.snId ?: "",
                        it.online,
                        it.medicDate ?: "--",
                        it.totalCapacity ?: 0,
                        it.surplusCapacity ?: 0
                    )
                    newList.add(MerchantDetailDeviceMultiItemViewBean(MerchantDetailDeviceMultiItemViewBean.DEVICE, bean))
                }
                adapter.data.clear()
                adapter.setNewInstance(newList)
                adapter.notifyDataSetChanged()
            }
            else -> {//L1000设备单独显示了
                val newList = ArrayList<MerchantDetailDeviceMultiItemViewBean>()
                val addList = ArrayList<MerchantDetailDeviceMultiItemViewBean>()
                src.forEachIndexed { index, item ->
                    val bean = MerchantDetailLineDeviceViewBean(
                        item.snId ?: "",
                        item.borrowCount,
                        item.medicDate ?: "--"
                    )
                    val listItem = MerchantDetailDeviceMultiItemViewBean(MerchantDetailDeviceMultiItemViewBean.LINE, line = bean)
                    if (index < 3) {
                        newList.add(listItem)
                    }
                    addList.add(listItem)
                }

                binding.merchantDetailLineNum.text = "L1000（${addList.size}条）"
                adapterLine.setNewInstance(newList)
                adapterLine.notifyDataSetChanged()
                if (src.size > 3) {
                    binding.merchantDetailLineShowAll.visibility = View.VISIBLE
                    binding.merchantDetailLineShowAll.setOnClickListener {
                        binding.merchantDetailLineShowAll.visibility = View.GONE
                        adapterLine.setNewInstance(addList)
                        adapterLine.notifyDataSetChanged()
                    }
                } else {
                    binding.merchantDetailLineShowAll.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Splits the merged device list by isLine(). Ordinary devices go to adapter with defaults ""
     * and -1. Line devices go to adapterLine, which previews at most three. The count label shows
     * the total number of line devices. With 5 line devices the preview shows 3 and the show-all
     * button appears, and tapping it swaps in all 5 and hides the button. The listener is re-set
     * on every call, so it always holds this call's full list.
     */
    private fun setListViewData(src: List<MerchantDeviceDetailBean>) {
        val newList = ArrayList<MerchantDetailDeviceMultiItemViewBean>()
        val addList = ArrayList<MerchantDetailDeviceMultiItemViewBean>()
        val deviceList = ArrayList<MerchantDetailDeviceMultiItemViewBean>()
        var lineCount = 0

        src.forEach {
            if (it.isLine()) {//L1000特殊显示
                val bean = MerchantDetailLineDeviceViewBean(
                    it.snId ?: "",
                    it.borrowCount,
                    it.medicDate ?: ""
                )
                val listItem = MerchantDetailDeviceMultiItemViewBean(MerchantDetailDeviceMultiItemViewBean.LINE, line = bean)
                if (lineCount < 3) {
                    newList.add(listItem)
                }
                addList.add(listItem)
                lineCount++
            } else {
                val bean = MerchantDetailDeviceViewBean(
                    it.model ?: "",
                    it.snId ?: "",
                    it.online,
                    it.medicDate ?: "",
                    it.totalCapacity ?: -1,
                    it.surplusCapacity ?: -1
                )
                deviceList.add(MerchantDetailDeviceMultiItemViewBean(MerchantDetailDeviceMultiItemViewBean.DEVICE, bean))
            }
        }
        binding.merchantDetailLineNum.text = "L1000（${addList.size}条）"
        // TITLE row carrying the line-device count. It is appended to mergedList only when at
        // least one line device exists.
        val line =
            MerchantDetailDeviceMultiItemViewBean(MerchantDetailDeviceMultiItemViewBean.TITLE, lineCount = lineCount)
        val mergedList = ArrayList<MerchantDetailDeviceMultiItemViewBean>()
        mergedList.addAll(deviceList)
        if (lineCount > 0) mergedList.add(line)
        mergedList.addAll(newList)
        adapter.setNewInstance(deviceList)
        adapter.notifyDataSetChanged()
        adapterLine.setNewInstance(newList)
        adapterLine.notifyDataSetChanged()
        if (lineCount > 3) {
            binding.merchantDetailLineShowAll.visibility = View.VISIBLE
            binding.merchantDetailLineShowAll.setOnClickListener {
                binding.merchantDetailLineShowAll.visibility = View.GONE
                adapterLine.setNewInstance(addList)
                adapterLine.notifyDataSetChanged()
            }
        } else {
            binding.merchantDetailLineShowAll.visibility = View.GONE
        }
    }

    /**
     * Each of the three map options first checks that its app is installed, otherwise it shows a
     * toast. It passes the merchant's latitude, longitude and name as the destination, with 0.0
     * coordinates and an empty name when data is missing.
     */
    fun chooseNavigation() {
        ChoiceNavigationDialog(requireContext()).apply {
            gaodeOnClick {
                if (MapNaviUtils.isGdMapInstalled(requireContext())) {
                    MapNaviUtils.openGaoDeNavi(
                        requireContext(),
                        0.0,
                        0.0,
                        null,
                        data?.latitude?.toDouble() ?: 0.0,
                        data?.longitude?.toDouble() ?: 0.0,
                        data?.merchantName ?: ""
                    )
                } else {
                    ToastUtils.showShort("请先安装高德地图")
                }
            }
            baiduOnClick {
                if (MapNaviUtils.isBaiduMapInstalled(requireContext())) {
                    MapNaviUtils.openBaiDuNavi(
                        requireContext(),
                        0.0,
                        0.0,
                        null,
                        data?.latitude?.toDouble() ?: 0.0,
                        data?.longitude?.toDouble() ?: 0.0,
                        data?.merchantName ?: ""
                    )
                } else {
                    ToastUtils.showShort("请先安装百度地图")
                }
            }
            tencentOnClick {
                if (MapNaviUtils.isTencentMapInstalled(requireContext())) {
                    MapNaviUtils.openTencentMap(
                        requireContext(),
                        data?.latitude?.toDouble() ?: 0.0,
                        data?.longitude?.toDouble() ?: 0.0,
                        data?.merchantName ?: ""
                    )
                } else {
                    ToastUtils.showShort("请先安装腾讯地图")
                }
            }
            show()
        }
    }

    /**
     * After a device changes elsewhere, the full type-1 list is reloaded without a progress
     * dialog. The list is cleared first because the loader appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun merchantDeviceUpdateEvent(event: DeviceInfoUpdateEvent) {
        localList.clear()
        getMerchantDeviceList(1)
    }

    /**
     * Needs the device-list permission and otherwise returns silently. showLoading picks the
     * transformer and also sends 1 or 0 as the third request argument. Type 1 appends to localList
     * and rebuilds both adapters from it, then toggles the revoke button, the empty placeholder
     * and the device content by whether the list is empty. The empty error callback leaves the
     * previous list on screen.
     */
    fun getMerchantDeviceList(type: Int, showLoading: Boolean = false) {
        if (!UserStorage.isHasPermission("console:sys:company:add121")) {
            return
        }

        // with loading, the common transformer shows a progress dialog
        val transformer = if (showLoading) {
            apiCommonTransformer<List<MerchantDeviceDetailBean>>(requireContext())
        } else {
            apiTransformer<List<MerchantDeviceDetailBean>>(requireContext())
        }
        viewModel.getMerchantDevice(merchantCode, type, if (showLoading) 1 else 0)
            .compose(transformer)
            .sonata(disposable, {

                localList.addAll(it.data ?: ArrayList())
                if (type == 1) {
                    setListViewData(localList)
                    if (localList.size == 0) {
                        binding.tvCancelDeviceLl.setGone()
                        binding.merchantDetailNoDevice.setVisible()
                        binding.merchantDetailDeviceDataContent.setGone()
                    } else {
                        binding.tvCancelDeviceLl.setVisible()
                        binding.merchantDetailNoDevice.setGone()
                        binding.merchantDetailDeviceDataContent.setVisible()
                    }
                } else {
                    setDeviceList(type, it.data ?: ArrayList())
                }
            }, {})

    }
}
