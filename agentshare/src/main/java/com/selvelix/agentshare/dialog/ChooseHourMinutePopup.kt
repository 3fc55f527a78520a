/*
 * Builds a full-screen popup with a transparent background and two wheels for choosing a start and
 * an end value, either hours of the day or minutes of the hour. The caller's one click listener is
 * attached to both the confirm text and the close image, so it must tell them apart by view id and
 * read the chosen range through data. A touch released above the panel dismisses the popup.
 */
package com.selvelix.agentshare.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.zyyoona7.wheel.WheelView

class ChooseHourMinutePopup(context: Activity, type: Int, itemsOnClick: View.OnClickListener) :
  PopupWindow(context) {

  private val startList = ArrayList<String>()
  private val endList = ArrayList<String>()
  private val sStartTime: WheelView<String>
  private val sEndTime: WheelView<String>
  private val mMenuView: View

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    mMenuView = inflater.inflate(R.layout.popup_choose_hour_minute, null)
    val btnConfirm = mMenuView.findViewById<View>(R.id.btConfirm) as TextView
    val ivTimeChoice = mMenuView.findViewById<View>(R.id.ivTimeChoice) as ImageView
    val title = mMenuView.findViewById<View>(R.id.title) as TextView
    sStartTime = mMenuView.findViewById<View>(R.id.sStartTime) as WheelView<String>
    sEndTime = mMenuView.findViewById<View>(R.id.sEndTime) as WheelView<String>

    // 确定按钮和关闭按钮
    btnConfirm.setOnClickListener(itemsOnClick)
    ivTimeChoice.setOnClickListener(itemsOnClick)

    // If type is 1, both wheels get 24 entries for 0 to 23. Any other type gives 60 entries for 0
    // to 59, each passed through CommonUtil.addZero.
    if (type == 1) {
      title.text = "选择每天调整的小时"

      for (i in 0..23) {
        startList.add(CommonUtil.addZero(i))
        endList.add(CommonUtil.addZero(i))
      }
    } else {
      title.text = "选择每小时调整的分钟"

      for (i in 0..59) {
        startList.add(CommonUtil.addZero(i))
        endList.add(CommonUtil.addZero(i))
      }
    }
    sStartTime.setData(startList)
    sEndTime.setData(endList)
    // 设置弹出窗体的View
    this.contentView = mMenuView
    // 设置弹出窗体的宽
    this.width = ViewGroup.LayoutParams.MATCH_PARENT
    // 设置弹出窗体的高
    this.height = ViewGroup.LayoutParams.MATCH_PARENT
    // 设置弹出窗体可点击
    this.isFocusable = true
    // 实例化一个ColorDrawable颜色为透明
    val dw = ColorDrawable(0x00000000)
    // 设置弹出窗体的背景
    this.setBackgroundDrawable(dw)
    // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
    mMenuView.setOnTouchListener { v, event ->
      val top = mMenuView.findViewById<View>(R.id.pop_layout).top
      val y = event.y.toInt()
      if (event.action == MotionEvent.ACTION_UP) {
        // top is measured inside mMenuView, the same frame as event.y, so a release above the
        // panel's top edge counts as outside it.
        if (y < top) {
          dismiss()
        }
      }
      // Returning true marks each touch that reaches the root view as handled.
      true
    }
    isClippingEnabled = true
  }

  /**
   * The two wheels' selected items are joined with a dash, so items a and b give a-b.
   */
  val data: String
    get() = sStartTime.selectedItemData + "-" + sEndTime.selectedItemData + ""

}
