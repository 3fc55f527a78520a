/*
 * Shows a centered, full-width dialog with a title, a vertical list of tip entries, and either one
 * confirm button or a confirm/cancel pair. setTextAndType and setClick store the caller's texts,
 * mode, entries and listener. onCreate sets the layout, then initView applies those values, fills
 * a TipsListAdapter with the stored entries and attaches it to the RecyclerView. Each entry is
 * drawn as one text with its title in bold followed by its content. Buttons call the listener, if
 * set, and then dismiss the dialog.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.TipsBean

class TipsListDialog(context: Context) : Dialog(
    context, R.style.CustomDialog
) {
    private var displayMetrics: DisplayMetrics? = null


    private var cancelTv: TextView? = null

    private var confirmTv: TextView? = null

    private var confirmDoubleTv: TextView? = null

    private var recyclerView: RecyclerView? = null

    private var titleTv: TextView? = null

    private var linearLayout: LinearLayout? = null

    private var confirmStr: String = ""

    private var cancelStr: String = ""

    private var titleStr: String = ""

    private var num: NUM = NUM.ONE


    /**
     * The dialog owns this list. Items are copied into it from the caller's list and handed to the
     * adapter in initView.
     */
    private val list = ArrayList<TipsBean>()

    enum class NUM {
        ONE, TWO
    }


    private var click: ButtonClick? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_list_tips)
        disWindow()
        initView()
    }

    fun setClick(mClick: ButtonClick) {
        this.click = mClick
    }

    /**
     * Call this before the dialog is first shown, because initView reads these fields only once,
     * from onCreate. Entries are appended to those already held, so a second call adds to the
     * first list instead of replacing it. Null texts become empty strings.
     */
    fun setTextAndType(
        titleStr: String? = "",
        confirm: String? = "",
        cancel: String? = "",
        num: NUM = NUM.ONE,
        list: List<TipsBean>
    ) {
        this.titleStr = titleStr ?: ""
        this.confirmStr = confirm ?: ""
        this.cancelStr = cancel ?: ""
        this.num = num
        this.list.addAll(list)
    }


    private fun disWindow() {
        val wm = window?.windowManager
        val d = wm?.defaultDisplay// 获取屏幕宽、高用
        displayMetrics = DisplayMetrics().apply {
            d?.getMetrics(this)
        }
    }

    fun initView() {
        val window = window
        val wm: WindowManager? = window?.windowManager
        val d: Display? = wm?.defaultDisplay // 获取屏幕宽、高用
        val size = DisplayMetrics()
        d?.getMetrics(size)
        var lp = window?.attributes
        lp?.windowAnimations = R.style.BottomInAndOutStyle //设置窗口弹出动画
        window?.setGravity(Gravity.CENTER)

        lp?.width = size.widthPixels // 设置宽度
        window?.attributes = lp

        confirmTv = findViewById(R.id.tips_list_dialog_confirm)
        titleTv = findViewById(R.id.tips_list_dialog_title)
        confirmDoubleTv = findViewById(R.id.tips_list_dialog_double_confirm)
        linearLayout = findViewById(R.id.tips_list_dialog_double_ll)
        cancelTv = findViewById(R.id.tips_list_dialog_double_cancel)
        recyclerView = findViewById(R.id.tips_list_dialog_recy)

        // Empty texts keep the layout's defaults. The confirm text goes on both confirm views so
        // it shows in either mode.
        if (!confirmStr.isNullOrEmpty()) {
            confirmTv?.text = confirmStr
            confirmDoubleTv?.text = confirmStr
        }
        if (!titleStr.isNullOrEmpty()) {
            titleTv?.text = titleStr
        }

        if (!cancelStr.isNullOrEmpty()) {
            cancelTv?.text = cancelStr
        }

        // ONE hides the two-button row and shows the single confirm, and TWO does the reverse.
        if (num == NUM.ONE) {
            linearLayout?.visibility = View.GONE
            confirmTv?.visibility = View.VISIBLE
        } else {
            linearLayout?.visibility = View.VISIBLE
            confirmTv?.visibility = View.GONE
        }

        // The listener runs first, then dismiss. Without a listener, a tap just closes the dialog.
        confirmTv?.setOnClickListener {
            click?.onConfirmClick()
            dismiss()
        }
        confirmDoubleTv?.setOnClickListener {
            click?.onConfirmClick()
            dismiss()
        }
        cancelTv?.setOnClickListener {
            click?.onCancelClick()
            dismiss()
        }

        // The adapter takes the entries from list at this point. A LinearLayoutManager with its
        // default vertical orientation stacks them from top to bottom.
        val adapter = TipsListAdapter()
        adapter.addData(list)
        val layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter

    }



    interface ButtonClick {
        fun onConfirmClick()
        fun onCancelClick()
    }

    /**
     * This adapter is nested rather than inner, so it holds no reference to the dialog. Each row
     * is bound from one TipsBean.
     */
    class TipsListAdapter: BaseQuickAdapter<TipsBean, BaseViewHolder>(R.layout.item_tips_list) {
        override fun convert(holder: BaseViewHolder, item: TipsBean) {
            // Title and content are joined into one string, and the bold span covers only the
            // first title.length characters. For example, the title "Note: " with the content
            // "Check the code" gives 20 characters, with indexes 0 to 5 in bold.
            val string = SpannableString(item.title + item.content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            string.setSpan(boldSpan, 0, item.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The item's own gravity is applied to the row's text view along with its styled text.
            holder.itemView.findViewById<TextView>(R.id.tips_list_item_name).gravity = item.gravity
            holder.itemView.findViewById<TextView>(R.id.tips_list_item_name).text = string

        }

    }
}
