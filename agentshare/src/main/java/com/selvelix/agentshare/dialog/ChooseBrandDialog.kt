/*
 * Shows a centered, full-width dialog that lists brands so the user can pick one and confirm it.
 * The constructor's list goes to BrandAdapter, which remembers the tapped row and highlights it.
 * The confirm button reads that row back out of the same list and passes its brandCode to the
 * ButtonClick given through setClick. Without setClick both buttons only dismiss the dialog.
 */
package com.selvelix.agentshare.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.BrandBean

class ChooseBrandDialog(context: Context, list: ArrayList<BrandBean>) :
  Dialog(context, R.style.CustomDialog) {

  private var displayMetrics: DisplayMetrics? = null

  private var mList: ArrayList<BrandBean>? = list

  var adapter: BrandAdapter? = null

  private var click: ButtonClick? = null

  fun setClick(mClick: ButtonClick) {
    click = mClick
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_choose_brand)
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

    val confirmBt = findViewById<MaterialButton>(R.id.btnCommit)
    val view = findViewById<ImageView>(R.id.choose_brand_close)
    confirmBt?.setOnClickListener {
      // The index comes from the adapter's chosen row, and an empty string is sent when that brand
      // has no brandCode.
      val brandCode = mList?.get(adapter?.position ?: 0)?.brandCode
      click?.onConfirmClick(brandCode ?: "")
      dismiss()
    }
    view?.setOnClickListener {
      click?.oCancelClick()
      dismiss()
    }
    val recyclerView = findViewById<RecyclerView>(R.id.choose_brand_recy)
    recyclerView.layoutManager = LinearLayoutManager(context)
    adapter = BrandAdapter()
    adapter?.setNewInstance(mList!!)
    // The lambda's own adapter parameter hides the field, so this.adapter reaches BrandAdapter.
    // The first tap on any row enables confirm.
    adapter?.setOnItemClickListener { adapter, view, position ->
      this.adapter?.choosePosition(position)
      confirmBt.isEnabled = true
    }
    recyclerView.adapter = adapter
  }

  class BrandAdapter : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.item_brand_choose) {

    /**
     * -1 stands for no row chosen, and only choosePosition changes it.
     */
    var position = -1
      private set

    fun choosePosition(position: Int) {
      this.position = position
      // Rebinding every row clears the old highlight and shows the new one.
      notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BrandBean) {
      val view = holder.itemView.findViewById<LinearLayout>(R.id.choose_brand_item)
      // The row container's selected state drives its highlight, set only for the row whose
      // adapter position equals position.
      view.isSelected = holder.adapterPosition == position
      holder.itemView.findViewById<TextView>(R.id.item_choose_brand_name).text = item.brandName
    }

  }

  interface ButtonClick {
    fun onConfirmClick(brandCode: String)

    fun oCancelClick()
  }
}
