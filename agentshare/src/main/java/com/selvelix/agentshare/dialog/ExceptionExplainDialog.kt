/*
 * Shows a centred, full-width dialog listing three fixed explanations of power-bank status
 * categories (suspected fault, unrecognised, locked) in a vertical RecyclerView, with a confirm
 * text that closes it. The list is built entirely inside initView during onCreate, and there are
 * no setters, so the content cannot be changed from outside. ExceptionExplainAdapter binds each
 * ExceptionExplainBean's title and content into one row of the item layout.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.ExceptionExplainBean

class ExceptionExplainDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var confirmTv:TextView?=null
    private var recyclerView: RecyclerView?=null

    private var displayMetrics: DisplayMetrics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exception_explain)

        disWindow()
        initView()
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

        confirmTv = findViewById(R.id.exception_explain_dialog_confirm)
        recyclerView = findViewById(R.id.exception_explain_dialog_recy)

        // The rows appear in the order they are added here, and the data is filled before the
        // adapter is attached to the list.
        val adapter = ExceptionExplainAdapter()
        adapter.addData(ExceptionExplainBean("疑故障（疑似故障宝）：","大多是弹出失败或无法充电导致的，需检查充电宝是否能正常弹出、充电等，若检查有故障请回收处理。"))
        adapter.addData(ExceptionExplainBean("未识别（宝无法识别）：","大多是机柜仓位/宝的接触面污损等导致的，需先联系客服弹出后清洗机柜仓位/宝接触面，若清洗后仍不能识别，设备存在故障可报修！"))
        adapter.addData(ExceptionExplainBean("被锁宝（被锁宝）：","大多是充电宝有异常被手动锁宝，需检查充电宝是否能正常弹出、充电等，若检查都为正常可解锁！"))

        // Without a layout manager the RecyclerView would lay out no rows; a LinearLayoutManager
        // stacks them vertically.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        // Confirming only closes the dialog; no result is reported to the caller.
        confirmTv?.setOnClickListener{
            dismiss()
        }
    }


    class ExceptionExplainAdapter : BaseQuickAdapter<ExceptionExplainBean, BaseViewHolder>(R.layout.exception_explain_item){
        /**
         * BaseQuickAdapter calls this for each row it binds, and the two TextViews are looked up
         * by id on every bind.
         */
        override fun convert(holder: BaseViewHolder, item: ExceptionExplainBean) {
            holder.itemView.findViewById<TextView>(R.id.exception_explain_item_title).text = item.title
            holder.itemView.findViewById<TextView>(R.id.exception_explain_item_content).text = item.content
        }

    }

}
