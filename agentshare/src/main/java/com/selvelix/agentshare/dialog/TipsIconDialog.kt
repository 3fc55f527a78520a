/*
 * Shows a centered, full-width result dialog with a success, fail or warning icon, a message, an
 * optional remark, and either one confirm button or a confirm/cancel pair. Callers pass texts and
 * options through setTextAndType and a ButtonClick through setClick before the dialog is first
 * shown. onCreate then sets the layout, and initView copies those fields into the views and wires
 * the buttons. Each button reports to the listener, if one is set, and then dismisses the dialog.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selvelix.agentshare.R

class TipsIconDialog(context: Context) : Dialog(
    context, R.style.CustomDialog
) {
    private var displayMetrics: DisplayMetrics? = null


    private var cancelTv: TextView? = null

    private var confirmTv: TextView? = null

    private var confirmDoubleTv: TextView? = null

    private var remarkTv: TextView? = null

    private var contentTv: TextView? = null

    private var linearLayout: LinearLayout? = null

    private var iconImageView: ImageView? = null

    private var confirmStr: String = ""

    private var cancelStr: String = ""

    private var contentStr: String = ""

    private var remarkStr: String = ""

    /**
     * Chooses the icon in initView and defaults to SUCCESS.
     */
    private var type: TYPE = TYPE.SUCCESS

    /**
     * ONE shows the single confirm text, and TWO shows the row holding confirm and cancel.
     */
    private var num: NUM = NUM.ONE

    enum class TYPE {
        SUCCESS, FAIL, WARNING
    }

    enum class NUM {
        ONE, TWO
    }

    private var click: ButtonClick? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_icon_tips)
        disWindow()
        initView()
    }

    fun setClick(mClick: ButtonClick) {
        this.click = mClick
    }

    /**
     * This only stores the values, because initView reads them once from onCreate. A call made
     * after the dialog has been created does not change what is shown. Null texts become empty
     * strings, which initView treats as keeping the layout's own text.
     */
    fun setTextAndType(
        content: String? = "",
        confirm: String? = "",
        cancel: String? = "",
        remark: String? = "",
        type: TYPE = TYPE.SUCCESS,
        num: NUM = NUM.ONE
    ) {
        this.contentStr = content ?: ""
        this.confirmStr = confirm ?: ""
        this.cancelStr = cancel ?: ""
        this.remarkStr = remark ?: ""

        this.type = type
        this.num = num
    }


    private fun disWindow() {
        val wm = window?.windowManager
        val d = wm?.defaultDisplay// 获取屏幕宽、高用
        displayMetrics = DisplayMetrics().apply {
            d?.getMetrics(this)
        }
    }

    fun initView() {
        val window = window
        val wm: WindowManager? = window?.windowManager
        val d: Display? = wm?.defaultDisplay // 获取屏幕宽、高用
        val size = DisplayMetrics()
        d?.getMetrics(size)
        var lp = window?.attributes
        lp?.windowAnimations = R.style.BottomInAndOutStyle //设置窗口弹出动画
        window?.setGravity(Gravity.CENTER)

        lp?.width = size.widthPixels // 设置宽度
        window?.attributes = lp

        contentTv = findViewById(R.id.tips_icon_dialog_content)
        remarkTv = findViewById(R.id.tips_icon_dialog_remark)
        confirmTv = findViewById(R.id.tips_icon_dialog_confirm)
        confirmDoubleTv = findViewById(R.id.tips_icon_dialog_double_confirm)
        linearLayout = findViewById(R.id.tips_icon_dialog_double_ll)

        cancelTv = findViewById(R.id.tips_icon_dialog_double_cancel)
        iconImageView = findViewById(R.id.tips_icon_dialog_icon)

        // An empty string leaves the layout's default text in place, so callers can override just
        // some labels.
        if (!contentStr.isNullOrEmpty()) {
            contentTv?.text = contentStr
        }
        // One confirm text feeds both the single and the paired confirm views, so the label is
        // right in either num mode.
        if (!confirmStr.isNullOrEmpty()) {
            confirmTv?.text = confirmStr
            confirmDoubleTv?.text = confirmStr
        }

        if (!cancelStr.isNullOrEmpty()) {
            cancelTv?.text = cancelStr
        }
        // The remark view is made visible only here. With an empty remark, its visibility stays as
        // the layout declares it.
        if (!remarkStr.isNullOrEmpty()) {
            remarkTv?.text = remarkStr
            remarkTv?.visibility = View.VISIBLE
        }

        // Exactly one of the two button layouts is shown. For example, NUM.TWO hides the single
        // confirm and shows the confirm/cancel row.
        if (num == NUM.ONE) {
            linearLayout?.visibility = View.GONE
            confirmTv?.visibility = View.VISIBLE
        } else {
            linearLayout?.visibility = View.VISIBLE
            confirmTv?.visibility = View.GONE
        }

        Log.d("jdoe", "type=" + type)
        Log.d("jdoe", "num=" + num)

        when (type) {
            TYPE.SUCCESS -> {
                iconImageView?.setImageResource(R.mipmap.ic_success_dialog)
            }
            TYPE.FAIL -> {
                iconImageView?.setImageResource(R.mipmap.ic_fail_dialog)
            }
            TYPE.WARNING -> {
                iconImageView?.setImageResource(R.mipmap.ic_warning_dialog)
            }
        }

        // The listener runs before dismiss. With no listener set, a tap only closes the dialog.
        confirmTv?.setOnClickListener {
            click?.onConfirmClick()
            dismiss()
        }
        confirmDoubleTv?.setOnClickListener {
            click?.onConfirmClick()
            dismiss()
        }
        cancelTv?.setOnClickListener {
            click?.onCancelClick()
            dismiss()
        }

    }



    /**
     * onCancelClick fires only from the cancel view in the two-button row.
     */
    interface ButtonClick {
        fun onConfirmClick()
        fun onCancelClick()
    }
}
