/*
 * Shows a centered, full-screen-width contract notice dialog with a title, editable content text,
 * a confirm button, an exit link and a link to view the signing process. Callers pass texts
 * through setText and a listener through setClick before the dialog is first shown, because
 * onCreate copies the texts into the views only once. Confirm notifies the listener and then
 * closes, exit only closes, and the sign-process link notifies without closing.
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

class ContractTipsDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * While null, the buttons still dismiss or do nothing, but no callback fires.
     */
    private var click: ButtonClick? = null
    private lateinit var displayMetrics: DisplayMetrics

    private var titleTv: TextView? = null
    private var confirmBt: MaterialButton? = null
    private var editTv: EditText? = null
    private var exit: TextView? = null
    private var goSee: TextView? = null

    private var confirmStr = ""
    private var titleStr = ""
    private var editStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_contract_notice)
        disWindow()
        initView()
    }

    fun setClick(mClick: ButtonClick) {
        click = mClick
    }

    /**
     * Null arguments become empty strings, and empty strings keep the layout's own text. For
     * example, setText(null, "x") changes only the content.
     */
    fun setText(title: String? = "", editStr: String? = "", confirm: String? = "") {
        this.titleStr = title ?: ""
        this.editStr = editStr ?: ""
        this.confirmStr = confirm ?: ""
    }

    interface ButtonClick {
        fun onConfirmClick()
        fun onSeeSignProcess()
    }

    private fun disWindow() {
        val window = this.window
        val d = window?.windowManager?.defaultDisplay // 为获取屏幕宽、高
        displayMetrics = DisplayMetrics()
        d?.getMetrics(displayMetrics)
    }

    fun initView() {
        val window = this.window
        val d = window?.windowManager?.defaultDisplay // 为获取屏幕宽、高
        val dm = DisplayMetrics()
        d?.getMetrics(dm) // 获取屏幕宽、高用
        //获取dialog布局的参数
        val lp = window?.attributes

        //弹出动画
        lp?.windowAnimations = R.style.BottomInAndOutStyle

        //设置弹窗居中
        window?.setGravity(Gravity.CENTER)

        // Only the width follows the screen; the height is left as the layout gives it.
        lp?.width = dm.widthPixels // 宽度设置为全屏

        window?.attributes = lp

        titleTv = findViewById(R.id.dialog_notice_title)
        confirmBt = findViewById(R.id.btnCommit)
        editTv = findViewById(R.id.dialog_notice_content)
        exit = findViewById(R.id.dialog_contract_notice_exit)
        goSee = findViewById(R.id.dialog_notice_go_see_sign_process)


        if (titleStr.isNotEmpty()) {
            titleTv?.text = titleStr
        }

        if (editStr.isNotEmpty()) {
            editTv?.setText(editStr)
        }

        if (confirmStr.isNotEmpty()) {
            confirmBt?.text = confirmStr
        }


        confirmBt?.setOnClickListener {
            click?.onConfirmClick()
            // The listener runs before the dismiss, while the dialog is still showing.
            dismiss()
        }
        exit?.setOnClickListener {
            dismiss()
        }
        goSee?.setOnClickListener {
            // Unlike confirm, this leaves the dialog open.
            click?.onSeeSignProcess()
        }

    }
}
