/*
 * Binds one day cell of a calendar grid that lays out seven cells per row, which is why every edge
 * check uses position modulo seven. Each bind first resets colours, backgrounds and both connector
 * views, then styles the cell from the item's timeType. The isShow flag decides whether the marked
 * cells at timeType 2 and 3 show their connector views.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.DateTimeBean

/**
 * date - item
 */
class DateDayItemAdapter(
        res: Int = R.layout.item_date_day
) : BaseQuickAdapter<DateTimeBean, BaseViewHolder>(res, null) {
    /**
     * Read during binding, so a change affects only the rows that are bound after it is set.
     */
    var isShow: Boolean = false

    fun setIsShow(isShow: Boolean) {
        this.isShow = isShow
    }

    /**
     * Every style is reset first because cells are reused, and a cell could otherwise keep the
     * highlight or connector from an earlier day.
     */
    override fun convert(holder: BaseViewHolder, item: DateTimeBean) {
        holder.itemView.findViewById<TextView>(R.id.date_day_item_text).text = item.name
        holder.itemView.findViewById<View>(R.id.date_day_item_v1).visibility = View.GONE
        holder.itemView.findViewById<View>(R.id.date_day_item_v2).visibility = View.GONE
        // Items that can't be clicked get the grey text colour and the rest get the normal text
        // colour.
        if (!item.clickAble) holder.itemView.findViewById<TextView>(R.id.date_day_item_text).setTextColor(context.getColor(R.color.gray_cccccc))
        else holder.itemView.findViewById<TextView>(R.id.date_day_item_text).setTextColor(context.getColor(R.color.text_666666))
        holder.itemView.findViewById<RelativeLayout>(R.id.date_day_item_ll).setBackgroundResource(R.color.transparent)
        holder.itemView.findViewById<TextView>(R.id.date_day_item_text).setBackgroundResource(R.color.transparent)


       // A null timeType leaves the reset styling in place, and timeType 0 does the same.
       item.timeType?.run {
           when (this) {
               0 -> {
               }
               1 -> {
                   // Column 0 gets the left-rounded shape, column 6 gets the right-rounded shape,
                   // and the rest get a flat fill; position 13 gives 13 % 7 = 6, so it gets the
                   // right shape.
                   if (getItemPosition(item) % 7 == 0) holder.itemView.findViewById<RelativeLayout>(R.id.date_day_item_ll).setBackgroundResource(R.drawable.choose_time_left_shape) else if (getItemPosition(item) % 7 == 6) holder.itemView.findViewById<RelativeLayout>(R.id.date_day_item_ll).setBackgroundResource(R.drawable.choose_time_right_shape
                   ) else holder.itemView.findViewById<RelativeLayout>(R.id.date_day_item_ll).setBackgroundResource(R.color.color_e4ecfe)
                   holder.itemView.findViewById<TextView>(R.id.date_day_item_text).setBackgroundResource(R.color.transparent)
               }
               2 -> {
                   holder.itemView.findViewById<TextView>(R.id.date_day_item_text).setTextColor(context.getColor(R.color.white))
                   holder.itemView.findViewById<TextView>(R.id.date_day_item_text).setBackgroundResource(R.drawable.radius_30_2266fe_shape)
                   // The right-hand connector v2 is left hidden in the last column, because no
                   // cell follows it in that row.
                   if (isShow && getItemPosition(item) % 7 != 6) holder.itemView.findViewById<View>(R.id.date_day_item_v2).visibility = View.VISIBLE
               }
               3 -> {
                   holder.itemView.findViewById<TextView>(R.id.date_day_item_text).setTextColor(context.getColor(R.color.white))
                   holder.itemView.findViewById<TextView>(R.id.date_day_item_text).setBackgroundResource(R.drawable.radius_30_2266fe_shape)
                   // The left-hand connector v1 is left hidden in the first column, because no
                   // cell comes before it in that row.
                   if (isShow && getItemPosition(item) % 7 != 0) holder.itemView.findViewById<View>(R.id.date_day_item_v1).visibility = View.VISIBLE
               }
           }
       }

    }


}
