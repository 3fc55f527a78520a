/*
 * Lets the user add a merchant to an adjustment list, or edit an existing one, by choosing whether
 * it is adjusted and an interval count from 0 to 30. The merchant comes either from the "data"
 * argument, which puts the screen in modify mode, or from a ChooseMerchant event after navigating
 * to the chooser. isEnable is re-run after every change to the merchant, radio choice or count.
 * Confirm validates the count and calls setWhite, which sends the request through
 * HandSetAgentViewModel. On success it shows a dialog whose dismissal posts
 * WhiteMerchantRefreshEvent and leaves the screen.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.ChooseMerchant
import com.selvelix.agentshare.bean.event.WhiteMerchantRefreshEvent
import com.selvelix.agentshare.databinding.FragmentAdjustProfitAddMerchantBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class AdjustProfitAddMerchantFragment :
    Hilt_AdjustProfitAddMerchantFragment<FragmentAdjustProfitAddMerchantBinding>() {

    /**
     * Set from arguments or from chooseMerchant; while null, confirm stays disabled and setWhite
     * would send an empty code.
     */
    var merchant: ChooseMerchant? = null
    /**
     * Chooses the title, the last request value (2 modify, 1 add) and the success dialog text.
     */
    var isModify = false
    val viewModel by viewModels<HandSetAgentViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAdjustProfitAddMerchantBinding {
        return FragmentAdjustProfitAddMerchantBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null merchant here switches the screen to modify mode, where the merchant cannot
        // be changed.
        // A merchant picked on ChooseMerchant arrived while this view was gone: keep it.
        val chosen = merchant
        // In add mode no "data" argument is expected, so this clears merchant to null; the saved
        // copy above is re-applied further down.
        merchant = arguments?.getParcelable("data")
        // Hides the count row when not adjusting and re-checks the confirm button, because the
        // count only matters when rbAdjust is checked.
        binding.adjustRg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbAdjust) {
                binding.adjustProfitAddMerchantLine.setVisible()
                binding.adjustProfitAddMerchantLl.setVisible()
            } else {
                binding.adjustProfitAddMerchantLine.setGone()
                binding.adjustProfitAddMerchantLl.setGone()
            }
            isEnable()
        }
        // Runs after the listener is attached, so checking a radio button below also updates the
        // count row's visibility.
        if (merchant != null) {
            isModify = true
            binding.title.title("修改商户")
            binding.adjustProfitAddMerchantRight.setGone()
            if (merchant?.status == 1) {
                binding.rbAdjust.isChecked = true
                // A missing intervalCount is shown as "0".
                binding.adjustProfitAddMerchantNum.setText(merchant?.intervalCount?.toString() ?: "0")
            } else {
                binding.rbNotAdjust.isChecked = true
            }
            binding.adjustProfitAddMerchantName.setText(merchant?.name)
            isEnable()
        } else {
            binding.chooseMerchant.setOnClickListener {
                if (CommonUtil.isFastClick()) {
                    return@setOnClickListener
                }
                val bundle = Bundle()
                bundle.putBoolean("isAdd", true)
                findNavController().navigate(
                    R.id.action_adjustProfitAddMerchantFragment_to_chooseMerchantFragment,
                    bundle
                )
            }
            // Only the add branch re-applies the chosen merchant, so a chooser pick never replaces
            // the merchant passed in for modify.
            chosen?.let { chooseMerchant(it) }
        }

        binding.title.bindBack(requireActivity())
        binding.confirm.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val num = binding.adjustProfitAddMerchantNum.text.toString()
            // The count is required only when adjusting, and both ends are allowed: "30" passes,
            // while "31" or "-1" shows the toast and sends nothing.
            if (binding.rbAdjust.isChecked && (num.isEmpty() || num.toInt() < 0 || num.toInt() > 30)) {
                ToastUtils.showShort("请在0-30之间设置")
                return@setOnClickListener
            }
            setWhite()
        }

        binding.adjustProfitAddMerchantNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-checks the button on each edit, so clearing the count while adjusting disables
            // confirm.
            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }

        })

    }

    fun isEnable() {
        // Example: with a merchant set, rbAdjust checked and an empty count, this gives false;
        // switching to rbNotAdjust gives true.
        binding.confirm.isEnabled = merchant != null && (binding.rbNotAdjust.isChecked || binding.adjustProfitAddMerchantNum.text.isNotEmpty())
    }

    fun setWhite() {
        // Arguments are the merchant code, 1 for adjust or 2 for not adjust, the raw count text
        // (sent even when not adjusting), and 2 for modify or 1 for add.
        viewModel.insertMerchantRefConf(
            merchant?.code ?: "",
            if (binding.rbAdjust.isChecked) {
                1
            } else {
                2
            },
            binding.adjustProfitAddMerchantNum.text.toString(),
            if (isModify) {
                2
            } else {
                1
            }
        ).compose(requireContext().apiCommonTransformer()).sonata(disposable) {
            val dialog = TipsIconDialog(requireContext())
            dialog.setTextAndType(
                if (isModify) {
                    "已修改"
                } else {
                    "已新增"
                }
            )
            // Refresh and back navigation wait for the dialog to close, so the user sees the
            // confirmation before leaving.
            dialog.setOnDismissListener {
                EventBus.getDefault().post(WhiteMerchantRefreshEvent())
                requireActivity().onBackPressed()
            }
            dialog.show()
        }
    }

    /**
     * Runs on the main thread because it writes to views; it only has an effect while this
     * fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseMerchant(data: ChooseMerchant) {
        merchant = data
        binding.adjustProfitAddMerchantName.setText(data.name)
        isEnable()
    }
}
