/*
 * Shows a tips dialog in the CustomDialog style whose window is centered, spans the full screen
 * width and slides with the BottomInAndOutStyle animation. Its confirm text only dismisses it.
 * onCreate sets the layout before initView runs, so the lookups in initView find their views.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.selvelix.agentshare.R

class TipsFirstAddAgentDialog(context: Context) : Dialog(
    context, R.style.CustomDialog
) {
    private var displayMetrics: DisplayMetrics? = null


    private var confirmTv: TextView? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_add_agent_tips)
        disWindow()
        initView()
    }

    private fun disWindow() {
        val wm = window?.windowManager
        val d = wm?.defaultDisplay// 获取屏幕宽、高用
        displayMetrics = DisplayMetrics().apply {
            d?.getMetrics(this)
        }
    }

    /**
     * Reads the default display's metrics into a fresh DisplayMetrics and copies widthPixels into
     * the window's layout params. Assigning the params back to window.attributes is what applies
     * the width and animation.
     */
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

        confirmTv = findViewById(R.id.first_add_gant_tips_dialog_confirm)


        confirmTv?.setOnClickListener {
            dismiss()
        }

    }



    interface ButtonClick {
        fun onConfirmClick()
    }

}
