/*
 * Shows one lower agent's advertising permission as a switch and lets the user change it after
 * confirming in a dialog. The agent bean arrives in the fragment arguments. Its advPermission sets
 * the switch, and its acode identifies the agent in the update request. A confirmed tap sends the
 * opposite of the current state through MyAgentModel, then records the new value on the bean,
 * shows a success dialog and goes back when that dialog closes.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.databinding.FragmentAgentAdPermissionBinding
import com.selvelix.agentshare.dialog.TipsIconDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class AgentAdPermissionFragment : Hilt_AgentAdPermissionFragment<FragmentAgentAdPermissionBinding>() {

  var dataBean: LowAgentBean? = null

  /**
   * The model is scoped to this fragment, so it lives only as long as this fragment does.
   */
  val viewModel: MyAgentModel by viewModels()

  private var isNeedShowDialog = true

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = FragmentAgentAdPermissionBinding.inflate(inflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The caller must put the bean under the key "data"; without it dataBean stays null.
    dataBean = arguments?.getParcelable("data")
    // An advPermission of 1 means enabled. Any other value, or no bean, shows the switch off.
    binding.fragmentAgentAdPermissionSwitch.isChecked = dataBean?.advPermission == 1
    binding.fragmentAgentAdPermissionTitle.bindBack(requireActivity())
    binding.fragmentAgentAdPermissionSwitchRl.setOnClickListener {
      val tipsDialog = TipsIconDialog(requireContext())
      // The dialog text follows the current switch state. Tapping the row never flips the switch
      // here.
      if (binding.fragmentAgentAdPermissionSwitch.isChecked) {
        tipsDialog.setTextAndType("关闭权限后, 下级代理将无权限发布公告，是否确定关闭代理商广告权限？",
            null,
            null,
            resources.getString(R.string.ad_permission_close_tips),
            TipsIconDialog.TYPE.WARNING,
            TipsIconDialog.NUM.TWO
        )
      } else {
        tipsDialog.setTextAndType("是否确定开启代理商广告权限？",
            null,
            null,
            resources.getString(R.string.ad_permission_open_tips),
            TipsIconDialog.TYPE.WARNING,
            TipsIconDialog.NUM.TWO
        )
      }
      tipsDialog.setClick(object : TipsIconDialog.ButtonClick {
        // Cancelling sends no request and leaves the switch unchanged.
        override fun onCancelClick() {

        }

        override fun onConfirmClick() {
          // The sent value is the inverse of the switch: checked sends "2", unchecked sends "1".
          // For example, an agent with advPermission 1 shows checked, so confirming sends "2".
          // With no bean, an empty acode is sent.
          viewModel.updateAgentAdvPermission(
              dataBean?.acode ?: "",
              if (binding.fragmentAgentAdPermissionSwitch.isChecked) "2" else "1"
          ).compose(apiCommonTransformer(requireContext()))
              .sonata(disposable) {
                // Only the bean is updated and the switch is left as it was, because the screen
                // closes once the success dialog is dismissed.
                dataBean?.advPermission = if (binding.fragmentAgentAdPermissionSwitch.isChecked) 2 else 1
                TipsIconDialog(requireContext()).also { tipDialog ->
                  tipDialog.setTextAndType("修改广告权限成功")
                  tipDialog.show()
                  tipDialog.setOnDismissListener {
                    // Closing the success dialog leaves this screen through the activity's back
                    // handling.
                    requireActivity().onBackPressed()
                  }
                }
              }
        }
      })
      tipsDialog.show()
    }
  }

}
