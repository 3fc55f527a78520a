/*
 * Lets a user look up a device by serial number, either typed in or through a scan screen, and
 * then opens a detail screen chosen by the device's type. onViewCreated wires the clicks and the
 * text watcher, and it shows the scan and manual-entry areas only to users who hold the matching
 * permissions. Before scanning it checks camera permission; if the permission is missing it asks
 * the activity to request it, and cameraPermissionEvent, delivered on the main thread through
 * EventBus, then performs the navigation to the scanner. A search sends the typed text to
 * DevicePopModel.getDeviceDetail and navigates with the snId that the server returns.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.CameraPermissionEvent
import com.selvelix.agentshare.databinding.FragmentDeviceSearchAndPopBinding
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class DeviceSearchAndPopFragment :
    Hilt_DeviceSearchAndPopFragment<FragmentDeviceSearchAndPopBinding>() {
    private val viewModel: DevicePopModel by viewModels()

    /**
     * CAMERA is the only permission needed to open the scanner; the same array is used both to
     * check it and to request it.
     */
    private val permissionArray =
        arrayOf(Manifest.permission.CAMERA)
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeviceSearchAndPopBinding {
        return FragmentDeviceSearchAndPopBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentDeviceSearchPopScanLl.setOnClickListener {
            // Taps inside CommonUtil's fast-click window are dropped, so the scan screen isn't
            // pushed twice.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (PermissionUtil.checkPermission(
                    permissionArray, requireContext()
                )
            ) {  //有权限
                findNavController().navigate(
                    R.id.action_deviceSearchAndPopFragment_to_scanDeviceFragment
                )
            } else {//没有权限
                // The result goes to the activity under REQUEST_PERMISSION_CAMERA_CODE; this
                // branch does not navigate, and the move to the scanner comes from
                // cameraPermissionEvent instead.
                PermissionUtil.requestPermissions(
                    permissionArray, requireActivity(), PermissionUtil.REQUEST_PERMISSION_CAMERA_CODE
                )
            }
        }

        binding.titleBar.bindBack(requireActivity())

        binding.snEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // After the first edit, the clear button and confirm are active only while the
                // field holds text. The clear button's frame holds its word 清除 too, so both hide
                // together.
                (binding.clear.parent as View).visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
                binding.fragmentDeviceSearchPopConfirm.isEnabled = s.toString().isNotEmpty()
            }
        })

        binding.clear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the clear frame and disables
            // confirm.
            binding.snEt.setText("")
        }

        binding.fragmentDeviceSearchPopConfirm.setOnClickListener {
            searchDevice()
        }

        // setVisible is called only when the permission is held; without it the view keeps the
        // visibility it already had, because nothing here hides it.
        if (UserStorage.isHasPermission("console:sys:company:add42")) {
            binding.fragmentDeviceSearchPopScanLl.setVisible()
        }

        if (UserStorage.isHasPermission("console:sys:company:add43")) {
            binding.inputDeviceQrLl.setVisible()
        }
    }

    private fun searchDevice() {
        // Sends the typed text as it stands, without trimming, and the bundle carries the server's
        // deviceSnId rather than that text, so null data or a null id passes null as snId.
        viewModel.getDeviceDetail(binding.snEt.text.toString())
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable, onNext = {
                val bundle = Bundle()
                bundle.putString(
                    "snId",
                    it.data?.deviceSnId
                )
                when (it.data?.deviceType) {
                    // Type 1 opens one detail screen and types 2 and 3 open the normal one; for
                    // any other type, or when data is null, nothing happens.
                    1 -> {
                        findNavController().navigate(
                            R.id.action_device_search_pop_to_detail,
                            bundle
                        )
                    }

                    2, 3 -> {
                        findNavController().navigate(
                            R.id.action_device_search_pop_to_detail_normal,
                            bundle
                        )
                    }
                }
            })
    }

    /**
     * Navigates to the scanner in the same way as a passed permission check in the scan click
     * handler, but does not check the permission again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraPermissionEvent(event: CameraPermissionEvent) {
        findNavController().navigate(
            R.id.action_deviceSearchAndPopFragment_to_scanDeviceFragment
        )
    }
}
