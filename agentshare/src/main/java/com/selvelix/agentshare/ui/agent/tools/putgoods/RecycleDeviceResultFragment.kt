/*
 * Shows the result of a device recycle with one exit button, chosen by the fromMerchant argument.
 * Both exits post device and merchant refresh events. The merchant-details button navigates with
 * the merchant id as an Int, and the home button goes through the activity's back handling. The
 * back key is swallowed as on the success hint screen.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garnotor.sonata.base.BaseFragment
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.event.DeviceInfoUpdateEvent
import com.selvelix.agentshare.bean.event.MerchantRefreshEvent
import com.selvelix.agentshare.databinding.FragmentRecycleDeviceResultBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseFragment::class)
class RecycleDeviceResultFragment :
    Hilt_RecycleDeviceResultFragment<FragmentRecycleDeviceResultBinding>() {
    var merchantCode: String = ""
    var fromMerchant = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRecycleDeviceResultBinding =
        FragmentRecycleDeviceResultBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFocus()

        // Bundle.getBoolean returns false for a missing key, so absent arguments select the
        // home-button path.
        fromMerchant = arguments?.getBoolean("fromMerchant") ?: false
        binding.titleBar.setBackVisibility(View.GONE)
        if (fromMerchant) {
            // Read as a String under merchantId with "0" as the default; outside the fromMerchant
            // path it stays empty.
            merchantCode = arguments?.getString("merchantId") ?: "0"
            binding.goHome.visibility = View.GONE
        } else {
            binding.goMerchantDetails.visibility = View.GONE
        }
        /**
         * 商户详情
         */
        binding.goMerchantDetails.setOnClickListener {
            EventBus.getDefault().post(DeviceInfoUpdateEvent())
            EventBus.getDefault().post(MerchantRefreshEvent())
            val bundle = Bundle()
            // Sent again as an Int under the same key. merchantCode must parse as a decimal
            // integer, or toInt throws NumberFormatException.
            bundle.putInt("merchantId", merchantCode.toInt())
            findNavController().navigate(
                R.id.action_recycleDeviceResultFragment_to_mMerchantDetailFragment,
                bundle
            )
        }

        /**
         * 去首页
         */
        binding.goHome.setOnClickListener {
            EventBus.getDefault().post(DeviceInfoUpdateEvent())
            EventBus.getDefault().post(MerchantRefreshEvent())
            // Uses the activity's back handling instead of a navigation action; calling it
            // directly does not pass through the view's key listener.
            requireActivity().onBackPressed()
        }
    }

    /**
     * 处理物理返回按键拦截返回事件，无处理动作
     */
    private fun getFocus() {
        this.view?.let { view ->
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener { _, i, keyEvent ->
                i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP
            }
        }
    }
}
