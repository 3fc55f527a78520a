/*
 * Shows a dialog with a title, one text field and a confirm button, and hands the typed text to a
 * registered callback when confirmed. setText and setClick only store values in fields. onCreate
 * inflates the layout and then initView copies the non-empty strings onto the views, so setText
 * must be called before the dialog is first created. The confirm button stays disabled while the
 * field is empty, and pressing it passes the field's text to the callback before dismissing.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.selvelix.agentshare.R

class EditInfoDialog (context: Context) : Dialog(context, R.style.CustomDialog) {

    private var titleTv: TextView? =null
    private var editTv: EditText? =null
    private var confirmBt:MaterialButton?=null

    private var confirmStr = ""
    private var titleStr = ""
    private var editStr = ""
    private var hintStr = ""
    private var displayMetrics: DisplayMetrics? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_edit_info)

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
     * A null argument becomes an empty string, and an empty string leaves that view showing its
     * layout default; for example setText(title = "Rename") changes only the title and keeps the
     * layout's hint, content and button label.
     */
    fun setText(title: String? = "",hintStr:String?="",editStr: String? = "", confirm: String? = "") {
        this.titleStr = title ?: ""
        this.hintStr = hintStr ?: ""
        this.editStr = editStr ?: ""
        this.confirmStr = confirm ?: ""
    }

    interface ButtonClick {
        fun onConfirmClick(str:String)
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
        // The window is centred and given the full display width in pixels taken from the freshly
        // filled metrics.
        lp?.width = outMetrics.widthPixels
        window?.attributes = lp

        titleTv = findViewById(R.id.dialog_edit_title)
        confirmBt = findViewById(R.id.btnCommit)
        editTv = findViewById(R.id.dialog_edit_et)

        // The button starts disabled, and the watcher below enables it only while the text has at
        // least one character, so an empty string is never confirmed by tapping.
        confirmBt?.isEnabled = false

        editTv?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                confirmBt?.isEnabled = s.toString().isNotEmpty()
            }

        })
        if (titleStr.isNotEmpty()) {
            titleTv?.text = titleStr
        }
        if (hintStr.isNotEmpty()) {
            editTv?.hint = hintStr
        }
        // The watcher is attached before the preset text is applied, so a non-empty editStr fires
        // afterTextChanged and the button starts enabled.
        if (editStr.isNotEmpty()) {
            editTv?.setText(editStr)
        }
        if (confirmStr.isNotEmpty()) {
            confirmBt?.text = confirmStr
        }

        // The callback runs before dismiss, and if no listener was set the tap only closes the
        // dialog.
        confirmBt?.setOnClickListener {
            click?.onConfirmClick(editTv?.text.toString())
            dismiss()
        }
    }

}
