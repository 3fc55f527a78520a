/*
 * Runs a QR scanner screen that looks up a device from the scanned code and opens a detail screen
 * for it. The scanner view starts spotting when the view is created and again on each start, and
 * it reports decoded text back through the delegate callbacks. A decoded result long enough to be
 * valid is cut down to the text after its last slash. That text is sent to the view model's device
 * lookup, and the response's device type picks the navigation target. A flash toggle is tracked in
 * a local flag, which is cleared when the fragment stops.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.FragmentScanDeviceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class ScanDeviceFragment: Hilt_ScanDeviceFragment<FragmentScanDeviceBinding>(),QRCodeView.Delegate{
    /**
     * Cleared in onStop together with the button's selected state, so the next tap after the
     * fragment returns turns the flash on.
     */
    private var isOpen = false // 闪光灯是否打开
    val viewModel by viewModels<DevicePopModel>()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentScanDeviceBinding {
        return FragmentScanDeviceBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentScanPutTitle.bindBack(requireActivity())
        // Spotting also restarts in onStart, because onStop stops the camera.
        binding.zxView.startSpotAndShowRect()
        binding.zxView.setDelegate(this)
        binding.openFlash.setOnClickListener {
            // Rapid repeat taps are ignored.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (isOpen) {
                binding.zxView.closeFlashlight()
            } else {
                binding.zxView.openFlashlight()
            }
            // The flag flips after the call, and the button's selected state mirrors it.
            isOpen = !isOpen
            binding.openFlash.isSelected = isOpen
        }
    }

    override fun onScanQRCodeOpenCameraError() {

    }

    override fun onScanQRCodeSuccess(result: String?) {
        vibrator()
        // Results of six characters or fewer are rejected, and scanning restarts after 2 seconds
        // so the user can try again.
        if (result.isNullOrEmpty() || result.length <= 6){
            Handler().postDelayed(Runnable { if (binding.zxView != null) binding.zxView.startSpot() }, 2000)
            ToastUtils.showShort("请扫描正确的二维码")
            return
        }
        // Keeps only the text after the last slash, so "a/b/SN1234567" yields "SN1234567". With no
        // slash, lastIndexOf returns -1 and the whole string is kept.
        val subString = result.substring(result.lastIndexOf("/") + 1, result.length)
        searchDevice(subString)
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onStart() {
        super.onStart()
        binding.zxView.startSpotAndShowRect()
    }

    override fun onStop() {
        // Stopping the camera turns the flash off, so the flag and the button are reset to match.
        binding.zxView.stopCamera()
        isOpen = false
        binding.openFlash.isSelected = false
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scanner's camera along with the fragment.
        binding.zxView.onDestroy()
    }


    /**
     * The lookup is disposed through the base fragment's disposable, and results go through the
     * API transformer built from this context.
     */
    private fun searchDevice(snId: String){
        viewModel.getDeviceDetail(snId).compose(requireContext().apiCommonTransformer()).sonata(disposable, {
            val bundle = Bundle()
            // The bundle carries the device ID from the response, not the scanned substring, and
            // it may be null.
            bundle.putString("snId",it.data?.deviceSnId)
            // Type 1 opens the full detail screen and types 2 or 3 open the normal one; a null or
            // other type navigates nowhere.
            when(it.data?.deviceType) {
                1 -> {
                    findNavController().navigate(R.id.action_scanDeviceFragment_to_deviceDetailFragment, bundle)
                }
                2,3 -> {
                    findNavController().navigate(R.id.action_scanDeviceFragment_to_deviceDetailNormalFragment, bundle)
                }
            }
        }, {
            // A failed lookup leaves this screen.
            requireActivity().onBackPressed()
        })
    }
    /**
     * 震动反馈，感应到二维码时使用
     */
    fun vibrator() {
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }
}
