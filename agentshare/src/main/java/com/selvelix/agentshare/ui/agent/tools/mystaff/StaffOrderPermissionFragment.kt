/*
 * Shows and changes whether one staff member may view earnings orders. The starting state and the
 * staff code come from the fragment arguments. Tapping the switch row opens a confirmation dialog,
 * and only on confirm does updateStaffSeeOrderStatus send the opposite value through
 * MyStaffViewModel. The switch moves only after a successful reply, and its change listener keeps
 * the tip text in step with it.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentOrderPermissionBinding
import com.selvelix.agentshare.dialog.TipsDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseFragment::class)
class StaffOrderPermissionFragment : Hilt_StaffOrderPermissionFragment() {

    private lateinit var binding: FragmentOrderPermissionBinding

    /**
     * Raw argument value: 1 means orders are visible, and any other value is treated as hidden.
     */
    var isSeeOrder = 0

    var staffCode = ""

    val viewModel: MyStaffViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderPermissionBinding.inflate(inflater,container,false)
        binding.fragmentStaffOrderPermissionTitle.bindBack(requireActivity())
        // A missing argument falls back to 0, which shows the switch off.
        isSeeOrder = arguments?.getInt("isSeeOrder")?:0
        staffCode = arguments?.getString("staffCode")?:""
        // Registered before the initial isChecked assignment, so that assignment updates the tip
        // whenever it changes the state. Every later change, including the one after a successful
        // update, also passes through here.
        binding.fragmentStaffOrderPermissionSwitch.setOnCheckedChangeListener { bindView, isChecked ->
            if (isChecked){
                binding.fragmentStaffOrderPermissionTip.setText(resources.getString(R.string.order_permission_enable_tips))
            }else{
                binding.fragmentStaffOrderPermissionTip.setText(resources.getString(R.string.order_permission_disable_tips))
            }
        }
        binding.fragmentStaffOrderPermissionSwitch.isChecked = isSeeOrder == 1
        binding.fragmentStaffOrderPermissionSwitchRl.setOnClickListener {
            // Requests the opposite of the shown state: a checked switch sends "0" and an
            // unchecked one sends "1". The dialog text is chosen by the same check.
            val isSeeOrderStatus = if(binding.fragmentStaffOrderPermissionSwitch.isChecked) "0" else "1"
            val tipsInfo = if(binding.fragmentStaffOrderPermissionSwitch.isChecked) "关闭后，员工无法查看收益订单，是否确认关闭？"  else "开启后，员工可查看收益订单，是否确认开启？"
            TipsDialog(requireContext()).apply {
                setText("提示",tipsInfo)
                setClick(object : TipsDialog.ButtonClick{
                    override fun onConfirmClick() {
                        // Runs only on confirm; cancelling sends nothing and leaves the switch
                        // unchanged.
                        updateStaffSeeOrderStatus(isSeeOrderStatus)
                    }

                    override fun onCancelClick() {

                    }
                })
                show()
            }
        }
        return binding.root
    }

    /**
     * 修改是否查看订单状态
     */
    fun updateStaffSeeOrderStatus(isSee:String){
        viewModel.updateStaffSeeOrderStatus(staffCode,isSee)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable){
                ToastUtils.showShort("修改成功")
                // Lets other screens listening for this event reload staff data.
                EventBus.getDefault().post(AgentRefreshEvent())
                // Reached only on success, so a failed request leaves the switch as it was. "1"
                // turns it on and "0" turns it off, which also fires the listener to swap the tip.
                binding.fragmentStaffOrderPermissionSwitch.isChecked = isSee == "1"
            }
    }
}
