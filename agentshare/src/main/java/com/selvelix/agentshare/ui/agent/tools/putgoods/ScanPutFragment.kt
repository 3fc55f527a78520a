/*
 * Runs the camera screen of the put-goods flow and turns one scanned code into one server check.
 * onBindView reads the navigation arguments: type, isContinue, notFromMerchant, and either an
 * agent bean or a merchant code. It then starts the scanner and registers this fragment as its
 * delegate. On a decoded code, types 1 and 2 go to scanAgentDevice and every other type goes to
 * scanMedicOrRevokeCheck. With isContinue set, a success posts its data on EventBus and both
 * outcomes pop back; otherwise both outcomes open a result screen with a Bundle.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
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
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.databinding.FragmentScanPutBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingFragment::class)
class ScanPutFragment : Hilt_ScanPutFragment<FragmentScanPutBinding>(),
    QRCodeView.Delegate {
    /**
     * Flashlight state, changed only by the flash button; it starts false, so the first tap opens
     * the light.
     */
    private var isOpen = false
    /**
     * Set only when type is 1 or 2; for other types it stays null and is never read.
     */
    private var dataBean: LowAgentBean? = null
    /**
     * Chooses the request in onScanQRCodeSuccess: 1 or 2 uses the agent-device check, and anything
     * else, including the default 0, uses the medic or revoke check.
     */
    private var type = 0
    /**
     * When true, the result goes back to the previous screen instead of opening a result screen.
     */
    private var isContinue = false
    /**
     * Only forwarded to the result screen in the branch for types other than 1 and 2.
     */
    private var notFromMerchant = false
    val viewModel: ScanPutViewModel by viewModels()
    /**
     * Filled only for types other than 1 and 2, defaulting to an empty string when the argument is
     * missing.
     */
    private var merchantCode = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentScanPutBinding {
        return FragmentScanPutBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: FragmentScanPutBinding) {
        val title = arguments?.getString("title")
        if (!title.isNullOrEmpty()) {
            binding.fragmentScanPutTitle.title(title)
        }
        // Missing arguments fall back to 0 and false, so a bare launch takes the merchant-code
        // branch.
        type = arguments?.getInt("type", 0) ?: 0
        isContinue = arguments?.getBoolean("isContinue", false) ?: false
        notFromMerchant = arguments?.getBoolean("notFromMerchant", false) ?: false
        // Type 1 or 2 reads the parcelable "data" and leaves merchantCode empty; every other type
        // reads merchantCode and leaves dataBean null.
        if (type == 1 || type == 2) {
            dataBean = arguments?.getParcelable("data")
        } else {
            merchantCode = arguments?.getString("merchantCode") ?: ""
        }
        binding.zxView.startSpotAndShowRect() // 显示扫描框，并开始识别
        // Without this delegate, decoded results would never reach onScanQRCodeSuccess.
        binding.zxView.setDelegate(this@ScanPutFragment)
        binding.fragmentScanPutTitle.bindBack(requireActivity())
        binding.openFlash.setOnClickListener {
            // Ignores rapid repeat taps, so one burst of taps cannot open and close the light out
            // of step with isOpen.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (isOpen) {
                binding.zxView.closeFlashlight()
            } else {
                binding.zxView.openFlashlight()
            }
            // The flag flips after the camera call, and the button's selected state mirrors it, so
            // the icon shows whether the light is on.
            isOpen = !isOpen
            binding.openFlash.isSelected = isOpen
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    /**
     * Each decoded code gives a 200 ms vibration and then one request; the branch depends on the
     * type read at bind time.
     */
    override fun onScanQRCodeSuccess(result: String) {
        Log.d("okhttp", "type=$type")
        vibrator()
        if (type == 1 || type == 2) {
            // A null dataBean sends an empty acode.
            viewModel.scanAgentDevice(result, type, dataBean?.acode ?: "")
                .compose(apiCommonTransformer(requireContext()))
                .sonata(disposable, {
                    Log.d("okhttp", "isContinue=$isContinue")

                    // In continue mode the previous screen gets the response data through
                    // EventBus, then this screen closes.
                    if (isContinue) {
                        EventBus.getDefault().post(it.data)
                        requireActivity().onBackPressed()
                    } else {
                        val args = Bundle()
                        args.putParcelable("data", it.data)
                        args.putParcelable("dataBean", dataBean)
                        args.putInt("type", type)
                        findNavController().navigate(
                            R.id.action_agent_scan_device_to_result,
                            args
                        )
                    }
                }, {
                    // On failure nothing is posted; the non-continue path still opens the result
                    // screen, with dataBean and type but no "data" entry.
                    if (isContinue) {
                        requireActivity().onBackPressed()
                    } else {
                        val args = Bundle()
                        args.putParcelable("dataBean", dataBean)
                        args.putInt("type", type)
                        findNavController().navigate(
                            R.id.action_agent_scan_device_to_result,
                            args
                        )
                    }
                })
        } else {
            // This branch sends only the scanned text and type, with no agent code.
            viewModel.scanMedicOrRevokeCheck(result, type)
                .compose(apiCommonTransformer(requireContext()))
                .sonata(disposable, {
                    if (isContinue) {
                        EventBus.getDefault().post(it.data)
                        requireActivity().onBackPressed()
                    } else {
                        val args = Bundle()
                        args.putParcelable("data", it.data)
                        args.putInt("type", type)
                        args.putString("merchantCode", merchantCode)
                        args.putBoolean("notFromMerchant", notFromMerchant)
                        findNavController().navigate(
                            R.id.action_scanPutFragment_to_scanPutResultFragment,
                            args
                        )
                    }
                }, {
                    // The failure path forwards type, merchantCode and notFromMerchant, without "data".
                    if (isContinue) {
                        requireActivity().onBackPressed()
                    } else {
                        val args = Bundle()
                        args.putInt("type", type)
                        args.putString("merchantCode", merchantCode)
                        args.putBoolean("notFromMerchant", notFromMerchant)
                        findNavController().navigate(
                            R.id.action_scanPutFragment_to_scanPutResultFragment,
                            args
                        )
                    }

                })
        }
    }

    override fun onScanQRCodeOpenCameraError() {

    }

    fun vibrator() {
        // Gets the system vibrator from the host activity and vibrates once for 200 milliseconds.
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun onStart() {
        super.onStart()
        // Restarts spotting whenever the screen becomes visible again, because onStop stops the
        // camera.
        binding.zxView.startSpotAndShowRect()
    }

    override fun onStop() {
        // Stops the camera before the fragment finishes stopping, so it is released while the view
        // still exists.
        binding.zxView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the scanner view's resources once the fragment is destroyed.
        binding.zxView.onDestroy()
    }
}
