/*
 * Shows a confirmation dialog with a real name and a masked ID card number, and reports the
 * confirm tap to a ButtonClick listener. setText must be called before the dialog is first
 * created, because initView builds both labels only once, inside onCreate. The listener is read
 * only when the button is tapped, so setClick can be called at any point before the tap.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.selvelix.agentshare.R

/**
 *认证中对话框
 */
class AuthenticationDialog(context: Context): Dialog(context, R.style.CustomDialog) {
    private var nameStr = ""
    private var cardStr = ""
    private var displayMetrics: DisplayMetrics ?= null
    private var nameTv: TextView?= null
    private var cardTv: TextView?= null
    private var click: ButtonClick?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_authentication)

        disWindow()

        initView()
    }

    fun setClick(mClick: ButtonClick) {
        click = mClick
    }

    /**
     * Null arguments are stored as empty strings, so the masking loop and the labels never see
     * null.
     */
    fun setText(nameStr: String? = "", cardStr: String? = ""){
        this.cardStr = cardStr ?: ""
        this.nameStr = nameStr ?: ""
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
        lp?.width = displayMetrics.widthPixels//宽度
        window?.attributes = lp

        val mBtnCommit = findViewById<MaterialButton>(R.id.btnCommit)
        nameTv = findViewById(R.id.dialog_auth_name)
        cardTv = findViewById(R.id.dialog_auth_card)
        var card = ""
        // Keeps the first three characters (indexes 0 to 2) and the last four, and replaces every
        // other character with "*". For example, an 18-character number becomes 3 characters, 11
        // stars and 4 characters. Strings of 7 or fewer characters come out unmasked, since every
        // index falls in one of the kept ranges.
        cardStr.forEachIndexed { indexed ,it ->
            card += if (indexed <= 2) {
                it.toString() // 直接添加原始字符
            } else {
                if (indexed >= cardStr.length - 4) {
                    it.toString() // 直接添加原始字符
                } else {
                    "*" // 添加星号
                }
            }
        }
        nameTv?.text = "真实姓名：$nameStr"
        cardTv?.text = "身份证号：$card"
        // The listener is called before dismiss. If no listener was set, the tap only dismisses
        // the dialog.
        mBtnCommit?.setOnClickListener{
            click?.onConfirmClick()
            dismiss()
        }
    }

    interface ButtonClick {
        fun onConfirmClick()
    }
}
