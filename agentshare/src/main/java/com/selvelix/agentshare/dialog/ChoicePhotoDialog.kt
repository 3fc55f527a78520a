/*
 * Presents a bottom dialog with camera, photo and cancel entries, using the dialog_choice_photo
 * layout and the SignalDialog theme. Handlers set through cameraOnClick and photoOnClick are
 * called with the tapped view, and then the dialog dismisses. An entry without a handler only
 * dismisses the dialog.
 */
package com.selvelix.agentshare.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.selvelix.agentshare.R

class ChoicePhotoDialog(context: Context): BaseDialog(context, R.style.SignalDialog) {

    private lateinit var tvCamera:TextView
    private var onclickCamera: ((view:View) -> Unit)? = null

    private lateinit var tvPhoto:TextView
    private var onclickPhoto: ((view:View) -> Unit)? = null

    override fun initView() {
        // A width of 1 gives the full display width (the width divided by 1, minus a pxW of 0f). A
        // height of 0 gives WRAP_CONTENT, and the window is anchored at the bottom.
        initLocation(Gravity.BOTTOM,1, 0)
        
        val tvCancel = findViewById<TextView>(R.id.tvCancel).findViewById<TextView>(com.rsr.xiudian.R.id.tvCancel)
        tvCancel.setOnClickListener { dismiss() }

        tvCamera = findViewById(R.id.tvCamera)
        tvCamera.setOnClickListener {
            onclickCamera?.invoke(tvCamera)
            dismiss()
        }

        tvPhoto = findViewById(R.id.tvPhoto)
        tvPhoto.setOnClickListener {
            onclickPhoto?.invoke(tvPhoto)
            dismiss()
        }
    }

    fun cameraOnClick(onclick: (view:View) -> Unit):ChoicePhotoDialog{
        onclickCamera = onclick
        return this
    }

    fun photoOnClick(onclick: (view:View) -> Unit):ChoicePhotoDialog{
        onclickPhoto = onclick
        return this
    }

    override fun initDialogLayout(): Int {
        return R.layout.dialog_choice_photo
    }


}
