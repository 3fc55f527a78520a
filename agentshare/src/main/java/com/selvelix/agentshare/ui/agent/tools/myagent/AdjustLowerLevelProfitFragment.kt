/*
 * Shows a screen where the user picks whether lower-level profit is adjusted, using a dropdown
 * popup anchored under the chooser view. The popup is built once on the first tap and reused
 * afterwards. Picking either option writes that text into the chooser and closes the popup. The
 * chooser's arrow icon points up while the popup is open and down after it closes. onStop discards
 * the popup so it is rebuilt later.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.FragmentAdjustLowerLevelProfitBinding

/**
 *
 * Describe：下级代理调整利润
 */
class AdjustLowerLevelProfitFragment :
    BaseBindingFragment<FragmentAdjustLowerLevelProfitBinding>() {
    /**
     * Null until the first tap and again after onStop; when non-null its click and dismiss
     * listeners are already attached.
     */
    var popWindow: PopupWindow? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAdjustLowerLevelProfitBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adjustLowLevelProfitChoose.setOnClickListener {
            showPopViw()
        }
        binding.title.bindBack(requireActivity())
    }

    fun showPopViw() {
        if (popWindow == null) {
            val contentView = LayoutInflater.from(context).inflate(R.layout.adust_list, null)
            // Width 300 and height 500 are in pixels, not dp.
            popWindow = PopupWindow(contentView, 300, 500)
            // Focusable and outside-touchable with a background drawable set let a touch outside
            // the popup close it.
            popWindow!!.isFocusable = true
            popWindow!!.isOutsideTouchable = true
            popWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //窗口位置
            popWindow!!.showAsDropDown(binding.adjustLowLevelProfitChoose, 0, 0)
            val adjust = contentView.findViewById<TextView>(R.id.adjust)
            val notAdjust = contentView.findViewById<TextView>(R.id.notAdjust)
            adjust.setOnClickListener {
                binding.adjustLowLevelProfitChoose.setText("调整")
                popWindow!!.dismiss()
            }
            notAdjust.setOnClickListener {
                binding.adjustLowLevelProfitChoose.setText("不调整")
                popWindow!!.dismiss()
            }
            // The dismiss listener is attached once here, so every way of closing (either option,
            // outside touch, second tap) turns the arrow back down.
            setDrawable(1)
            popWindow!!.setOnDismissListener { setDrawable(2) }
        } else {
            // Later taps toggle: a tap while open closes it, otherwise it reopens at the same
            // anchor.
            if (popWindow!!.isShowing) {
                popWindow!!.dismiss()
            } else {
                popWindow!!.showAsDropDown(binding.adjustLowLevelProfitChoose, 0, 0)
                setDrawable(1)
            }
        }
    }

    /**
     *设置图标
     */
    fun setDrawable(upOrDown: Int) {
        // 1 selects the up arrow; any other value selects the down arrow.
        val drawable =
            context?.resources
                ?.getDrawable(if (upOrDown == 1) R.mipmap.ic_up else R.mipmap.ic_down)
        // setCompoundDrawables does not size the drawable itself, so its bounds must be set first
        // or it will not be drawn.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.adjustLowLevelProfitChoose.setCompoundDrawables(null, null, drawable, null)
    }

    override fun onStop() {
        super.onStop()
        if (popWindow != null) {
            popWindow?.dismiss()
            // Dropping the reference makes the next tap build a fresh popup.
            popWindow = null
        }
    }


}
