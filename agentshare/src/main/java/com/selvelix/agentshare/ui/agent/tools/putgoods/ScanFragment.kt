/*
 * Runs a camera QR scanner, sends each decoded string to the view model's check request, and
 * routes the outcome. When the first handler fires, the response data is either posted on EventBus
 * before going back, or passed with a type of 2 to the result screen. The second handler takes the
 * same two routes without data. The camera follows the fragment's start, stop and destroy
 * callbacks, and a toolbar button toggles the flashlight.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.FragmentScanPutBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingFragment::class)
class ScanFragment : Hilt_ScanFragment<FragmentScanPutBinding>(),QRCodeView.Delegate {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentScanPutBinding {
        return FragmentScanPutBinding.inflate(inflater,container,false)
    }
    val viewModel: ScanPutViewModel by viewModels()

    private var isOpen = false
    private var cameraStopped = false
    // When set, the scan result is posted back to the caller instead of opening the result screen
    private var isContinue = false
    override fun onBindView(binding: FragmentScanPutBinding) {

        binding.zxView.setDelegate(this)
        // The camera is opened before spot detection starts; onStart repeats this same pair after
        // a stop.
        binding.zxView.startCamera()
        binding.zxView.startSpotAndShowRect()

        binding.fragmentScanPutTitle.title("扫码撤机")
        binding.fragmentScanPutTitle.bindBack(requireActivity())
        // A missing bundle or key gives false, so by default a scan opens the result screen.
        isContinue = arguments?.getBoolean("isContinue",false) ?: false
        binding.openFlash.setOnClickListener {
            // Rapid repeat taps are dropped here, before the light and isOpen change.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (isOpen) {
                binding.zxView.closeFlashlight()
            } else {
                binding.zxView.openFlashlight()
            }
            // The flag is flipped only after the light call, so it records the light's current
            // state and drives the button's selected look.
            isOpen = !isOpen
            binding.openFlash.isSelected = isOpen
        }


    }
    override fun onScanQRCodeSuccess(result: String) {
        // The literal 2 sent here is repeated as the "type" extra below.
        viewModel.scanMedicOrRevokeCheck(result,2)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable,{
                if (isContinue){
                    // The caller receives the response payload through EventBus, then this screen
                    // is popped.
                    EventBus.getDefault().post(it.data)
                    requireActivity().onBackPressed()
                }else{
                    val bundle=Bundle().apply {
                        putParcelable("data",it.data)
                        putInt("type",2)
                    }
                    findNavController().navigate(R.id.action_scanFragment_to_scanPutResultFragment,bundle)
                }
            }, {
                if (isContinue){
                    requireActivity().onBackPressed()
                }else{
                    val bundle=Bundle().apply {
                        putInt("type",2)
                    }
                    findNavController().navigate(R.id.action_scanFragment_to_scanPutResultFragment,bundle)
                }
            })

    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onScanQRCodeOpenCameraError() {
    }

    /**
     * Vibrates the device for 200 milliseconds through the system vibrator service.
     */
    fun vibrator(){
        val service = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        service.vibrate(200)
    }

    /**
     * The camera is released whenever the fragment stops; it is started in onBindView and started
     * again in onStart after a stop.
     */
    override fun onStart() {
        super.onStart()
        if (cameraStopped) {
            cameraStopped = false
            binding.zxView.startCamera()
            binding.zxView.startSpotAndShowRect()
        }
    }
    override fun onStop() {
        // The camera is stopped before the superclass call, and the flag lets onStart reopen it on
        // return.
        binding.zxView.stopCamera()
        cameraStopped = true
        super.onStop()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the scanner view's own resources after the fragment is torn down.
        binding.zxView.onDestroy()
    }
}
