/*
 * A horizontally scrolling row of text tabs, each able to carry a device-model bean, where only
 * one tab is selected at a time. Call addTabs and then setUp once. setUp adds each tab to the
 * inner row, spaces them, and gives each one a click handler that moves the selected background
 * and reports the index. select goes through the same handler through a programmatic click.
 * currentPosition starts at -1, meaning no tab is selected.
 */
package com.selvelix.agentshare.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.DeviceModelBean

class PutGoodsTabLayout(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {

    /**
     * HorizontalScrollView takes a single child, so all tabs go inside this row.
     */
    private val root: LinearLayout = LinearLayout(context) // root container
    private var tabList: List<Tab>? = null
    private var tabSelectStateListener: ((Int) -> Unit)? = null
    var currentPosition: Int = -1
    /**
     * Read only during setUp, so changing it afterwards does not respace tabs that are already
     * added.
     */
    var tabInterval: Float = 10f // 单位为dp

    init {
        root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        addView(root)
    }

    /**
     * Only stores the list; nothing is shown until setUp.
     */
    fun addTabs(tabs: List<Tab>) {
        tabList = tabs
    }

    fun setUp() {
        tabList?.let { tabs ->
            for ((i, tab) in tabs.withIndex()) {
                tab.setOnClickListener {
                    // A click on the tab that is already selected does nothing, so the listener
                    // fires only when the selection changes.
                    if (currentPosition != i) {
                        if (currentPosition != -1) {
                            tabs[currentPosition].setSelectState(false)
                        }
                        currentPosition = i
                        tabs[currentPosition].setSelectState(true)
                        tabSelectStateListener?.invoke(currentPosition)
                    }
                }
                root.addView(tab)
                // The cast relies on each Tab having set LinearLayout.LayoutParams in its init.
                val params = tab.layoutParams as LinearLayout.LayoutParams
                // The first tab gets no left margin. With tabInterval 10, every later tab gets 10
                // dp converted to pixels.
                if (i != 0) params.leftMargin = ConvertUtils.dp2px(tabInterval)
                tab.layoutParams = params
            }
        }
    }

    /**
     * performClick runs the handler from setUp, so it does nothing before setUp. A position
     * outside the list throws.
     */
    fun select(position: Int) {
        tabList?.let {
            it[position].performClick()
        }
    }

    fun setOnTabSelectStateListener(l: (position: Int) -> Unit) {
        tabSelectStateListener = l
    }

    /**
     * Null for a missing or empty list; an out-of-range position on a non-empty list throws.
     */
    fun getTab(position: Int): Tab? {
        return if (tabList.isNullOrEmpty()) null else tabList!![position]
    }

    class Tab(context: Context) : AppCompatTextView(context) {

        var bean: DeviceModelBean? = null

        init {
            gravity = Gravity.CENTER
            // Every tab starts with the unselected background.
            setSelectState(false)
            val colorStateList = resources.getColorStateList(
                R.color.color_put_goods_tab, context.theme
            )
            setTextColor(colorStateList)
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        /**
         * Only the background changes here; the text colour comes from the colour state list set
         * in init.
         */
        internal fun setSelectState(select: Boolean) {
            if (select) setBackgroundResource(R.drawable.put_goods_tab_selected)
            else setBackgroundResource(R.drawable.put_goods_tab_unselected)
        }

        /**
         * Shows the model name and keeps the bean so the tab can be mapped back to its model.
         */
        fun bind(data: DeviceModelBean) {
            text = data.modelName
            bean =  data
        }

    }
}
