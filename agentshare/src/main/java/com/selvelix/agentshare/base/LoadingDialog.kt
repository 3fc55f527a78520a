/*
 * Full-width, non-cancellable dialog with a transparent window background. It shows the
 * loading_dialog layout and an optional message set through setLoading.
 */
package com.selvelix.agentshare.base

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.garnotor.sonata.network.Loading
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R

class LoadingDialog(context: Context) : AppCompatDialog(context), Loading {
    init {
        setCancelable(false)//用户是否可以取消（按返回键使对话框消失）
        setCanceledOnTouchOutside(false)//设置点击对话框以外的区域是否起作用(true表示点击屏幕时取消对话框,false表示点击屏幕时不取消对话框)
    }

    /**
     * Stays null until onCreate runs on first show, so setLoading calls made before then change
     * nothing.
     */
    var loadingText: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        loadingText = findViewById(R.id.loadingText)
        adjustScreen()
    }

    /**
     * A MATCH_PARENT width spans the screen, and the transparent background leaves only the
     * layout's own drawing visible.
     */
    private fun adjustScreen() {
        //拿到当前Window的参数
        val params = window?.attributes
        //宽度设置为屏幕宽度
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.apply {
            setAttributes(params)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun setLoading(str: String) {
        loadingText?.text = str
        loadingText?.let { it.setVisible() }
        // TextView.setTextSize with one argument uses sp units, so this sets 9sp.
        loadingText?.textSize = 9f
    }
}
