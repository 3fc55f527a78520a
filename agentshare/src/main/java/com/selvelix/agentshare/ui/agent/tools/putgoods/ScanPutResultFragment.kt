/*
 * Keeps a running list of scanned devices, shown through a RecyclerView adapter, and submits them
 * either for placement at a merchant (铺货) or for withdrawal (撤机), depending on the type argument.
 * A device arrives as the "data" argument when the view is created or as a ScanQueryDeviceBean
 * event on the main thread. Both paths go through initData, which applies the mixing rule and the
 * ten-device cap, and then through addData, which drops duplicates by snId and refreshes the
 * adapter from list. Placement first fetches merchant detail, then either submits or navigates to
 * a setup screen. Withdrawal first checks that every device belongs to the same merchant.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.isNSeries
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.RecycleDeviceBean
import com.selvelix.agentshare.bean.ScanQueryDeviceBean
import com.selvelix.agentshare.databinding.FragmentScanPutResultBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.putgoods.adapter.RecycleDeviceItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt generates Hilt_ScanPutResultFragment on top of BaseBindingFragment; the generic argument is
 * the binding type that createBinding returns.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class ScanPutResultFragment :
    Hilt_ScanPutResultFragment<FragmentScanPutResultBinding>() {
    /**
     * Created in onViewCreated, so it is null before the view exists; every use goes through ?.,
     * so calls made earlier do nothing.
     */
    var adapter: RecycleDeviceItemAdapter? = null

    /**
     * The device most recently handed in; addData appends it with !!, so it must be non-null
     * whenever initData runs.
     */
    var data: ScanQueryDeviceBean? = null
    /**
     * Passed along unchanged to every screen this fragment navigates to during placement and
     * scanning.
     */
    @JvmField
    var notFromMerchant: Boolean = false
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentScanPutResultBinding {
        return FragmentScanPutResultBinding.inflate(inflater, container, false)
    }

    val viewModel: ScanPutResultViewModel by viewModels()
    /**
     * 2 selects withdrawal everywhere; every other value takes the placement path, but only 3
     * labels the button 铺货 and enables the N-series tips.
     */
    var type = 3
    /**
     * Empty means no merchant was chosen, so btnPut goes to shop creation instead of checking
     * merchant detail.
     */
    var merchantCode = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = RecycleDeviceItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        data = arguments?.getParcelable("data")
        // getInt without a default yields 0 when the key is absent, so 3 applies only when
        // arguments itself is null.
        type = arguments?.getInt("type") ?: 3

        merchantCode = arguments?.getString("merchantCode") ?: ""
        notFromMerchant = arguments?.getBoolean("notFromMerchant", false) ?: false

        binding.titleBar.bindBack(requireActivity())
        // Type 2 goes back to scanFragment with only isContinue; other types go to scanPutFragment
        // carrying the merchant, type and notFromMerchant values.
        binding.continueScan.setOnClickListener {
            // Ignores a tap that CommonUtil.isFastClick reports as too soon, so a double tap does
            // not navigate twice.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (type == 2) {
                val bundle = Bundle()
                bundle.putBoolean("isContinue", true)
                findNavController().navigate(
                    R.id.action_scanPutResultFragment_to_scanFragment, bundle
                )
            } else {
                val bundle = Bundle()
                bundle.putBoolean("isContinue", true)
                bundle.putString("merchantCode", merchantCode)
                bundle.putBoolean("notFromMerchant", notFromMerchant)
                bundle.putInt("type", type)
                findNavController().navigate(
                    R.id.action_scanPutResultFragment_to_scanPutFragment,
                    bundle
                )
            }
        }
        binding.btnPut.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (type != 2) {
                if (list.size == 0) {
                    ToastUtils.showShort("请先添加设备")
                    return@setOnClickListener
                }
                val mList = ArrayList<String>()
                list.forEach {
                    // A missing snId becomes an empty string, so mList stays index-aligned with
                    // list.
                    mList.add(it.snId ?: "")
                }

                if (merchantCode.isNotEmpty()) {
                    // The first device stands for all of them, because initData never lets "L" and
                    // non-"L" models mix; for example, a first model "L1" leads to
                    // getIsSetLineCombo.
                    if ((list[0].model ?: "").contains("L")) {
                        getIsSetLineCombo(merchantCode, mList)
                    } else {
                        findExt(merchantCode, mList)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("mode", list[0].model)
                    bundle.putStringArrayList("list", mList)
                    findNavController().navigate(
                        R.id.action_scanPutResultFragment_to_createShopFragment,
                        bundle
                    )
                }

            } else {
                //回收设备

                judgeDevice()

            }
        }

        if (type == 3) {
            binding.btnPut.text = "铺货"

            adapter?.isPutGoods = true
        } else {
            binding.btnPut.text = "撤机"
        }

        // Deleting removes the entry from list, then rebuilds the adapter's data from list and
        // recomputes the tips.
        adapter?.addChildClickViewIds(R.id.item_recycle_scan_device_delete)
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.item_recycle_scan_device_delete -> {
                    // position matches the list index because the adapter's data is always a fresh
                    // copy of list in the same order.
                    list.removeAt(position)
                    adapter?.data?.clear()
                    adapter?.addData(list)
                    adapter?.notifyDataSetChanged()
                    setTips()
                }
            }
        }
        // list lives on the fragment instance, not the view, so a recreated view is refilled from
        // whatever was collected before.
        adapter?.addData(list)
        setTips()
        // Re-running initData with the same data is harmless, because addData skips an snId that
        // is already present.
        if (data != null) {
            initData()
        }

    }

    /**
     * Only placement (type 3) shows the warning; it is visible when any listed device passes
     * isNSeries and gone otherwise, including when list is empty.
     */
    fun setTips() {
        if (type != 3) {
            return
        }
        var hasNSeries = false
        list.forEach {
            if (isNSeries(it.model)) {
                hasNSeries = true
            }
        }
        if (hasNSeries) {
            binding.superposeProblemTips.setVisible()
        } else {
            binding.superposeProblemTips.setGone()
        }
    }

    private fun judgeDevice() {
        if (list.size == 0) {
            ToastUtils.showShort("请先添加设备")
            return
        }

        var isSameMerchant = true
        // This local Int shadows the String field; 0 means no code has been seen yet. Leading
        // devices with a null code are skipped by continue, and a null after that counts as a
        // mismatch. Codes [null, 5, 5] count as the same merchant; [5, null] and [5, 7] do not.
        var merchantCode = 0
        for (bean in list) {
            if (merchantCode == 0) {
                merchantCode = bean.merchantCode ?: continue
            } else {
                if (bean.merchantCode == null || merchantCode != bean.merchantCode) {
                    isSameMerchant = false
                }
            }
        }

        // Mixed merchants need confirmation; cancelling leaves list untouched.
        if (!isSameMerchant) {
            val dialog = TipsIconDialog(requireContext())
            dialog.setTextAndType(
                "设备所在商户不是同一家，请确认是否撤机？",
                "确认撤机",
                "取消",
                type = TipsIconDialog.TYPE.WARNING,
                num = TipsIconDialog.NUM.TWO
            )
            dialog.setClick(object : TipsIconDialog.ButtonClick {
                override fun onConfirmClick() {
                    recycleDevice()
                }

                override fun onCancelClick() {
                }

            })
            dialog.show()
        } else {
            recycleDevice()
        }
    }

    /**
     * Sends all snIds in one request; on success it opens the withdrawal result screen, and the
     * error callback does nothing here.
     */
    fun recycleDevice() {
        val revokeBean = RecycleDeviceBean()
        list.forEach { scanBean ->
            revokeBean.snIds.add(scanBean.snId ?: "")
        }
        viewModel.revokeEquipment(
            revokeBean
        ).compose(requireContext().apiCommonTransformer())
            .sonata(disposable, {
                findNavController().navigate(R.id.action_scanPutResultFragment_to_recycleDeviceResultFragment)
            }, {})
    }

    /**
     * Type 2 skips all checks. For placement, a new device's "L" status must match the first
     * listed device: with "L2" listed, a "C6" is refused with a toast. A null model makes both
     * comparisons false, so it passes either way. With 10 devices already listed, the next one is
     * refused.
     */
    fun initData() {
        if (type == 2) {
            //撤机
            addData()
        } else {
            if (list.size > 0) {
                if ((list[0].model ?: "").contains("L")) {
                    if (data?.model?.contains("L") == false) {
                        ToastUtils.showShort("线充和机柜无法同时铺货")
                        return
                    }
                }
                if ((list[0].model ?: "").contains("L").not()) {
                    if (data?.model?.contains("L") == true) {
                        ToastUtils.showShort("线充和机柜无法同时铺货")
                        return
                    }
                }
                if (list.size >= 10) {
                    ToastUtils.showShort("单次最多铺货10台设备")
                    return
                }
                addData()
            } else {
                addData()
            }
        }
    }

    /**
     * Even when the snId is already listed, the adapter is still rebuilt and the tips refreshed.
     */
    private fun addData() {
        var isAdd = false
        list.forEach {
            if (it.snId == data?.snId) {
                isAdd = true
            }
        }
        Log.d("okhttp", "isAdd=$isAdd")
        if (!isAdd) {
            // Safe from a null here only because every caller of initData supplies a non-null
            // data.
            list.add(data!!)
        }
        adapter?.data?.clear()
        adapter?.addData(list)
        adapter?.notifyDataSetChanged()
        setTips()
    }

    /**
     * The authoritative selection; the adapter only ever holds a copy.
     */
    var list: MutableList<ScanQueryDeviceBean> = mutableListOf()

    /**
     * A merchant whose chargeModeList is non-empty is submitted directly. Otherwise the flow moves
     * to choosing a line combo, carrying the snIds and the first device's model.
     */
    fun getIsSetLineCombo(merchantCode: String, mList: ArrayList<String>) {
        if (mList.size == 0) {
            ToastUtils.showShort("当前没有铺货的设备,请重新选择!")
            return
        }
        var string = ""
        mList.forEach {
            string += "$it,"
        }
        string = string.substring(0, string.length - 1)
        viewModel.getMerchantDetail(merchantCode).compose(requireContext().apiCommonTransformer())
            .sonata(disposable, { result ->
                if (result.data?.chargeModeList != null && (result.data?.chargeModeList?.size
                        ?: 0) != 0
                ) {
                    putGoods(merchantCode, mList)
                } else {
                    val bundle = Bundle()
                    bundle.putString("mode", list[0].model)
                    bundle.putString("merchantCode", merchantCode)
                    bundle.putBoolean("notFromMerchant", notFromMerchant)
                    bundle.putStringArrayList("snId", mList)
                    findNavController().navigate(
                        R.id.action_scanPutResultFragment_to_chooseLineComboFragment,
                        bundle
                    )
                }


            })
    }

    /**
     * A merchant with a non-empty ext is submitted directly. Otherwise a dialog offers to open the
     * charging-template screen with the same snIds.
     */
    fun findExt(merchantCode: String, mlist: ArrayList<String>) {
        if (mlist.size == 0) {
            ToastUtils.showShort("当前没有铺货的设备,请重新选择!")
            return
        }
        var string = ""
        mlist.forEach {
            string += "$it,"
        }
        string = string.substring(0, string.length - 1)
        viewModel.getMerchantDetail(merchantCode).compose(requireContext().apiCommonTransformer())
            .sonata(disposable, { result ->
                if (result.data?.ext != null && (result.data?.ext?.isEmpty() == false)) {
                    putGoods(merchantCode, mlist)
                } else {
                    val dialog = TipsIconDialog(requireContext())
                    dialog.setTextAndType(
                        "该商户未设置计费模板，是否前往设置?",
                        "确定", "取消", type = TipsIconDialog.TYPE.WARNING,
                        num = TipsIconDialog.NUM.TWO
                    )
                    dialog.setClick(object : TipsIconDialog.ButtonClick {
                        override fun onConfirmClick() {
                            val bundle = Bundle()
                            // toInt throws NumberFormatException unless merchantCode is numeric.
                            bundle.putInt("code", merchantCode.toInt())
                            bundle.putBoolean("notFromMerchant", notFromMerchant)
                            bundle.putStringArrayList("snId", mlist)
                            bundle.putString("mode", list[0].model)
                            findNavController().navigate(
                                R.id.action_scanPutResultFragment_to_chargingTemplateFragment,
                                bundle
                            )
                        }

                        override fun onCancelClick() {

                        }

                    })
                    dialog.show()
                }


            })
    }

    /**
     * Sends an empty string and an empty list alongside the merchant code and snIds; on success it
     * opens the placement success hint, passing on merchantCode and notFromMerchant.
     */
    fun putGoods(merchantCode: String, snId: ArrayList<String>) {
        viewModel.putGoodsSelectMerchant(merchantCode, "", arrayListOf(), snId)
            .compose(requireContext().apiCommonTransformer())
            .sonata(disposable, {
                val bundle = Bundle()
                bundle.putString("merchantCode", merchantCode)
                bundle.putBoolean("notFromMerchant", notFromMerchant)
                findNavController().navigate(
                    R.id.action_scanPutResultFragment_to_putGoodsSuccessHintFragment,
                    bundle
                )
            })
    }

    /**
     * EventBus delivers this on the main thread; the event replaces data and goes through the same
     * checks as the argument does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanQueryDeviceBean(data: ScanQueryDeviceBean) {
        this.data = data
        initData()
    }

}
