/*
 * Shows a centered, full-width notice dialog with two buttons, and those buttons are the only way
 * to close it. After onCreate inflates the layout, initView sizes the window and wires each button
 * to call its ButtonClick method, if one was set through setClick, and then dismiss.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.TextView

import com.selvelix.agentshare.R

class SuperposeDeviceNoticeDialog (context: Context): Dialog(context, R.style.CustomDialog){
    private var displayMetrics: DisplayMetrics? = null
    private var click: ButtonClick? = null
    private var detail: TextView? = null
    private var cancel: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_superpose_device_notice)
        disWindow()
        initView()
    }

    fun setClick(mClick: ButtonClick) {
        this.click = mClick
    }

    private fun disWindow() {
        val display = this.window?.windowManager?.defaultDisplay
        val metrics = DisplayMetrics()
        displayMetrics = metrics
        display?.getMetrics(metrics)
    }

    fun initView() {
        val dm = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(dm)
        val attr = window?.attributes
        attr?.windowAnimations = R.style.BottomInAndOutStyle
        window?.setGravity(Gravity.CENTER)
        attr?.width =dm.widthPixels
        window?.attributes = attr
        // Back presses and outside taps are ignored, so only the two buttons can close the dialog.
        setCancelable(false)
        detail = this.findViewById(R.id.go_detail)
        cancel = this.findViewById(R.id.cancel)
        // The callback runs before dismiss; if no ButtonClick is set, the tap simply closes the
        // dialog.
        detail?.setOnClickListener {
            click?.onConfirmClick()
            this.dismiss()
        }
        cancel?.setOnClickListener {
            click?.onForgetClick()
            this.dismiss()
        }
    }

    /**
     * go_detail maps to onConfirmClick, and cancel maps to onForgetClick.
     */
    interface ButtonClick {
        fun onConfirmClick()
        fun onForgetClick()
    }
}
