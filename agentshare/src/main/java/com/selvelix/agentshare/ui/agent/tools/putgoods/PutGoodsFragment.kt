/*
 * Lets the user choose how to place goods for a merchant: by picking a device or by scanning. Each
 * choice builds a new bundle that forwards the merchant code and the notFromMerchant flag to the
 * next destination. The scan path needs the camera permission. When the permission is missing, the
 * fragment requests it. cameraPermissionEvent, an EventBus subscriber run on the main thread, then
 * performs the same scan navigation when that event arrives.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.PermissionUtil
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.CameraPermissionEvent
import com.selvelix.agentshare.databinding.FragmentPutGoodsBinding
import com.selvelix.agentshare.db.UserStorage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description    投货方式选择页面（选择设备或扫码）
 */
class PutGoodsFragment :  BaseBindingFragment<FragmentPutGoodsBinding>() {

    /**
     * Filled from the fragment arguments in onViewCreated, and read again by both click handlers
     * and the event handler.
     */
    var merchantCode: String = ""
    var notFromMerchant: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing key both give an empty code. Likewise, the flag
        // below falls back to false.
        merchantCode = arguments?.getString("merchantCode") ?: ""
        notFromMerchant = arguments?.getBoolean("notFromMerchant") ?: false
        // Each card gets setVisible only when the user holds its own permission string. The two
        // checks are independent, so either card, both or neither may be shown.
        if (UserStorage.isHasPermission("console:sys:company:add25")){
            binding.cardScan.setVisible()
        }
        if (UserStorage.isHasPermission("console:sys:company:add24")){
            binding.cardDevice.setVisible()
        }
        binding.titleBar.bindFinish(requireActivity())
        binding.cardDevice.setOnClickListener {
            // When isFastClick reports true, the tap is dropped and nothing is navigated.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("merchantCode", merchantCode)
            bundle.putBoolean("notFromMerchant", notFromMerchant)
            findNavController().navigate(
                R.id.action_putGoodsFragment_to_putGoodsSelectDeviceFragment,
                bundle)
        }
        binding.cardScan.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // If camera access is already granted, the fragment goes straight to the scan screen
            // with type 3. Otherwise it only requests the permission and does not navigate from
            // this click.
            if (PermissionUtil.checkPermission(permissionArray, requireContext())) {
                val bundle = Bundle()
                bundle.putString("merchantCode", merchantCode)
                bundle.putBoolean("notFromMerchant", notFromMerchant)
                bundle.putInt("type", 3)
                findNavController().navigate(
                    R.id.action_putGoodsFragment_to_scanPutFragment,bundle)
            } else {
                PermissionUtil.requestPermissions(permissionArray, requireActivity(),
                    PermissionUtil.REQUEST_PERMISSION_CAMERA_CODE)
            }

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : FragmentPutGoodsBinding {
        return FragmentPutGoodsBinding.inflate(inflater,container, false)
    }


    /**
     * Builds exactly the same bundle as the granted branch of cardScan, so keep both in step if
     * the scan arguments change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraPermissionEvent(event: CameraPermissionEvent) {
        val bundle = Bundle()
        bundle.putString("merchantCode", merchantCode)
        bundle.putBoolean("notFromMerchant", notFromMerchant)
        bundle.putInt("type", 3)
        findNavController().navigate(R.id.action_putGoodsFragment_to_scanPutFragment, bundle)
    }

    //region 字段与属性
    private val permissionArray = arrayOf(Manifest.permission.CAMERA)
    //endregion
}
