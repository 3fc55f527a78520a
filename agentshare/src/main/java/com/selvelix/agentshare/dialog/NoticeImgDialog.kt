/*
 * Shows a dialog holding one image that Glide loads from a URL, and a tap on the image calls the
 * callback and closes the dialog. setClick supplies the listener and the URL together, and
 * initView reads the URL once during onCreate.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.selvelix.agentshare.R

class NoticeImgDialog (context: Context) : Dialog(context, R.style.CustomDialog) {

    private var imgUrl = ""
    private var displayMetrics: DisplayMetrics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_image)

        disWindow()
        initView()
    }

    /**
     * 图片点击的监听
     */
    private var click: ButtonClick? = null

    /**
     * The URL is read only when the view is built, so calling this after the dialog was first
     * created does not reload the image.
     */
    fun setClick(mClick: ButtonClick,imgUrl: String) {
        this.click = mClick
        this.imgUrl = imgUrl
    }

    interface ButtonClick {
        fun onConfirmClick()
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
        lp?.width = outMetrics.widthPixels
        window?.attributes = lp

        val image = findViewById<ImageView>(R.id.img)
        // Glide loads the image asynchronously and sets it on the ImageView when it is ready, tied
        // to the dialog's context.
        Glide.with(context).load(imgUrl).into(image)

        // The image itself acts as the confirm control: the callback runs first and the dialog is
        // dismissed afterwards.
        image.setOnClickListener {
            click?.onConfirmClick()
            dismiss()
        }
    }

}
