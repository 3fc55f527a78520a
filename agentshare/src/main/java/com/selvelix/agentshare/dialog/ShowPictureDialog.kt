/*
 * Shows one image, loaded from imgUrl with Glide, in a centered dialog that closes when the image
 * or the layout around it is tapped. setData must be called before initView runs, because the URL
 * is read only there.
 */
package com.selvelix.agentshare.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.selvelix.agentshare.R

class ShowPictureDialog(context: Context) : BaseDialog(context, R.style.SignalDialog) {

    var imgUrl = ""
    fun setData(imgUrl: String) {
        this.imgUrl = imgUrl
    }

    override fun initView() {
        initLocation(Gravity.CENTER, 1, 1)
        findViewById<View>(R.id.dialog_show_picture_layout).setOnClickListener {
            dismiss()
        }
        val img = findViewById<ImageView>(R.id.img)
        img.setOnClickListener {
            dismiss()
        }
        Glide.with(context).load(imgUrl).into(img)
    }

    override fun initDialogLayout(): Int {
        return R.layout.dialog_show_picture
    }
}
