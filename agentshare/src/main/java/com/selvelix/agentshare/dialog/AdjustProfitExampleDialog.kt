/*
 * Shows a fixed example dialog from the dialog_adjust_profit_example layout, which the user closes
 * with a single confirm button. onCreate sets the content view first. After that, initView
 * stretches the window to the display width, centers it, applies the BottomInAndOutStyle animation
 * and wires btConfirm to dismiss.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.TextView
import com.selvelix.agentshare.R

/**
 * 佣金示例说明
 */
class AdjustProfitExampleDialog(context: Context): Dialog(context, R.style.CustomDialog) {
    private var displayMetrics: DisplayMetrics ?= null
    private var confirmBt: TextView?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_adjust_profit_example)
        disWindow()
        initView()
    }

    private fun disWindow() {
        val display = this.window?.windowManager?.defaultDisplay
        displayMetrics = DisplayMetrics()
        display?.getMetrics(displayMetrics)
    }

    fun initView() {
        val display = this.window?.windowManager?.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display?.getMetrics(displayMetrics)

        val lp = window?.attributes
        lp?.windowAnimations = R.style.BottomInAndOutStyle
        //设置window属性
        window?.setGravity(Gravity.CENTER)
        // Only the width is changed, so the height keeps its existing value. Assigning lp back to
        // window.attributes on the next line applies the new width and the animation.
        lp?.width = displayMetrics.widthPixels//宽度
        window?.attributes = lp

        confirmBt = findViewById(R.id.btConfirm)
        confirmBt?.setOnClickListener {
            dismiss()
        }
    }
}
