/*
 * Explains a permission in a dialog built on BaseDialog, and sends the integer type stored by
 * setType back to a listener when the confirm text is tapped, then dismisses.
 */
package com.selvelix.agentshare.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.selvelix.agentshare.R

class PermissionExplainDialog(context:Context):BaseDialog(context, R.style.CustomDialog) {

    private var type:Int = 0
    private var onClickListener:OnClickListener?=null

    fun setType(type:Int){
        this.type = type
    }

    override fun initDialogLayout(): Int {
        return R.layout.dialog_permission_explain
    }

    override fun initView() {
        initLocation(Gravity.CENTER,1,0)

        // The type is read when the tap happens, so setType only needs to run before the user
        // confirms, and the dialog closes even when no listener is set.
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            onClickListener?.onConfirmClick(type)
            this.dismiss()
        }
    }

    fun setOnClickListener(onClickListener:OnClickListener){
        this.onClickListener = onClickListener
    }

    interface OnClickListener{
        fun onConfirmClick(type:Int)
    }
}
