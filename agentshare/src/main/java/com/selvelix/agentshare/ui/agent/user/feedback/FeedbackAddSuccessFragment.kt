/*
 * Confirms a submitted feedback and returns the user to the list. The title bar's back button is
 * hidden and the view consumes back-key releases, so the add-back button is the exit the code
 * provides. That button pops this screen and then posts a FeedbackRefreshEvent that makes the list
 * fragment reload.
 */
package com.selvelix.agentshare.ui.agent.user.feedback

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.FeedbackRefreshEvent
import com.selvelix.agentshare.databinding.FragmentFeedbackAddSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * Description:反馈成功的页面
 *
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FeedbackAddSuccessFragment : Hilt_FeedbackAddSuccessFragment<FragmentFeedbackAddSuccessBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFeedbackAddSuccessBinding {
        return FragmentFeedbackAddSuccessBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFocus()
        binding.titleBar.setBackVisibility(View.GONE)
        binding.addBack.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            requireActivity().onBackPressed()
            // Posted after popping back. FeedBackListFragment's subscriber reacts to it by
            // auto-refreshing its list.
            EventBus.getDefault().post(
                FeedbackRefreshEvent()
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun getFocus() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Returns true only for the ACTION_UP of the back key, which consumes it. The key's
        // ACTION_DOWN and every other key return false and pass on.
        view?.setOnKeyListener { v, keyCode, event ->
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
