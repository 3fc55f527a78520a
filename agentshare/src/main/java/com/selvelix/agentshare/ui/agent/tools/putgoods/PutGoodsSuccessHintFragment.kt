/*
 * Shows the screen after goods are placed. onViewCreated reads merchantCode and notFromMerchant
 * from the arguments, and when notFromMerchant is false it relabels the two buttons. Both buttons
 * post device and merchant refresh events before leaving. The first button either returns to the
 * put-goods screen or finishes the host activity, and the second starts MainActivity. The back key
 * is swallowed and the title bar back is hidden, so the user leaves through these buttons.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garnotor.sonata.base.BaseFragment
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.event.DeviceInfoUpdateEvent
import com.selvelix.agentshare.bean.event.HomePositionEvent
import com.selvelix.agentshare.bean.event.MerchantInfoUpdateEvent
import com.selvelix.agentshare.bean.event.MerchantRefreshEvent
import com.selvelix.agentshare.databinding.FragmentPutGoodsSuccessHintBinding
import com.selvelix.agentshare.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 放货成功提示页面
 */
@AndroidEntryPoint(BaseFragment::class)
class PutGoodsSuccessHintFragment :
    Hilt_PutGoodsSuccessHintFragment<FragmentPutGoodsSuccessHintBinding>() {

    /**
     * Filled from the arguments in onViewCreated and empty when the argument is missing; passed on
     * unchanged when returning to the put-goods screen.
     */
    var merchantCode: String = ""
    var notFromMerchant = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPutGoodsSuccessHintBinding =
        FragmentPutGoodsSuccessHintBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the arguments are read and works on this.view, which is already the view
        // passed in here.
        getFocus()
        merchantCode = arguments?.getString("merchantCode") ?: ""
        notFromMerchant = arguments?.getBoolean("notFromMerchant", false) ?: false
        binding.titleBar.setBackVisibility(View.GONE)
        // A missing notFromMerchant counts as false, so by default the buttons read "view merchant
        // details" and "return home" instead of the layout's labels.
        if (!notFromMerchant) {
            binding.addDevice.text = "查看商户详情"
            binding.goHome.text = "返回首页"
        }

        /**
         * 放货
         */
        binding.addDevice.setOnClickListener {
            // A tap that CommonUtil.isFastClick reports as repeated does nothing, so the events
            // are not posted twice.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            EventBus.getDefault().post(DeviceInfoUpdateEvent())
            EventBus.getDefault().post(MerchantInfoUpdateEvent())
            EventBus.getDefault().post(MerchantRefreshEvent())
            // When true, go back to the put-goods screen with the same merchantCode and flag. When
            // false, finish the host activity.
            if (notFromMerchant) {
                val bundle = Bundle()
                bundle.putString("merchantCode", merchantCode)
                bundle.putBoolean("notFromMerchant", notFromMerchant)
                findNavController().navigate(
                    R.id.action_putGoodsSuccessHintFragment_to_putGoodsFragment,
                    bundle
                )
            } else {
                requireActivity().finish()
            }
        }


        /**
         * 去首页
         */
        binding.goHome.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            MainActivity.start(requireContext())
            EventBus.getDefault().post(HomePositionEvent(1))

            //刷新设备信息
            EventBus.getDefault().post(DeviceInfoUpdateEvent())
            //刷新商户信息
            EventBus.getDefault().post(MerchantInfoUpdateEvent())
            // Posts the same three refresh events as the first button, but after MainActivity is
            // started rather than before leaving.
            EventBus.getDefault().post(MerchantRefreshEvent())
        }

    }

    /**
     * 处理物理返回按键拦截返回事件，无处理动作
     */
    private fun getFocus() {
        this.view?.let { view ->
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // Returns true only for the back key's ACTION_UP, which consumes it. Back's
            // ACTION_DOWN and all other keys return false and pass through. This applies only
            // while the view holds focus.
            view.setOnKeyListener { _, i, keyEvent ->
                i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP
            }
        }
    }
}
