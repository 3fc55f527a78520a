/*
 * Lists the devices returned for the start–end range in the arguments, lets the user delete rows,
 * and then sends the remaining serial ids on to placement. onBindView sets up the adapter and
 * button, then getPiliangSelectDevice fills the list. Each load or delete posts a PiLiangEvent
 * that hintShow subscribes to, and the header hint it shows or hides decides whether the button
 * may proceed. After putGoodsMedicCheck returns, a non-empty merchantCode argument goes through
 * getIsSetLineCombo, which opens the combo picker or calls putGoods; an empty one navigates to
 * shop creation.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.ScreenLinesByNumberSectionBean
import com.selvelix.agentshare.bean.event.PiLiangEvent
import com.selvelix.agentshare.databinding.ActivityPutGoodsPiLiangResultBinding
import com.selvelix.agentshare.databinding.ListItemLineScreenResultBinding
import com.selvelix.agentshare.widget.GridSpaceItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class PutGoodsPiLiangResultFragment :
    Hilt_PutGoodsPiLiangResultFragment<ActivityPutGoodsPiLiangResultBinding>() {
    val viewModel: PutGoodsPiLiangResultViewModel by viewModels()
    lateinit var args: PutGoodsPiLiangResultFragmentArgs
    lateinit var adapter: MyAdapter
    /**
     * Read from the arguments in onBindView and forwarded to the combo picker and success screens.
     */
    var notFromMerchant = false

    override fun getExtras() {
        args = PutGoodsPiLiangResultFragmentArgs.fromBundle(requireArguments())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ActivityPutGoodsPiLiangResultBinding {
        binding = ActivityPutGoodsPiLiangResultBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onBindView(binding: ActivityPutGoodsPiLiangResultBinding) {
        adapter = MyAdapter(binding.tvCount).apply {
            bind(binding.recyclerView)
        }
        // Taken straight from the bundle rather than from args, falling back to false when the key
        // or the bundle is absent.
        notFromMerchant = arguments?.getBoolean("notFromMerchant", false) ?: false
        // The hint starts visible, so the button stays blocked until the first PiLiangEvent
        // recomputes it; if the load returns null data, no event is posted and it stays blocked.
        binding.tvHeaderHint.visibility = View.VISIBLE
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(0).apply {
            setSize(1)
            setColor(Color.parseColor("#efefef"))
        })
        binding.titleBar.bindBack(requireActivity())
        binding.btnPut.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Checked before the hint, so an empty list shows the select-devices toast rather than
            // the delete-devices one.
            if (adapter.data == null || adapter.data.size == 0) {
                ToastUtils.showShort("请先选择设备")
                return@setOnClickListener
            }
            if (binding.tvHeaderHint.visibility == View.VISIBLE) {
                ToastUtils.showShort("请先删除不能铺货的设备")
                return@setOnClickListener
            }
            // Only the shop-creation branch uses this bundle, so merchantCode is always empty
            // there.
            val bundle = Bundle().apply {
                putString("mode", "L1000")
                putString("merchantCode", "")
            }
            val list = arrayListOf<String>()
            // map is used only for its side effect; ids are collected in the adapter's current row
            // order.
            adapter.data?.map { list.add(it.snId) }
            // Navigation happens inside the callback, so it waits for the check call to return.
            viewModel.putGoodsMedicCheck(list).compose(apiTransformer(requireContext())).sonata(disposable) {
                if(args.merchantCode.isNotEmpty()){
                    getIsSetLineCombo(args.merchantCode,list)
                }else{
                    bundle.putStringArrayList("list", list)
                    findNavController().navigate(
                        R.id.action_putGoodsPiLiangResultFragment_to_createShopFragment,
                        bundle
                    )
                }

            }
        }
        getPiliangSelectDevice()
    }

    fun getIsSetLineCombo(merchantCode: String, list: java.util.ArrayList<String>) {
        // Besides the toast, this guard keeps the substring below from being called with an end
        // index of -1 on an empty list.
        if(list.size == 0){
            ToastUtils.showShort("当前没有铺货的设备,请重新选择!")
            return
        }
        // Joins ids with a trailing comma, then the substring drops it: ["A","B"] gives "A,B," and
        // then "A,B".
        var snId = ""
        for (i in list) {
            snId += "$i,"
        }
        snId= snId
            .substring(0, snId.length - 1)
        viewModel.getMerchantDetail(merchantCode)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable){result->
               val setLineType = result.data?.chargeModeList?.size ?: 0
                // With zero charge modes the user picks a line combo first; with one or more the
                // devices are placed directly.
                if(setLineType == 0){
                    val bundle = Bundle().apply {
                        putString("mode", "L1000")
                        putString("merchantCode", merchantCode)
                        putBoolean("notFromMerchant",notFromMerchant)
                        putStringArrayList("snId", list)
                    }
                    findNavController().navigate(
                        R.id.action_putGoodsPiLiangResultFragment_to_chooseLineComboFragment,
                        bundle
                    )
                }else{
                        putGoods(merchantCode,list)
                }
            }
    }
    fun putGoods(merchantCode: String,snId: java.util.ArrayList<String>) {
        // The second and third arguments are passed as an empty string and an empty list.
        viewModel.putGoodsSelectMerchant(merchantCode, "", arrayListOf(), snId)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                val bundle = Bundle().apply {
                    putString("merchantCode", merchantCode)
                    putBoolean("notFromMerchant", notFromMerchant)
                }
                findNavController().navigate(
                    R.id.action_putGoodsPiLiangResultFragment_to_putGoodsSuccessHintFragment,
                    bundle
                )
            }
    }
    fun getPiliangSelectDevice() {
        viewModel.piliangSelectDevice(args.start, args.end)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                // On null data the list and count are left unchanged and no event is posted.
                val list = it.data ?: return@sonata
                binding.tvCount.text = "数量：${list.size}"
                // A mutable copy is handed over so the delete button's remove can modify it.
                adapter.setNewInstance(list.toMutableList())
                EventBus.getDefault().post(PiLiangEvent())
            }
    }

    /**
     * Holds the count view so each deletion can refresh the total shown above the list.
     */
    inner class MyAdapter(val tvCount: TextView) :
        BaseHolderViewBindingAdapter<ScreenLinesByNumberSectionBean, ListItemLineScreenResultBinding>(
            R.layout.list_item_line_screen_result
        ) {
        override fun createBinding(itemView: View): ListItemLineScreenResultBinding {
            return ListItemLineScreenResultBinding.bind(itemView)
        }

        override fun convert(
            binding: ListItemLineScreenResultBinding,
            item: ScreenLinesByNumberSectionBean
        ) {
            binding.tvSn.text = item.snId
            // Reset to gone first because rows are reused; the flag values are distinct, so at
            // most one of the checks below shows text.
            binding.tvDesc.setGone()
            if (item.ownerFlag.isNullOrEmpty().not() && item.ownerFlag == "2") {
                binding.tvDesc.setVisible()
                binding.tvDesc.text = "已铺货"
            }
            if (item.ownerFlag.isNullOrEmpty().not() && item.ownerFlag == "1") {
                binding.tvDesc.setVisible()
                binding.tvDesc.text = "他人线充"
            }
            if (item.ownerFlag.isNullOrEmpty().not() && item.ownerFlag == "3") {
                binding.tvDesc.setVisible()
                binding.tvDesc.text = "未入库"
            }

            // Removing a row posts an event, so deleting the last flagged device hides the hint
            // and unblocks the button.
            binding.ivDelete.setOnClickListener {
                // 移除adapter中的数据
                remove(item)
                tvCount.text = "数量：${data.size}"
                notifyDataSetChanged()
                EventBus.getDefault().post(PiLiangEvent())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hintShow(event: PiLiangEvent) {
        // Visible if any row has flag "1", "2" or "3": flags [null, "2"] show the hint, and
        // removing the "2" row hides it.
        var flag = false
        for (i in adapter.data) {
            if (i.ownerFlag == "1" || i.ownerFlag == "2" || i.ownerFlag == "3") {
                flag = true
            }
        }
        binding.tvHeaderHint.visibility = if (flag) View.VISIBLE else View.GONE
    }
}
