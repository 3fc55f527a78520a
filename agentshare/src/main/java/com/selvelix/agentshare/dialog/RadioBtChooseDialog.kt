/*
 * Shows a centered, full-width dialog with a title, two radio choices and cancel/confirm buttons,
 * and reports the result through ButtonClick. Callers set the listener with setClick and the
 * labels with setText before the dialog is first shown, because onCreate reads the stored strings
 * only once, when it builds the views. Confirm reports 1 when the first radio button is checked
 * and 2 otherwise, then dismisses.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.RadioButton
import android.widget.TextView
import com.garnotor.sonata.utils.toast
import com.selvelix.agentshare.R

class RadioBtChooseDialog constructor(context: Context) :
    Dialog(context, R.style.CustomDialog) {

    /**
     * Label overrides; an empty string means the layout's own text is kept for that view, see
     * initView.
     */
    private var cancelStr = ""
    private var confirmStr = ""
    private var titleStr = ""
    private var checkedStr = ""
    private var uncheckedStr = ""

    private var titleTv: TextView? = null
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var checkedRadioButton: RadioButton? = null
    private var uncheckedRadioButton: RadioButton? = null
    /**
     * Set by setClick; while null, both buttons still dismiss the dialog but report nothing.
     */
    private var click: ButtonClick? = null
    private var displayMetrics: DisplayMetrics? = null

    interface ButtonClick {
        /**
         * 1表示 有效 2 表示 无效
         */
        fun onConfirmClick(type: Int)
        fun onCancelClick()
    }

    fun setClick(mClick: ButtonClick) {
        click = mClick
    }

    /**
     * Nulls become empty strings, so passing null or leaving out an argument both keep that view's
     * layout text.
     */
    fun setText(
        title: String? = "",
        cancel: String? = "",
        confirm: String? = "",
        checked: String? = "",
        unchecked: String? = ""
    ) {
        titleStr = title ?: ""
        cancelStr = cancel ?: ""
        confirmStr = confirm ?: ""
        checkedStr = checked ?: ""
        uncheckedStr = unchecked ?: ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_radio_bt_choose)
        // Both calls must follow setContentView, since initView looks its views up in the layout
        // set on the line above.
        disWindow()
        initView()
    }

    /**
     * Fills displayMetrics from the default display; if the window or window manager is null, the
     * metrics keep their DisplayMetrics defaults.
     */
    private fun disWindow() {
        val d = window?.windowManager?.defaultDisplay
        displayMetrics = DisplayMetrics()
        d?.getMetrics(displayMetrics)
    }

    fun initView() {
        val disP = window?.windowManager?.defaultDisplay
        val dm = DisplayMetrics()

        disP?.getMetrics(dm)
        val lp = window?.attributes
        lp?.windowAnimations = R.style.BottomInAndOutStyle

        window?.setGravity(Gravity.CENTER)
        // The width comes from the default display, e.g. 1080 px on a 1080-wide screen, so the
        // dialog spans the whole screen; the attributes are written back on the next line so the
        // change takes effect.
        lp?.width = dm.widthPixels
        window?.attributes = lp


        titleTv = findViewById(R.id.radio_bt_dialog_title)

        cancelTv = findViewById(R.id.radio_bt_dialog_cancel)

        confirmTv = findViewById(R.id.radio_bt_dialog_confirm)

        checkedRadioButton = findViewById(R.id.radio_bt_dialog_checked)

        uncheckedRadioButton = findViewById(R.id.radio_bt_dialog_unchecked)

        // A label is replaced only when it is non-empty, so setText("", ...) keeps that view's
        // layout text.
        if (titleStr.isNotEmpty()) {
            titleTv?.text = titleStr
        }
        if (cancelStr.isNotEmpty()) {
            cancelTv?.text = cancelStr
        }
        if (confirmStr.isNotEmpty()) {
            confirmTv?.text = confirmStr
        }
        if (checkedStr.isNotEmpty()) {
            checkedRadioButton?.text = checkedStr
        }
        if (uncheckedStr.isNotEmpty()) {
            uncheckedRadioButton?.text = uncheckedStr
        }

        cancelTv?.setOnClickListener {
            click?.onCancelClick()
            dismiss()
        }

        confirmTv?.setOnClickListener {
            // If neither button is checked, a toast asks the user to choose, and the dialog stays
            // open without calling the listener.
            if (checkedRadioButton?.isChecked == false && uncheckedRadioButton?.isChecked == false) {
                context.toast("请选择是否通过")
                return@setOnClickListener
            }
            //根据checked 判断是否通过
            val check = if (checkedRadioButton!!.isChecked) {
                1
            } else {
                // Execution reaches here only when at least one button is checked, so 2 is
                // returned whenever the first button is not the checked one.
                2
            }
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            click?.onConfirmClick(check)
            dismiss()
        }
    }

}
