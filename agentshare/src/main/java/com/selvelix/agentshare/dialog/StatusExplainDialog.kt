/*
 * Shows a centered, full-width dialog that explains eight status kinds, each as one sample cell in
 * a RecyclerView grid, and closes when the confirm text is tapped. onCreate inflates the layout,
 * then initView sizes the window, fills a HorizontalAdapter with eight placeholder items and picks
 * the number of grid columns. Each cell's content comes only from its adapter position, which
 * setType maps to a fixed background, label text and name text. The vertical flag is copied into
 * the adapter and changes both the column count and the cell size, so it must be set before the
 * dialog is first shown.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelix.agentshare.R

/**
 * Uses the CustomDialog theme; the view fields are filled only in initView, so they stay null
 * until onCreate has run.
 */
class StatusExplainDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    private var displayMetrics: DisplayMetrics? = null
    private var recyclerView: RecyclerView? = null
    private var confirmTv: TextView? = null
    /**
     * Selects the compact form: four columns of fixed-size cells instead of two columns sized by
     * the item layout. It is read only once, inside initView.
     */
    private var isVertical = false

    /**
     * Takes effect only when called before onCreate; a later call changes the field, but the
     * adapter and layout manager that were already built keep the old value.
     */
    fun setVertical(vertical: Boolean) {
        this.isVertical = vertical
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_status_explain)
        // The content view has to be set first, because initView finds the confirm text and the
        // RecyclerView inside it.
        disWindow()
        initView()
    }

    /**
     * Stores the default display's metrics in displayMetrics; if the window or its window manager
     * is null, the field holds a fresh, unfilled DisplayMetrics.
     */
    private fun disWindow() {
        val display = this.window?.windowManager?.defaultDisplay
        val metrics = DisplayMetrics()
        displayMetrics = metrics
        display?.getMetrics(metrics)
    }

    /**
     * Relies on the content view set in onCreate for every lookup; each call builds a new adapter
     * and a new click listener.
     */
    fun initView() {
        val dm = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(dm)
        val attr =
            window?.attributes
        attr?.windowAnimations = R.style.BottomInAndOutStyle
        window?.setGravity(Gravity.CENTER)
        // The window takes the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display. The height is left to the theme and layout, and the change only takes effect
        // when the attributes are written back on the next line.
        attr?.width =dm.widthPixels
        window?.attributes = attr
        confirmTv = findViewById(R.id.status_explain_dialog_confirm)
        recyclerView = findViewById(R.id.status_explain_dialog_recy)
        val adapter = HorizontalAdapter()
        // Eight empty strings serve only as placeholders: the adapter ignores the item value and
        // builds each cell from its position, so this count must match the eight cases in setType.
        for (i in 1..8) {
            adapter.addData("")
        }
        adapter.setVertical(isVertical)
        // With eight cells, four columns give two rows and two columns give four rows.
        if (isVertical) {
            recyclerView?.layoutManager = GridLayoutManager(context, 4)
        } else {
            recyclerView?.layoutManager = GridLayoutManager(context, 2)
        }
        recyclerView?.adapter = adapter
        confirmTv?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Binds the eight sample cells. It is a nested class, not an inner one, so it reaches
     * resources through the adapter's own context property.
     */
    class HorizontalAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_horizontal_explain_item) {

        private var isVertical = false

        fun setVertical(vertical: Boolean) {
            this.isVertical = vertical
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            // Cells are keyed by position: adapterPosition 0 becomes type 1 and 7 becomes type 8.
            // A holder with no position (-1) gives type 0, which matches no case, so only the
            // alpha reset is applied.
            setType(holder.adapterPosition + 1, holder)
            if (isVertical) {
                val deviceExplainItemRl =
                    holder.itemView.findViewById<RelativeLayout>(R.id.device_explain_item_rl)
                // The !! throws if the item layout has no view with this RelativeLayout id.
                val layoutParams = deviceExplainItemRl!!.layoutParams
                // Fixes the cell container at 60dp tall by 22dp wide, converted to pixels with the
                // screen density and truncated by toInt. At density 2.0 that is 120 by 44 pixels;
                // at 2.75 it is 165 by 60, since 60.5 is truncated.
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    60f,
                    context.resources.displayMetrics
                ).toInt()
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    22f,
                    context.resources.displayMetrics
                ).toInt()
                deviceExplainItemRl.layoutParams = layoutParams
            }
        }

        /**
         * For each type it sets the label's background shape, the container's stroke background
         * and the two texts. Types 1 to 8 each have one case, and any other value changes nothing
         * except the alpha.
         */
        private fun setType(type: Int, holder: BaseViewHolder) {
            // Alpha is reset on every bind, so a recycled label starts fully opaque.
            holder.itemView.findViewById<TextView>(R.id.device_explain_item_label).alpha = 1f
            when (type) {
                //正常宝
                1 -> {
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setBackgroundResource(R.drawable.top_bottom_gradient)
                    holder.itemView.findViewById<RelativeLayout>(R.id.device_explain_item_rl)
                        .setBackgroundResource(R.drawable.stroke_1dp_2266fe)
                    // Types 1 and 2 clear the label text and, unlike the other types, leave its
                    // text color as it was.
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label).text =
                        ""
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_name).text =
                        "正常宝"
                }
                //无宝
                2 -> {
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setBackgroundResource(R.drawable.radius_20_f0f1f5_shape)
                    holder.itemView.findViewById<RelativeLayout>(R.id.device_explain_item_rl)
                        .setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label).text =
                        ""
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_name).text =
                        "无宝"
                }
                //被锁宝
                3 -> {
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setBackgroundResource(R.drawable.top_bottom_gradient)
                    holder.itemView.findViewById<RelativeLayout>(R.id.device_explain_item_rl)
                        .setBackgroundResource(R.drawable.stroke_1dp_2266fe)
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label).text =
                        "被锁宝"
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setTextColor(Color.parseColor("#ffffff"))
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_name).text =
                        "被锁宝"
                }
                //他人宝
                4 -> {
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setBackgroundResource(R.drawable.radius_20_e6e6e6_shape)
                    holder.itemView.findViewById<RelativeLayout>(R.id.device_explain_item_rl)
                        .setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label).text =
                        "他人宝"
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setTextColor(Color.parseColor("#666666"))
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_name).text =
                        "他人宝"
                }
                //低电量
                5 -> {
                    // From type 5 on, each label gets its own shape and white text. The container
                    // uses the grey stroke in every case except type 6, which has its own stroke
                    // drawable.
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setBackgroundResource(R.drawable.radius_20_faad3a_shape)
                    holder.itemView.findViewById<RelativeLayout>(R.id.device_explain_item_rl)
                        .setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label).text =
                        "低电量"
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setTextColor(Color.parseColor("#ffffff"))
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_name).text =
                        "低电量宝"
                }
                //疑故障
                6 -> {
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setBackgroundResource(R.drawable.radius_20_ff5557_shape)
                    holder.itemView.findViewById<RelativeLayout>(R.id.device_explain_item_rl)
                        .setBackgroundResource(R.drawable.stroke_1dp_ff5557)
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label).text =
                        "疑故障"
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setTextColor(Color.parseColor("#ffffff"))
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_name).text =
                        "疑似故障宝"
                }
                //未识别
                7 -> {
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setBackgroundResource(R.drawable.radius_20_aaaaaa_shape)
                    holder.itemView.findViewById<RelativeLayout>(R.id.device_explain_item_rl)
                        .setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label).text =
                        "未识别"
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setTextColor(Color.parseColor("#ffffff"))
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_name).text =
                        "宝无法识别"
                }
                //防盗保护
                8 -> {
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setBackgroundResource(R.drawable.radius_20_02bc8b_shape)
                    holder.itemView.findViewById<RelativeLayout>(R.id.device_explain_item_rl)
                        .setBackgroundResource(R.drawable.stroke_1dp_cccccc)
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label).text =
                        "保护中"
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_label)
                        .setTextColor(Color.parseColor("#ffffff"))
                    holder.itemView.findViewById<TextView>(R.id.device_explain_item_name).text =
                        "防盗保护中"
                }
            }
        }
    }

}
