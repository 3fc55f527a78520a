/*
 * Shows a centered, full-width confirm dialog whose title, content, button labels and optional
 * remark come from setText. setText only stores the strings and the cancelable flag, and initView
 * reads them once when onCreate runs, so setText must be called before the dialog is first shown.
 * Each button calls its matching ButtonClick method, if one is set, and then dismisses.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.selvelix.agentshare.R

class TipsDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    private var displayMetrics: DisplayMetrics? = null
    private var click: ButtonClick? = null
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var titleTv: TextView? = null
    private var contentTv: TextView? = null
    private var remarkTv: TextView? = null
    private var cancelStr: String = ""
    private var confirmStr: String = ""
    private var titleStr: String = ""
    private var contentStr: String = ""
    private var remarkStr: String = ""
    /**
     * Starts as true, but any setText call that omits cancelEnable sets it to false.
     */
    private var cancelEnable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tips)
        disWindow()
        initView()
    }

    fun setClick(mClick: ButtonClick) {
        this.click = mClick
    }

    /**
     * Null and empty arguments are both stored as empty strings, which initView treats as keep the
     * layout's text. For example, passing only a title keeps the layout's content and button
     * texts, hides the remark and makes the dialog non-cancelable.
     */
    fun setText(
        title: String? = "",
        content: String? = "",
        cancel: String? = "",
        confirm: String? = "",
        remark: String? = "",
        cancelEnable: Boolean = false
    ) {
        titleStr = title ?: ""
        contentStr = content ?: ""
        cancelStr = cancel ?: ""
        confirmStr = confirm ?: ""
        remarkStr = remark ?: ""
        this.cancelEnable = cancelEnable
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
        val attr =
            window?.attributes
        attr?.windowAnimations = R.style.BottomInAndOutStyle
        window?.setGravity(Gravity.CENTER)
        attr?.width = dm.widthPixels
        window?.attributes = attr
        // Applies the flag stored by setText; false stops back presses and outside taps from
        // closing the dialog.
        setCancelable(cancelEnable)
        titleTv = findViewById(R.id.tips_dialog_title)
        contentTv = findViewById(R.id.tips_dialog_content)
        cancelTv = findViewById(R.id.tips_dialog_cancel)
        confirmTv = findViewById(R.id.tips_dialog_confirm)
        remarkTv = findViewById(R.id.tips_dialog_remark)
        // Each text is replaced only when it is non-empty, so the layout's own strings act as
        // defaults.
        if (titleStr.isNotEmpty()) {
            titleTv?.text = titleStr
        }
        if (contentStr.isNotEmpty()) {
            contentTv?.text = contentStr
        }
        if (cancelStr.isNotEmpty()) {
            cancelTv?.text = cancelStr
        }
        if (confirmStr.isNotEmpty()) {
            confirmTv?.text = confirmStr
        }
        // The remark is the only view whose visibility depends on input, and it is removed from
        // the layout when no remark was given.
        if (remarkStr.isNotEmpty()) {
            remarkTv?.text = remarkStr
            remarkTv?.visibility = View.VISIBLE
        } else {
            remarkTv?.visibility = View.GONE
        }
        cancelTv?.setOnClickListener {
            click?.onCancelClick()
            this.dismiss()
        }
        confirmTv?.setOnClickListener {
            click?.onConfirmClick()
            this.dismiss()
        }
    }

    interface ButtonClick {
        fun onCancelClick()
        fun onConfirmClick()
    }
}
