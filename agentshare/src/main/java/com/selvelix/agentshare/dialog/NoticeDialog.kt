/*
 * Shows a notice dialog with a title, a body placed in an EditText and a confirm button that calls
 * a no-argument callback and then closes. setText stores the strings, and initView applies only
 * the non-empty ones during onCreate, so the text must be set before the dialog is first created.
 * Unlike the edit dialog, the button is never disabled and no text is returned.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.selvelix.agentshare.R

class NoticeDialog (context: Context) : Dialog(context, R.style.CustomDialog) {

    private var titleTv: TextView? =null
    private var editTv: EditText? =null
    private var confirmBt:MaterialButton?=null

    private var confirmStr = ""
    private var titleStr = ""
    private var editStr = ""
    private var displayMetrics: DisplayMetrics? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_notice)

        disWindow()
        initView()
    }

    /**
     * 确定按钮的监听
     */
    private var click: ButtonClick? = null

    fun setClick(mClick: ButtonClick) {
        this.click = mClick
    }

    /**
     * Null becomes an empty string, and an empty value keeps the layout's own text for that view.
     */
    fun setText(title: String? = "",editStr:String?="", confirm: String? = "") {
        this.titleStr = title ?: ""
        this.editStr = editStr ?: ""
        this.confirmStr = confirm ?: ""
    }

    interface ButtonClick {
        fun onConfirmClick()
    }

    private fun disWindow() {
        val display = window?.windowManager?.defaultDisplay
        displayMetrics = DisplayMetrics()
        display?.getMetrics(displayMetrics)
    }

    fun initView() {
        val manager = window?.windowManager
        val outMetrics = DisplayMetrics()
        manager?.defaultDisplay?.getMetrics(outMetrics)
        val lp = window?.attributes
        lp?.windowAnimations = R.style.BottomInAndOutStyle
        window?.setGravity(Gravity.CENTER)
        // The window is centred and stretched to the full display width in pixels.
        lp?.width = outMetrics.widthPixels
        window?.attributes = lp

        titleTv = findViewById(R.id.dialog_notice_title)
        confirmBt = findViewById(R.id.btnCommit)
        editTv = findViewById(R.id.dialog_notice_content)

        if (titleStr.isNotEmpty()) {
            titleTv?.text = titleStr
        }
        if (editStr.isNotEmpty()) {
            editTv?.setText(editStr)
        }
        if (confirmStr.isNotEmpty()) {
            confirmBt?.text = confirmStr
        }

        // The callback fires before dismiss; with no listener set, the tap just closes the dialog.
        confirmBt?.setOnClickListener {
            click?.onConfirmClick()
            dismiss()
        }
    }

}
