/*
 * Shows a non-cancelable update prompt with a version line, a content text, a confirm button and
 * an optional "forget" button. Callers set the text through setText and the handler through
 * setClick before the first show, because onCreate fills the views once, through initView. Each
 * button calls its ButtonClick method, if one is set, and then dismisses the dialog.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.TextView
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.R

class VersionUpdateDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var versionStr: String? = null
    private var contentStr: String? = null
    var isShowForget = true

    private var versionTv: TextView? = null
    private var contentTv: TextView? = null
    private var updateTv: TextView? = null
    private var forgetTv: TextView? = null

    private var displayMetrics: DisplayMetrics? = null
    private var click: ButtonClick? = null

    interface ButtonClick {
        fun onConfirmClick()
        fun onForgetClick()
    }

    fun setClick(mClick: ButtonClick) {
        click = mClick
    }

    /**
     * A null argument is stored as an empty string, and a null isShowForget as true.
     */
    fun setText(versionStr: String? = "", contentStr: String? = "", isShowForget: Boolean? = true) {
        this.versionStr = versionStr ?: ""
        this.contentStr = contentStr ?: ""
        this.isShowForget = isShowForget ?: true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_update_version)
        disWindow()
        initView()
    }

    private fun disWindow() {
        displayMetrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    }

    fun initView() {
        val d = window?.windowManager?.defaultDisplay
        val display = DisplayMetrics()
        d?.getMetrics(display)
        val p = window?.attributes
        p?.windowAnimations = R.style.BottomInAndOutStyle
        window?.setGravity(Gravity.CENTER)
        // The width is set to the full screen width in pixels, so the centered dialog spans the
        // display horizontally.
        p?.width = display.widthPixels
        window?.attributes = p
        // Back presses and outside touches cannot close it, so it closes through the button
        // handlers.
        this.setCancelable(false)
        this.versionTv = findViewById(R.id.dialog_version_update_version)
        this.contentTv = findViewById(R.id.dialog_version_update_content)
        this.updateTv = findViewById(R.id.dialog_version_update_update)
        this.forgetTv = findViewById(R.id.dialog_version_update_forget)

        // Empty values keep the layout's default text; the version gets a "V" prefix, so "1.2.0"
        // shows as "V1.2.0".
        if (!versionStr.isNullOrEmpty()) this.versionTv?.text = "V"+versionStr
        if (!contentStr.isNullOrEmpty()) this.contentTv?.text = contentStr
        if (!isShowForget) {
            forgetTv?.setGone()
        }
        // The callback runs before dismiss; with no callback set, the button only closes the
        // dialog.
        updateTv?.setOnClickListener {
            click?.onConfirmClick()
            dismiss()
        }

        forgetTv?.setOnClickListener {
            click?.onForgetClick()
            dismiss()
        }
    }
}
