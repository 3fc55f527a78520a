/*
 * Shows the free experience durations for one device as a two-column selectable grid, and submits
 * either a review decision or a duration change for a free account. Arguments read in onCreate
 * pick the mode. With isModify set, the approve/reject area is hidden and confirm sends modify.
 * Otherwise confirm sends verify, with a status taken from the radio group. The adapter's position
 * and isEnable are shared by the row click listener, the radio listener and the confirm button,
 * which together decide btnConfirm.isEnabled. On success, either request shows a tip dialog whose
 * dismissal leaves the screen and posts FreeAccountRefreshEvent.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.FreeComboListBean
import com.selvelix.agentshare.bean.event.FreeAccountRefreshEvent
import com.selvelix.agentshare.databinding.FragmentFreeAccountSetDurationBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.SetDurationItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 审核免费账号，去设置使用时长
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FreeAccountSetDurationFragment : Hilt_FreeAccountSetDurationFragment<FragmentFreeAccountSetDurationBinding>() {

    val viewModel by viewModels<FreeAccountSetDurationViewModel>()

    /**
     * isModify switches the screen between changing an existing duration and reviewing an
     * application. The string fields below hold the raw arguments and stay empty when a key is
     * absent.
     */
    var isModify = false
    var idStr: String = ""
    var schemeId = ""
    var model = ""
    var mcode = ""
    var eqSn = ""

    var adapter: SetDurationItemAdapter? = null //免费 使用时长 列表适配器

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compared with true, so a missing bundle or key gives false.
        isModify = arguments?.getBoolean("isModify") == true
        idStr = arguments?.getString("id") ?: ""
        model = arguments?.getString("model") ?: ""
        eqSn = arguments?.getString("eqSn") ?: ""
        mcode = arguments?.getString("mcode") ?: ""
        schemeId = arguments?.getString("schemeId") ?: ""
        // The adapter is built before any view exists, so the list callback and the listeners set
        // up in onViewCreated can all use it.
        adapter = SetDurationItemAdapter()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFreeAccountSetDurationBinding {
        return FragmentFreeAccountSetDurationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isModify) {
            binding.llAgree.visibility = View.GONE
            binding.titleBar.title("修改体验时长")

        }

        // Models whose string contains "L" hide the note text entirely.
        if (model.contains("L")) {
            binding.fragmentFreeAccountSetDurationTips.setGone()
        }
        binding.titleBar.bindBack(requireActivity())

        // 租借套餐列表
        viewModel.getFreeDinnerInfo(eqSn).compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) { result ->
                val data = result.data
                adapter?.setNewInstance(data?.toMutableList())
                // Only in modify mode is the row whose id matches schemeId preselected, compared
                // on the id's string form. If no row matches, confirm stays disabled until a row
                // is tapped. If several match, the last one wins.
                if (isModify && data != null) {
                    // 修改时默认选中当前方案
                    data.forEachIndexed { index, item ->
                        if (item.id.toString() == schemeId) {
                            adapter?.position = index
                            binding.btnConfirm.isEnabled = true
                        }
                    }
                }
            }

        val string = SpannableString("注：\n1、体验账号信用分不足或同时租借多个宝，仍需支付押金 2、体验账号在体验时长内租借，需支付0.01元。超过体验时长，超过部分按实际单价计费")
        // Characters from index 45 up to, but not including, 53 of the note are coloured red. The
        // indices are fixed, so editing the note text moves the highlight.
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#DA0707")),
            45,
            53,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.fragmentFreeAccountSetDurationTips.text = string
        // 选中租借时长回调
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (isModify) {
                binding.btnConfirm.isEnabled = true
            } else {
                // In review mode, a row tap enables confirm only once one of the two radio buttons
                // is checked.
                if (binding.fragmentFreeAccountSetDurationAgree.isChecked
                    || binding.fragmentFreeAccountSetDurationUnAgree.isChecked){
                    binding.btnConfirm.isEnabled = true
                }
            }
            // The tapped position is stored after the enable check. A position of -1 means no row
            // is chosen, which the agree branch below tests.
            this.adapter?.position = position
        }
        // 审核结果改变
        binding.fragmentFreeAccountSetDurationRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.fragment_free_account_set_duration_agree -> {
                    // Approving re-enables the grid and needs a chosen row: position 0 enables
                    // confirm, while -1 keeps it off. Rejecting disables the grid and needs no
                    // row.
                    adapter?.isEnable = true
                    binding.btnConfirm.isEnabled = adapter?.position != -1
                }
                R.id.fragment_free_account_set_duration_un_agree -> {
                    adapter?.isEnable = false
                    binding.btnConfirm.isEnabled = true
                }
            }
        }

        binding.fragmentFreeAccountSetDurationRecy.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.fragmentFreeAccountSetDurationRecy.adapter = adapter

        binding.btnConfirm.setOnClickListener {
            // Taps that CommonUtil.isFastClick reports as too quick are dropped, so one press does
            // not send the request twice.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (isModify) { // 修改使用时长
                val bean = adapter?.selectedItem
                // With no selected item, a toast is shown and nothing is sent.
                bean ?: let {
                    ToastUtils.showShort("请选择体验时长")
                    return@setOnClickListener
                }
                viewModel.modify(idStr, bean, mcode).compose(apiCommonTransformer(requireContext()))
                    .sonata(disposable) {
                        val dialog = TipsIconDialog(requireContext())
                        dialog.setTextAndType("修改成功")
                        dialog.show()
                        dialog.setOnDismissListener {
                            // The screen closes only when the user dismisses the dialog. The
                            // refresh event is then posted so listeners can reload the account
                            // list.
                            requireActivity().onBackPressed()
                            EventBus.getDefault().post(
                                FreeAccountRefreshEvent()
                            )
                        }
                    }
            } else {
                // Agree maps to status 2. Unagree, and the case where neither button is checked,
                // both map to 3.
                val examineStatus = if (binding.fragmentFreeAccountSetDurationAgree.isChecked) {
                    2
                } else if (binding.fragmentFreeAccountSetDurationUnAgree.isChecked) {
                    3
                } else {
                    3
                }
                var bean: FreeComboListBean? = null
                // For status 2, a missing selectedItem ends the click without any message. For
                // status 3, bean stays null and a fixed rejection reason is sent.
                if (examineStatus == 2) { // 通过
                    bean = adapter?.selectedItem
                    bean ?: let {
                        return@setOnClickListener
                    }
                }

                val reason = if (examineStatus == 3) {
                    "审核不通过"
                } else {
                    ""
                }
                viewModel.verify(examineStatus, idStr, bean, reason, mcode)
                    .compose(apiCommonTransformer(requireContext()))
                    .sonata(disposable) {
                        val dialog = TipsIconDialog(requireContext())
                        dialog.setTextAndType("设置成功")
                        dialog.show()
                        dialog.setOnDismissListener {
                            requireActivity().onBackPressed()
                            EventBus.getDefault().post(
                                FreeAccountRefreshEvent()
                            )
                        }
                    }
            }

        }
    }

    /**
     * Left empty because all view setup happens in onViewCreated.
     */
    override fun onBindView(binding: FragmentFreeAccountSetDurationBinding) {
    }
}
