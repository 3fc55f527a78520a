/*
 * Shows a centered, full-width dialog for picking one of the six most recent months, laid out as a
 * four-column grid under a year title. initData fills the grid for the current year and enables
 * only the months in that window. When the window reaches into the previous year, the left arrow
 * swaps in that year's months and the right arrow calls initData to come back. dateStr holds the
 * pending choice as year-month with a two-digit month. It starts at the current month, changes on
 * each tap and is passed to ButtonClick on confirm.
 */
package com.selvelix.agentshare.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.MonthChooseBean
import java.util.Calendar

class ChooseMonthDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

  private var displayMetrics: DisplayMetrics? = null
  private var recyclerView: RecyclerView? = null
  private var adapter: MonthAdapter? = null
  private var dateStr = ""
  private var confirmTv: TextView? = null
  private var cancelTv: TextView? = null
  private var leftIv: ImageView? = null
  private var yearTitle: TextView? = null
  private var rightIv: ImageView? = null
  private var click: ButtonClick? = null

  fun setClick(mClick: ButtonClick) {
    click = mClick
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_month_choose)
    disWindow()
    initView()
  }

  private fun disWindow() {
    val dis: Display? = window?.windowManager?.defaultDisplay
    displayMetrics = DisplayMetrics()
    dis?.getMetrics(displayMetrics)
  }

  @SuppressLint("DefaultLocale")
  fun initView() {
    val mWindow = window

    val dis = window?.windowManager?.defaultDisplay
    val mDisplayMetrics = DisplayMetrics()
    dis?.getMetrics(mDisplayMetrics)

    // The window takes the display's full pixel width and the bottom-in-and-out animation, and the
    // attributes are written back so the changes apply.
    val lp = mWindow?.attributes
    lp?.windowAnimations = R.style.BottomInAndOutStyle
    mWindow?.setGravity(Gravity.CENTER)
    lp?.width = mDisplayMetrics.widthPixels
    mWindow?.attributes = lp

    confirmTv = findViewById(R.id.dialog_month_choose_confirm)
    leftIv = findViewById(R.id.dialog_month_choose_left)
    rightIv = findViewById(R.id.dialog_month_choose_right)
    yearTitle = findViewById(R.id.dialog_month_choose_year)
    cancelTv = findViewById(R.id.dialog_month_choose_cancel)

    confirmTv?.setOnClickListener {
      click?.onConfirmClick(dateStr)
      dismiss()
    }
    cancelTv?.setOnClickListener {
      click?.onCancelClick()
      dismiss()
    }
    adapter = MonthAdapter()
    recyclerView = findViewById(R.id.dialog_month_choose_recy)
    recyclerView?.layoutManager = GridLayoutManager(context, 4)
    recyclerView?.adapter = adapter

    // The lambda's adapter parameter hides the field, so this.adapter is used. The tapped month
    // number is padded to two digits and prefixed with the shown year, so tapping 3 under year Y
    // gives Y-03.
    adapter?.setOnItemClickListener { adapter, view, position ->
      this.adapter?.position = position
      this.adapter?.notifyDataSetChanged()
      var dateStr = "" + this.adapter?.data?.get(position)?.dateStr
      if ((this.adapter?.data?.get(position)?.dateStr ?: 0) < 10) {
        dateStr = "0$dateStr"
      }
      this.dateStr = "${yearTitle?.text}-$dateStr"
    }

    initData()

  }

  private fun initData() {
    // Clearing first lets the right arrow call this again and rebuild the current year from
    // scratch.
    adapter?.data?.clear()
    val year = Calendar.getInstance().get(Calendar.YEAR)
    val month = Calendar.getInstance().get(Calendar.MONTH) + 1
    val monthList = ArrayList<MonthChooseBean>()

    // 只有最近6个月可选
    for (i in 1..12) {
      val month_item = MonthChooseBean()
      // Enables months month-5 through month. In August (8) months 3 to 8 are enabled. In March
      // (3) only months 1 to 3 are, which leaves three for the previous year.
      if (i > month - 6 && i <= month) {
        month_item.isCanClick = true
      }
      month_item.dateStr = i
      monthList.add(month_item)
    }

    dateStr = "$year-" + if (month >= 10) "$month" else "0$month"
    adapter?.data?.addAll(monthList)
    // Preselects the current month, whose grid index is one less than its number.
    adapter?.position = month - 1
    adapter?.notifyDataSetChanged()
    yearTitle?.text = "$year"
    // From June on, all six months fall in this year, so neither arrow is needed.
    if (month >= 6) {
      leftIv?.visibility = View.GONE
      rightIv?.visibility = View.GONE

    } else {
      leftIv?.visibility = View.VISIBLE
      rightIv?.visibility = View.GONE
      // 切换到上一年，补足最近6个月中属于上一年的月份
      leftIv?.setOnClickListener {
        yearTitle?.text = "${year - 1}"
        monthList.clear()
        for (i in 1..12) {
          val month_item = MonthChooseBean()
          // Enables the last 6 - month months of the previous year. With month 3 the test is i >
          // 9, so months 10 to 12 are enabled, and with January to March they make six.
          if (i > month + 6) {
            month_item.isCanClick = true
          }
          month_item.dateStr = i
          monthList.add(month_item)
        }
        adapter?.data?.clear()
        adapter?.data?.addAll(monthList)
        // Index month + 6 holds month number month + 7, the first enabled month, and dateStr is
        // set to match. With month 3 both point at month 10.
        adapter?.position = month + 6
        adapter?.notifyDataSetChanged()
        dateStr =
          "${year - 1}-" + if (month + 7 >= 10) "${month + 7}" else "0${month + 7}"
        leftIv?.visibility = View.GONE
        rightIv?.visibility = View.VISIBLE
        // This listener is set each time the left arrow runs. initData hides the right arrow again
        // and reattaches the left arrow's listener.
        rightIv?.setOnClickListener {
          initData()
        }
      }
    }

  }

  class MonthAdapter : BaseQuickAdapter<MonthChooseBean, BaseViewHolder>(R.layout.item_month_choose) {

    /**
     * Index of the highlighted month. The dialog writes it directly and then calls
     * notifyDataSetChanged.
     */
    var position = 0
    override fun convert(holder: BaseViewHolder, item: MonthChooseBean) {
      // Items outside the six-month window are disabled, and only the item at position is marked
      // selected.
      holder.itemView.isEnabled = item.isCanClick
      holder.itemView.isSelected = holder.adapterPosition == position
      holder.itemView.findViewById<TextView>(R.id.item_month_choose_name).text =
        "${item.dateStr}月"
    }

  }

  interface ButtonClick {

    fun onConfirmClick(date: String)

    fun onCancelClick()

  }

}
