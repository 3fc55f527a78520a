/*
 * Shows a centered, full-width dialog that offers up to four search fields and reports the one the
 * user taps through ButtonClick.onConfirmClick: 1 for name, 2 for account, 3 for sn and 4 for
 * power. setText must be called before the dialog is first shown, because onCreate builds the
 * views once from the stored strings. An empty account string hides the account row. The sn and
 * power rows are made visible only when their strings are non-empty. The name row keeps whatever
 * visibility the layout gives it. A separate image view reports onCancelClick.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selvelix.agentshare.R

class SearchConditionDialog constructor(context: Context) :
    Dialog(context, R.style.CustomDialog) {

    private var nameStr = ""
    private var accountStr = ""
    private var snStr = ""
    private var powerStr = ""

    /**
     * Public view references, filled in by initView and null until the dialog has been created.
     */
    var cancel: ImageView? = null
    var nameLinearLayout: LinearLayout? = null
    var snLinearLayout: LinearLayout? = null
    var powerSnLinearLayout: LinearLayout? = null
    var accountLinearLayout: LinearLayout? = null
    var nameTextView: TextView? = null
    var accountTextView: TextView? = null
    var snTextView: TextView? = null
    var powerSnTextView: TextView? = null


    private var click: ButtonClick? = null
    private var displayMetrics: DisplayMetrics? = null

    interface ButtonClick {
        fun onConfirmClick(position: Int)
        fun onCancelClick()
    }

    fun setClick(mClick: ButtonClick) {
        click = mClick
    }

    /**
     * The parameter names shadow the fields, hence the this. prefixes; null becomes an empty
     * string, which initView treats as not provided.
     */
    fun setText(
        nameStr: String? = "",
        accountStr: String? = "",
        snStr: String? = "",
        powerStr: String? = ""
    ) {
        this.nameStr = nameStr ?: ""
        this.accountStr = accountStr ?: ""
        this.snStr = snStr ?: ""
        this.powerStr = powerStr ?: ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_search_condition)
        disWindow()
        initView()
    }

    /**
     * Fills displayMetrics from the default display; if the window or window manager is null, the
     * metrics keep their defaults.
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
        // The width comes from the default display's pixel width, so the dialog spans the screen;
        // the attributes are written back on the next line so the change takes effect.
        lp?.width = dm.widthPixels
        window?.attributes = lp


        nameTextView = findViewById(R.id.dialog_search_condition_name)
        nameLinearLayout = findViewById(R.id.dialog_search_condition_name_ll)
        snLinearLayout = findViewById(R.id.dialog_search_condition_sn_ll)
        powerSnLinearLayout = findViewById(R.id.dialog_search_condition_power_sn_ll)
        snTextView = findViewById(R.id.dialog_search_condition_sn)
        powerSnTextView = findViewById(R.id.dialog_search_condition_power_sn)
        accountTextView = findViewById(R.id.dialog_search_condition_account)
        accountLinearLayout = findViewById(R.id.dialog_search_condition_account_ll)
        // The image view bound to the confirm id acts as the cancel control: tapping it reports
        // onCancelClick and then dismisses.
        cancel = findViewById(R.id.dialog_search_condition_confirm)

        cancel?.setOnClickListener {
            //取消
            click?.onCancelClick()
            dismiss()
        }

        if (nameStr.isNotEmpty()) {
            nameTextView?.text = nameStr
        }
        // An empty account sets the row to GONE, so it takes no space and cannot be tapped.
        if (accountStr.isNotEmpty()) {
            accountTextView?.text = accountStr
        } else {
            accountLinearLayout?.visibility = View.GONE
        }
        // The sn and power rows become VISIBLE only when given text; otherwise they keep the
        // visibility the layout declares.
        if (snStr.isNotEmpty()) {
            snTextView?.text = snStr
            snLinearLayout?.visibility = View.VISIBLE
        }
        if (powerStr.isNotEmpty()) {
            powerSnTextView?.text = powerStr
            powerSnLinearLayout?.visibility = View.VISIBLE
        }

        // Each row reports a fixed code and then dismisses: name 1, account 2, sn 3, power 4. The
        // code does not depend on which rows are visible.
        nameLinearLayout?.setOnClickListener {
            click?.onConfirmClick(1)
            dismiss()
        }
        accountLinearLayout?.setOnClickListener {
            click?.onConfirmClick(2)
            dismiss()
        }
        snLinearLayout?.setOnClickListener {
            click?.onConfirmClick(3)
            dismiss()
        }
        powerSnLinearLayout?.setOnClickListener {
            click?.onConfirmClick(4)
            dismiss()
        }

    }

}
