/*
 * Lets the user pick pricing options for a merchant: at most one from a single-choice list and any
 * number from a two-column multi-choice grid, then sends the chosen charge modes. getData loads
 * the combos, splits them by their multi flag and preselects those whose chargeMode is in mList.
 * Taps on either adapter change the selection and call btIsEnable, which gates the confirm button.
 * Confirm gathers the selected charge modes and sends them with mCode through
 * viewModel.updatePrice. On success it shows a dialog whose dismissal closes the activity and
 * posts MerchantInfoUpdateEvent.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LineComboBean
import com.selvelix.agentshare.bean.event.MerchantInfoUpdateEvent
import com.selvelix.agentshare.databinding.FragmentLinePricingBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.merchant.adapter.ManyPricingAdapter
import com.selvelix.agentshare.ui.agent.merchant.adapter.SinglePricingAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * The constructor's code and list are copied into mCode and mList. The list is copied element by
 * element, so later changes to the caller's list do not reach this fragment. Both are kept in the
 * arguments too, which a re-created fragment gets back before onCreate reads them.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class LinePricingFragment(code: Int = 0, list: ArrayList<Int> = arrayListOf()) :
    Hilt_LinePricingFragment<FragmentLinePricingBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it is created on first use and lives as long as
     * the fragment does.
     */
    val viewModel: MerchantDetailViewModel by viewModels()
    var singleAdapter: SinglePricingAdapter? = null
    var manyAdapter: ManyPricingAdapter? = null
    /**
     * Charge modes to preselect once the combos load; it is replaced in onCreate by the list held
     * in the arguments.
     */
    var mList = arrayListOf<Int>()
    var mCode: Int = 0

    init {
        mList.addAll(list)
        mCode = code
        arguments = bundleOf("code" to mCode, "list" to mList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCode = requireArguments().getInt("code")
        // The !! relies on "list" being in the arguments, which init always puts there.
        mList = requireArguments().getIntegerArrayList("list")!!
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLinePricingBinding {
        return FragmentLinePricingBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        singleAdapter = SinglePricingAdapter()
        manyAdapter = ManyPricingAdapter()
        binding.linePricingSingleRecy.adapter = singleAdapter
        binding.linePricingManyRecy.adapter = manyAdapter
        binding.linePricingSingleRecy.layoutManager = LinearLayoutManager(requireContext())
        // The multi-choice grid shows two items per row.
        binding.linePricingManyRecy.layoutManager = GridLayoutManager(requireContext(), 2)
        singleAdapter?.setOnItemClickListener { adapter, itemView, i ->
            singleAdapter?.setMPosition(i)
            btIsEnable()
        }
        manyAdapter?.setOnItemClickListener { adapter, itemView, i ->
            manyAdapter!!.map[i] = !manyAdapter!!.map[i]!!
            manyAdapter?.notifyItemChanged(i)
            btIsEnable()
        }

        binding.confirm.setOnClickListener {
            var chargeId = ""
            val array = arrayListOf<Int>()
            // A position of -1 means no single option is chosen, and then nothing from the single
            // list is sent.
            if (singleAdapter == null || singleAdapter!!.position != -1) {
                chargeId += "${singleAdapter?.data?.get(singleAdapter!!.position)?.chargeMode},"
                // The single choice is added first, so array holds it ahead of the grid choices; a
                // null chargeMode is sent as 0.
                array.add(singleAdapter?.data?.get(singleAdapter!!.position)?.chargeMode ?: 0)
            }

            manyAdapter?.let {
                it.map?.let { map ->
                    map.entries.forEach { entry ->
                        if (entry.value) {
                            // Example: single position 1 with chargeMode 3, and map {0=true,
                            // 1=false} where grid item 0 has chargeMode 5, gives array [3, 5].
                            array.add(manyAdapter?.data?.get(entry.key)?.chargeMode ?: 0)
                            chargeId += "${manyAdapter?.data?.get(entry.key)?.chargeMode},"
                        }
                    }
                }
            }

            chargeId.substring(0, chargeId.length - 1)
            viewModel.updatePrice(mCode, array, "")
                .compose(apiCommonTransformer(requireContext()))
                .sonata(disposable) {
                    TipsIconDialog(requireContext()).apply {
                        setTextAndType("修改成功")
                        show()
                        // The activity finishes only when the dialog is dismissed, and the event
                        // is posted then so other screens can reload the merchant info.
                        setOnDismissListener {
                            requireActivity().finish()
                            EventBus.getDefault().post(MerchantInfoUpdateEvent())
                        }
                    }
                }
        }
        // Called after both adapters exist, so the response callback can fill them.
        getData()

    }

    /**
     * Enables confirm when a single option is chosen or any grid entry is true. Example: position
     * -1 and every map value false leaves the button disabled.
     */
    private fun btIsEnable() {
        var isManyClick = false
        manyAdapter!!.map.entries.forEach { entry ->
            if (entry.value) isManyClick = true
        }
        binding.confirm.isEnabled =
            singleAdapter == null || singleAdapter!!.position != -1 || isManyClick
    }

    fun getData() {
        viewModel.getLineCombo()
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                val single = arrayListOf<LineComboBean>()
                val many = arrayListOf<LineComboBean>()
                // Items with multi == 1 go to the grid, and every other value, including null,
                // goes to the single list.
                it.data?.forEach { item ->
                    if (item.multi == 1) {
                        many.add(item)
                    } else {
                        single.add(item)
                    }
                }
                singleAdapter?.addData(single)
                manyAdapter?.addData(many)
                // initMap runs after addData so the map covers the grid rows before preselection
                // marks entries true.
                manyAdapter?.initMap()
                // Example: mList [2, 7], grid chargeModes [7, 9] and single chargeModes [2, 4] set
                // map[0] = true and call setMPosition(0).
                if (mList.isNotEmpty()) {
                    mList.forEach { item ->
                        many.forEachIndexed { index, lineComboBean ->
                            if (item == lineComboBean.chargeMode) {
                                manyAdapter!!.map[index] = true
                            }
                        }

                        single.forEachIndexed { index, lineComboBean ->
                            if (item == lineComboBean.chargeMode) {
                                singleAdapter?.setMPosition(index)
                            }
                        }

                    }
                }

                // Redraws the grid with the preselected map, and btIsEnable then sets the button
                // for that restored selection.
                manyAdapter?.notifyDataSetChanged()
                btIsEnable()

            }

    }
}
