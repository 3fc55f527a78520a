/*
 * Shows a bottom-anchored, full-width dialog with a two-column grid of staff actions. An action
 * appears only when UserStorage reports its permission string. Tapping an item turns its action
 * key into an integer code, passes that code to the ButtonClick set through setClick, and then
 * closes the dialog. onCreate sets the content view before initView runs, so the view lookups
 * resolve against dialog_staff_edit.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ToolsItemBean
import com.selvelix.agentshare.db.UserStorage

class StaffEditDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    /**
     * Receives the code for the tapped action: 1 base, 2 account, 3 merchant, 4 order, 5
     * permission, 7 delete, 8 pop.
     */
    interface ButtonClick {
        fun onClick(type: Int)
    }

    /**
     * Stays null until setClick is called; while null, tapping an item only dismisses the dialog.
     */
    private var click: ButtonClick? = null
    private var displayMetrics: DisplayMetrics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because findViewById searches this layout and would find none
        // of its views otherwise.
        setContentView(R.layout.dialog_staff_edit)
        disWindow()
        initView()
    }

    fun setClick(mClick: ButtonClick) {
        click = mClick
    }

    private fun disWindow() {
        val dis: Display? = window?.windowManager?.defaultDisplay
        val metrics = DisplayMetrics()
        displayMetrics = metrics
        dis?.getMetrics(metrics)
    }

    fun initView() {
        val display = window?.windowManager?.defaultDisplay
        val metrics = DisplayMetrics()
        display?.getMetrics(metrics)
        // Takes the window attributes, sets the animation and the full display width on them, then
        // writes them back at the end so the changes take effect.
        val params = window?.attributes
        params?.windowAnimations = R.style.BottomInAndOutStyle
        window?.setGravity(Gravity.BOTTOM)
        params?.width = metrics.widthPixels
        window?.attributes = params
        // Only actions the current user is permitted to perform are shown
        val toolsList: MutableList<ToolsItemBean> = ArrayList()
        // The order of these checks fixes the order of the grid; e.g. if only add99 and add105 are
        // granted, the grid shows account first, then delete.
        if (UserStorage.isHasPermission("console:sys:company:add98"))
            toolsList.add(ToolsItemBean(R.mipmap.ic_staff_edit_info, "基础信息", "base"))
        if (UserStorage.isHasPermission("console:sys:company:add99"))
            toolsList.add(ToolsItemBean(R.mipmap.ic_staff_edit_status, "账号状态", "account"))
        if (UserStorage.isHasPermission("console:sys:company:add100"))
            toolsList.add(ToolsItemBean(R.mipmap.ic_staff_edit_shop, "铺货商户", "merchant"))
        if (UserStorage.isHasPermission("console:sys:company:add102"))
            toolsList.add(ToolsItemBean(R.mipmap.ic_staff_edit_order, "订单管理", "order"))
        if (UserStorage.isHasPermission("console:sys:company:add103"))
            toolsList.add(ToolsItemBean(R.mipmap.ic_staff_edit_permission, "订单权限", "permission"))
        if (UserStorage.isHasPermission("console:sys:company:add101"))
            toolsList.add(
                ToolsItemBean(
                    R.mipmap.icon_pop_permission,
                    "弹宝权限",
                    "pop"
                )
            )
        if (UserStorage.isHasPermission("console:sys:company:add105"))
            toolsList.add(ToolsItemBean(R.mipmap.ic_staff_edit_delete, "删除", "delete"))
        // The cancel button closes the dialog without calling the listener.
        findViewById<MaterialButton>(R.id.staff_edit_dialog_cancel).setOnClickListener { dismiss() }
        val mAdapter = StaffEditAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.dialog_staff_edit_ry)
        // The items go into the adapter's data before the adapter is attached, so the first layout
        // pass already shows them.
        mAdapter.data.addAll(toolsList)
        val gridLayoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = mAdapter
        // The position indexes toolsList, which holds the same items in the same order as the
        // adapter data, so position 0 is the first permitted action.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (toolsList[position].action) {
                "base" -> click?.onClick(1)
                "account" -> click?.onClick(2)
                "merchant" -> click?.onClick(3)
                "order" -> click?.onClick(4)
                "permission" -> click?.onClick(5)
                "log" -> click?.onClick(6)
                "delete" -> click?.onClick(7)
                "pop" -> click?.onClick(8)
            }
            // Runs after every tap, including one whose key matches no branch.
            dismiss()
        }
    }


    class StaffEditAdapter :
        BaseQuickAdapter<ToolsItemBean, BaseViewHolder>(R.layout.dialog_staff_edit_item) {

        /**
         * Binds each item's icon resource and label into the cell's views.
         */
        override fun convert(holder: BaseViewHolder, item: ToolsItemBean) {
            holder.getView<ImageView>(R.id.dialog_staff_edit_item_icon)
                .setImageResource(item.imgId)
            holder.getView<TextView>(R.id.dialog_staff_edit_item_name).text = item.name
        }
    }
}
