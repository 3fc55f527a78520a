/*
 * Shows and changes whether one staff member may pop items, read from the fragment arguments
 * "isPopRule" and "staffCode". A switch shows the current state, and its listener rewrites the
 * note below it. Tapping the surrounding row asks for confirmation in a TipsDialog. Confirming
 * calls updateStaffPopStatus, which sends the opposite value through PopPermissionViewModel. On
 * success it posts AgentRefreshEvent and flips the switch.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentPopPermissionBinding
import com.selvelix.agentshare.dialog.TipsDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingFragment::class)
class PopPermissionFragment:Hilt_PopPermissionFragment<FragmentPopPermissionBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentPopPermissionBinding {
        return FragmentPopPermissionBinding.inflate(inflater, container, false)
    }

    var isPopRul = 0

    var staffCode = "0"

    val viewModel: PopPermissionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.bindBack(activity!!)

        isPopRul = arguments?.getInt("isPopRule") ?: 0
        staffCode = arguments?.getString("staffCode", "0") ?: "0"

        binding.popPermissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.popPermissionTips.text = if (isChecked) {
                "注：权限开启后，员工可弹员工铺货机柜上，归属于您的宝；"
            }else {
                "注：权限关闭后，员工不可弹宝；"
            }
        }
        // Runs after the listener is attached, so a value of 1 fires it and sets the enabled note;
        // an unchecked switch set to false fires nothing and keeps the layout's text.
        binding.popPermissionSwitch.isChecked = isPopRul == 1

        binding.popPermissionSwitchLl.setOnClickListener {
            // The request asks for the opposite of what is shown: a checked switch sends "0" and
            // an unchecked one sends "1".
            val isPopRule = if (binding.popPermissionSwitch.isChecked) {
                "0"
            }else {
                "1"
            }
            val tips = if (binding.popPermissionSwitch.isChecked) {
                "关闭后，员工无法弹宝，是否确认关闭？"
            }else {
                "开启后，员工可员工铺货机柜上归属您的包，是否确认开启？"
            }
            TipsDialog(requireContext()).apply {
                setText("提示",tips)
                setClick(object :TipsDialog.ButtonClick{
                    override fun onConfirmClick() {
                        updateStaffPopStatus(isPopRule)
                    }
                    override fun onCancelClick() {}
                })
                show()
            }
        }
    }

    /**
     * The switch is changed only in the block given to sonata, not when the dialog is confirmed;
     * setting it there also refreshes the note through the listener.
     */
    fun updateStaffPopStatus(isPopRule: String) {
        viewModel.modifyPopRuleStatus(staffCode, isPopRule)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                ToastUtils.showShort("修改成功")
                EventBus.getDefault().post(AgentRefreshEvent())
                binding.popPermissionSwitch.isChecked = isPopRule == "1"
            }
    }
}
