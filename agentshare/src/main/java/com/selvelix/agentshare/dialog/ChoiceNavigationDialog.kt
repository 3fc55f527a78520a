/*
 * Shows a bottom dialog with three choices, gao_de, bai_du and tencent, plus a cancel entry, using
 * the dialog_choice_navigation layout. Callers register a handler for each choice through setters
 * that return the dialog, so the calls can be chained before show(). initView runs from
 * BaseDialog.onCreate and binds each row, so a tap calls that row's handler with the tapped view
 * and then dismisses the dialog.
 */
package com.selvelix.agentshare.dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.selvelix.agentshare.R

class ChoiceNavigationDialog(context: Context): BaseDialog(context, R.style.CustomDialog){

    private lateinit var gao_de:TextView
    /**
     * Handlers are nullable. A row whose handler was never set only dismisses the dialog when
     * tapped.
     */
    private var onclickGaode: ((view:View) -> Unit)? = null

    private lateinit var bai_du:TextView
    private var onclickBaidu: ((view:View) -> Unit)? = null

    private lateinit var tencent:TextView
    private var onclickTencent: ((view:View) -> Unit)? = null

    /**
     * Configures the window directly rather than through initLocation: bottom gravity, full
     * display width and the BottomInAndOutStyle animation.
     */
    override fun initView() {
        val display = this.window?.windowManager?.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display?.getMetrics(displayMetrics)

        val lp = window?.attributes
        lp?.windowAnimations = R.style.BottomInAndOutStyle
        //设置window属性
        window?.setGravity(Gravity.BOTTOM)
        lp?.width = displayMetrics.widthPixels//宽度
        window?.attributes = lp

        val cancle = findViewById<TextView>(R.id.cancle)
        cancle.setOnClickListener { dismiss() }

        gao_de = findViewById(R.id.gao_de_map)
        gao_de.setOnClickListener {
            onclickGaode?.invoke(gao_de)
            dismiss()
        }

        bai_du = findViewById(R.id.baidu_map)
        bai_du.setOnClickListener {
            onclickBaidu?.invoke(bai_du)
            dismiss()
        }

        tencent = findViewById(R.id.tencent_map)
        tencent.setOnClickListener {
            onclickTencent?.invoke(tencent)
            dismiss()
        }
    }
    /**
     * Handlers are read when a row is tapped, so they can be set before or after the dialog is
     * shown.
     */
    fun gaodeOnClick(onclick: (view:View) -> Unit): ChoiceNavigationDialog{
        onclickGaode = onclick
        return this
    }
    fun baiduOnClick(onclick: (view:View) -> Unit): ChoiceNavigationDialog{
        onclickBaidu = onclick
        return this
    }
    fun tencentOnClick(onclick: (view:View) -> Unit): ChoiceNavigationDialog{
        onclickTencent = onclick
        return this
    }
    override fun initDialogLayout(): Int {
        return R.layout.dialog_choice_navigation
    }
}
