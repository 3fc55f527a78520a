/*
 * Offers a choice between scanning a device code and picking from a device list, either to hand
 * devices to a lower-level agent or, in recovery mode, to take them back. The `isRecovery`
 * argument is read in `onCreate`, before `onViewCreated` uses it for the wording. Both buttons run
 * `getDeviceValue`, which first checks for unpaid device money through the view model. Only when
 * nothing is owed does it navigate, with a bundle carrying `dataBean` and a mode code.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.event.CameraPermissionEvent
import com.selvelix.agentshare.databinding.FragmentAgentDistributionDeviceBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawByBankViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Hilt annotation names `BaseBindingFragment` as the superclass that
 * `Hilt_AgentDistributionDeviceFragment` builds on, so this fragment can take injected view
 * models.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AgentDistributionDeviceFragment: Hilt_AgentDistributionDeviceFragment<FragmentAgentDistributionDeviceBinding>() {
    /**
     * Scoped to this fragment by `viewModels`, so the instance is kept across configuration
     * changes while the fragment lives.
     */
    val viewModel by viewModels<WithdrawByBankViewModel>()

    /**
     * False means distribution. It switches the screen text, whether an `acode` is sent, the
     * unpaid-money message and the `type` codes put in navigation bundles.
     */
    private var isRecovery = false

    /**
     * The agent being served, read from the "data" argument. It is forwarded unchanged into every
     * outgoing bundle, and its `acode` is used only in recovery mode.
     */
    var dataBean: LowAgentBean? = null

    /**
     * Checked before opening the scanner; a missing grant triggers a request instead of
     * navigation.
     */
    private val permissionArray = arrayOf(
        Manifest.permission.CAMERA
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without the key, `getBoolean` yields false, so the screen falls
        // back to distribution mode.
        arguments?.let {
            isRecovery = it.getBoolean("isRecovery")
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAgentDistributionDeviceBinding {
        return FragmentAgentDistributionDeviceBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only recovery mode rewrites the title and tip texts and hides the extra tips view.
        // Distribution keeps the layout's own text.
        if (isRecovery){
            binding.fragmentAgentDistributionDeviceTitle.title("回收设备")
            binding.fragmentAgentDistributionDeviceTips.visibility = View.GONE
            binding.scanTips.text = "扫描二维码更加快捷的回收设备"
            binding.chooseTips.text = "从设备列表中选择设备进行回收"
        }
        binding.fragmentAgentDistributionDeviceTitle.bindBack(requireActivity())
        dataBean = arguments?.getParcelable("data")

        // A rapid repeat tap reported by `CommonUtil.isFastClick` is dropped, so one press sends
        // at most one fee request.
        binding.fragmentAgentDistributionDeviceScan.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            getDeviceValue(1)
        }

        binding.fragmentAgentDistributionDeviceChoose.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            getDeviceValue(2)
        }
    }

    /**
     * `type` 1 leads to the scanner and any other value to the device list. The destination is
     * reached only from inside the fee callback, after the server reply.
     */
    fun getDeviceValue(type: Int) {
        // In distribution mode `acode` stays null and is sent as "". In recovery it is the agent's
        // code, or "" if `dataBean` or its `acode` is null.
        var acode: String? = null
        if (isRecovery) {
            acode = dataBean?.acode ?: ""
        }
        // The unpaid amount is parsed as a Double, with null treated as "0.0". For example, "0.0"
        // or null lets navigation go ahead, while "12.5" shows the warning.
        viewModel.selectTotalDeviceFee(acode ?: "").compose(apiTransformer(this.requireContext())).sonata(disposable) { result ->
            // Outstanding device payments block both distribution and recovery
            if((result.data?.leftoverDeviceAmount?:"0.0").toDouble() > 0.0){
                val message = if (isRecovery) {
                    "该代理有设备款未还完,无法回收!"
                } else {
                    "您当前有设备款未还完,无法将设备下发给下级代理"
                }
                // The dialog only warns; neither destination is opened in this branch.
                TipsIconDialog(activity!!).apply {
                    setTextAndType(message, "已知晓", type = TipsIconDialog.TYPE.WARNING)
                }.show()
            }else{
                if (type == 1){
                    // When permission is missing, only the request is made and nothing navigates
                    // here; the scan screen is then opened by `cameraPermissionEvent`.
                    if (PermissionUtil.checkPermission(permissionArray,requireContext())){
                        val bundle = Bundle()
                        if (isRecovery) bundle.putString("title","扫码回收")
                        else bundle.putString("title","扫码分配")
                        bundle.putParcelable("data",dataBean)
                        // The scanner's mode code is 2 for recovery and 1 for distribution.
                        bundle.putInt("type",if (isRecovery) 2 else 1)
                        findNavController().navigate(R.id.action_agent_distribution_to_scan,bundle)
                    }else{
                        PermissionUtil.requestPermissions(
                            permissionArray,
                            requireActivity(),
                            PermissionUtil.REQUEST_PERMISSION_CAMERA_CODE
                        )
                    }
                }else{
                    val bundle = Bundle()
                    // The device list uses a different code scheme from the scanner: 1 for
                    // recovery, 0 for distribution.
                    if (isRecovery) bundle.putInt("type",1)
                    else bundle.putInt("type",0)
                    bundle.putParcelable("data",dataBean)
                    findNavController().navigate(R.id.action_agent_distribution_to_choose_device,bundle)
                }
            }
        }
    }

    /**
     * Builds the same scan bundle as the `type == 1` branch (title, data, and `type` 2 or 1), so a
     * change to one must be matched in the other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraPermissionEvent(event: CameraPermissionEvent){
        val bundle = Bundle()
        if (isRecovery) bundle.putString("title","扫码回收")
        else bundle.putString("title","扫码分配")
        bundle.putParcelable("data",dataBean)
        bundle.putInt("type",if (isRecovery) 2 else 1)
        findNavController().navigate(R.id.action_agent_distribution_to_scan,bundle)
    }
}
