/*
 * Shows a modal choice between two radio buttons and reports it through ButtonClick. The caller
 * sets the callback and a prefix string with setClick before the dialog is first shown, because
 * onCreate runs initView, which reads numStr into the content text. Confirm reports 1 for the
 * normal button and 2 otherwise, then closes the dialog. Cancel calls onCancelClick and closes it.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.selvelix.agentshare.R

class ChooseNormalDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var displayMetrics: DisplayMetrics? = null
    private var click: ButtonClick? = null
    private var normalRb: RadioButton? = null
    private var abnormalRb: RadioButton? = null
    /**
     * Prefix placed before the fixed prompt in the content text; it is read once in initView, so
     * later changes don't update the shown text.
     */
    var numStr = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_problem_choose_tips)
        disWindow()
        initView()
    }

    fun setClick(mClick: ButtonClick, numStr: String) {
        this.click = mClick
        this.numStr = numStr
    }

    private fun disWindow() {
        var d: Display? = null
        val window = window
        if (window != null) {
            val manager = window.windowManager
            if (manager != null) {
                d = manager.defaultDisplay
            }
        }
        val metrics = DisplayMetrics()
        displayMetrics = metrics
        d?.getMetrics(metrics)
    }

    fun initView() {
        val manager: WindowManager? = window?.windowManager
        val d: Display? = manager?.defaultDisplay
        val displayMetrics = DisplayMetrics()
        d?.getMetrics(displayMetrics)
        val window: Window? = this.window
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.windowAnimations = R.style.BottomInAndOutStyle
        window?.setGravity(Gravity.CENTER)
        // Stretches the window to the full pixel width of the default display.
        lp?.width = (displayMetrics.widthPixels)
        window?.attributes = lp
        cancelTv = findViewById(R.id.tips_dialog_cancel)
        confirmTv = findViewById(R.id.tips_dialog_confirm)
        normalRb = findViewById(R.id.normal)
        abnormalRb = findViewById(R.id.abnormal)

        cancelTv?.setOnClickListener {
            click?.onCancelClick()
            dismiss()
        }

        val contentTv: TextView = findViewById(R.id.dialog_content)
        contentTv.text = "$numStr,请确认充电宝状态"
        confirmTv?.setOnClickListener {
            // With neither button checked, a toast asks for a choice, and the dialog stays open
            // without calling back.
            if (!normalRb!!.isChecked && !abnormalRb!!.isChecked) {
                ToastUtils.showShort("请选择充电宝状态!")
                return@setOnClickListener
            }
            // Any state other than the normal button being checked maps to 2, so the abnormal
            // button yields 2.
            if (normalRb!!.isChecked) {
                click?.onConfirmClick(1)
            } else {
                click?.onConfirmClick(2)
            }
            dismiss()
        }
    }

    /**
     * Callback for the two buttons; onConfirmClick gets 1 for normal and 2 for abnormal.
     */
    interface ButtonClick {
        fun onConfirmClick(type: Int)
        fun onCancelClick()
    }
}
