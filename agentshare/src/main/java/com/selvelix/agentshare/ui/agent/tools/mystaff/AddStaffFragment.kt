/*
 * Shows a form for adding a staff member, or for editing one when a staff code arrives in the
 * "data" argument. In edit mode the staff record is fetched first and initData fills the fields.
 * Every field edit and the withdrawal switch rerun confirmIsEnable, which gates the confirm
 * button. On confirm, the form values are turned into request fields, with percentages sent as
 * fractions and switches as "1"/"0". A success dialog then closes the screen and posts
 * AgentRefreshEvent.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.ProfitSharingRatioBean
import com.selvelix.agentshare.bean.StaffOfAgentInfo
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentAddStaffBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseFragment::class)
class AddStaffFragment : Hilt_AddStaffFragment() {

    val viewModel by viewModels<AddStaffViewModel>()

    private lateinit var binding: FragmentAddStaffBinding

    /**
     * An empty value means add mode. Otherwise it holds the staff code that getStaffInfo fetches
     * with and updateStaff sends back.
     */
    var code: String = "" // 如果有值的话说明是修改基础信息

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddStaffBinding.inflate(inflater, container, false)
        binding.addStaffTitle.bindBack(requireActivity())
        // A missing arguments bundle or missing "data" key falls back to "", which selects add
        // mode.
        code = arguments?.getString("data") ?: ""
        if (code.isNotEmpty()) {
            binding.addStaffTitle.title("修改基础信息")
            // In edit mode the button starts disabled because the fields are filled only after
            // getStaffInfo returns, and the text watchers enable it then.
            binding.addStaffConfirm.isEnabled = false
            getStaffInfo(code)
        }
        setOnClick()
        return binding.root
    }

    private fun setOnClick() {
        // This switch only swaps the two tip texts. Its checked state is read at submit time as
        // isShare.
        binding.addStaffShareProfitSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.addStaffShareProfitTip.text = resources.getString(R.string.share_profit_tip_true)
                binding.addStaffMostProfitTip.text = resources.getString(R.string.most_profit_tip_true)
            } else {
                binding.addStaffShareProfitTip.text = resources.getString(R.string.share_profit_tip_false)
                binding.addStaffMostProfitTip.text = resources.getString(R.string.most_profit_tip_false)
            }

        }

        // The fee row is required only while withdrawal is enabled, so toggling it must recheck
        // the button. Since confirmIsEnable reads isChecked directly, calling it before the
        // visibility change gives the same result.
        binding.addStaffEnableWithdrawalSwitch.setOnCheckedChangeListener { _, isChecked ->

            val visible = if (isChecked) View.VISIBLE else View.GONE
            confirmIsEnable()
            binding.addStaffWithdrawalServiceChargeLl.visibility = visible
            binding.addStaffWithdrawalServiceChargeLine.visibility = visible
            binding.addStaffEnableWithdrawalTips.visibility = visible
        }

        // The four text watchers all recheck the button after each edit. They also fire when
        // initData calls setText, which is how the button becomes enabled in edit mode.
        binding.addStaffMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                confirmIsEnable()
            }
        })

        binding.addStaffName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { }

            override fun afterTextChanged(s: Editable?) {
                confirmIsEnable()
            }
        })
        binding.addStaffProfitRatio.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { }

            override fun afterTextChanged(s: Editable?) {
                confirmIsEnable()
            }
        })
        binding.addStaffWithdrawalServiceCharge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                confirmIsEnable()
            }

        })

        // The same button serves both modes; whether code is empty picks the request.
        binding.addStaffConfirm.setOnClickListener {
            if (code.isNotEmpty())
                updateStaff()
            else
                addStaff()
        }
    }

    /**
     * 修改员工基础信息
     */
    private fun updateStaff() {
        // 设置model的费率
        val modelFeeRateList = arrayListOf<ProfitSharingRatioBean>()
        val modelFeeRate = ProfitSharingRatioBean()
        modelFeeRate.eqModel = "U800"
        // The ratio field holds a whole percentage, so "50" becomes 50 here.
        modelFeeRate.rate = binding.addStaffProfitRatio.text.toString().trim().toInt()
        modelFeeRateList.add(modelFeeRate)

        val mobile = binding.addStaffMobile.text.toString().trim()
        // The fee is entered as a percentage and sent as a fraction: 6 becomes 6 / 100 = 0.06
        // before CommonUtil.saveTwo. With withdrawal disabled, the literal "0" is sent whatever
        // the fee field holds.
        val withdrawRate = if (binding.addStaffEnableWithdrawalSwitch.isChecked) {
            CommonUtil.saveTwo(binding.addStaffWithdrawalServiceCharge.text.toString().toDouble() / 100)
        } else {
            "0"
        }
        // The profit ratio is likewise converted from percent to fraction, so 50 becomes 0.5.
        // initData multiplies by 100 to reverse this.
        val rate = CommonUtil.saveTwo((binding.addStaffProfitRatio.text.toString().toDouble() / 100))
        // Both switches are sent as "1" or "0", the same encoding initData compares against.
        val isShare = if (binding.addStaffShareProfitSwitch.isChecked) "1" else "0"
        val isWithdraw = if (binding.addStaffEnableWithdrawalSwitch.isChecked) "1" else "0"
        val username = binding.addStaffName.text.toString().trim()
        // The request includes code, so it targets the existing staff record rather than creating
        // one.
        viewModel.updateStaff(code, mobile, withdrawRate, rate, isShare, isWithdraw, username)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                val dialog = TipsIconDialog(requireContext())
                dialog.setTextAndType("修改成功")
                // The screen closes and the refresh event is posted only once the user dismisses
                // the dialog, not as soon as the request succeeds.
                dialog.setOnDismissListener {

                    requireActivity().onBackPressed()
                    EventBus.getDefault().post(AgentRefreshEvent())
                }
                dialog.show()
            }
    }

    /**
     * 添加员工
     */
    private fun addStaff() {
        // 设置model的费率
        val modelFeeRateList = arrayListOf<ProfitSharingRatioBean>()
        val modelFeeRate = ProfitSharingRatioBean()
        modelFeeRate.eqModel = "U800"
        modelFeeRate.rate = binding.addStaffProfitRatio.text.toString().trim().toInt()
        modelFeeRateList.add(modelFeeRate)

        val mobile = binding.addStaffMobile.text.toString().trim()
        val withdrawRate = if (binding.addStaffEnableWithdrawalSwitch.isChecked) {
            CommonUtil.saveTwo(binding.addStaffWithdrawalServiceCharge.text.toString().toDouble() / 100)
        } else {
            "0"
        }
        // Same percent-to-fraction conversion as in updateStaff: "30" becomes 0.3.
        val rate = CommonUtil.saveTwo(binding.addStaffProfitRatio.text.toString().trim().toDouble() / 100)
        val isShare = if (binding.addStaffShareProfitSwitch.isChecked) "1" else "0"
        val isWithdraw = if (binding.addStaffEnableWithdrawalSwitch.isChecked) "1" else "0"
        val username = binding.addStaffName.text.toString().trim()
        // Unlike updateStaff, no code is passed, so the request creates a new staff record.
        viewModel.addStaff(mobile, withdrawRate, rate, isShare, isWithdraw, username)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                val commonTipsDialog = TipsIconDialog(requireContext())
                commonTipsDialog.setTextAndType("添加成功")
                // As with the update path, leaving the screen and posting AgentRefreshEvent waits
                // for the dialog to be dismissed.
                commonTipsDialog.setOnDismissListener {
                    requireActivity().onBackPressed()
                    EventBus.getDefault().post(AgentRefreshEvent())
                }
                commonTipsDialog.show()
            }
    }

    /**
     * 确认按钮是否可用
     */
    fun confirmIsEnable() {
        // The fee counts toward the result only while withdrawal is enabled. When it is off, flag
        // stays true.
        var flag = true
        if (binding.addStaffEnableWithdrawalSwitch.isChecked) {
            flag = binding.addStaffWithdrawalServiceCharge.text.isNotEmpty()
        }
        // A mobile number of exactly 11 characters, a non-empty name and a non-empty ratio are
        // required. For example, "13800000000", "A" and "50" with withdrawal off enable the
        // button. Turning withdrawal on with an empty fee disables it again.
        binding.addStaffConfirm.isEnabled =
            ((binding.addStaffMobile.text.toString().length == 11)
                    && binding.addStaffName.text.isNotEmpty()
                    && binding.addStaffProfitRatio.text.isNotEmpty()
                    && flag)
    }

    /**
     * If the response has null data, initData is skipped and the button stays disabled as set in
     * onCreateView.
     */
    fun getStaffInfo(code: String) {
        viewModel.getStaffInfo(code)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                it.data?.let { it1 ->
                    initData(it1)
                }
            }
    }

    private fun initData(infoBean: StaffOfAgentInfo) {
        binding.addStaffName.setText(infoBean.name)
        binding.addStaffMobile.setText(infoBean.phone)
        // The switch is only ever set to true here, so a value other than "1" leaves it in its
        // layout state. Setting it true fires the checked listener, which swaps the tip texts.
        if (infoBean.acceptProfit == "1") {
            binding.addStaffShareProfitSwitch.isChecked = true
        }
        // The server stores the rate as a fraction, so it is shown as a whole percentage: "0.5"
        // becomes 50. The value is rounded to the nearest whole number.
        binding.addStaffProfitRatio.setText((infoBean.rate.toDouble() * 100).roundToInt().toString())
        // Checking this switch fires its listener, which shows the fee row and rechecks the
        // button. The fee field is still unset at that point, so the button stays disabled until
        // the setText below.
        if (infoBean.isWithdraw == "1") {
            binding.addStaffEnableWithdrawalSwitch.isChecked = true
        }
        // The fee is filled even when withdrawal is off. It is scaled back to a percentage, so
        // "0.06" gives 6.000000000000001, which rounds to 6.
        binding.addStaffWithdrawalServiceCharge.setText((infoBean.withdrawRate.toDouble() * 100).roundToInt().toString())
    }
}
