/*
 * Provides a base dialog whose onCreate sets the subclass's layout, records the display metrics
 * and then calls initView. Subclasses therefore only supply a layout id and their view setup. The
 * initLocation overloads set the window gravity and size. The overloads that reach the
 * four-argument form read the lateinit displayMetrics field, so they only work after disWindow has
 * run inside onCreate, for example when called from initView.
 */
package com.selvelix.agentshare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.garnotor.sonata.utils.CommonUtil

abstract class BaseDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)


    abstract fun initView()


    @LayoutRes
    abstract fun initDialogLayout(): Int

    private lateinit var displayMetrics: DisplayMetrics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(initDialogLayout())
        disWindow()
        initView()
    }

    private fun disWindow() {
        val display = this.window?.windowManager?.defaultDisplay
        displayMetrics = DisplayMetrics()
        display?.getMetrics(displayMetrics)
    }

    /**
     * 设置弹窗的位置
     *
     * @param gravity 自定义位置
     */
    protected fun initLocation(gravity: Int) {
        // Passing 0 for both width and height takes the else branches of the four-argument form.
        // The width becomes the display width minus CommonUtil.dip2px(context, 0f), and the height
        // becomes WRAP_CONTENT.
        initLocation(gravity, 0, 0)
    }

    /**
     * 设置window属性
     *
     * @param gravity 自定义位置
     * @param width   自定义 width 1/width
     * @param height  自定义 高度
     */
    protected fun initLocation(gravity: Int, width: Int, height: Int) {
        initLocation(gravity, width, 0f, height)
    }

    /**
     * Reads fresh display metrics instead of using the field, sets the gravity and applies the
     * full display width. The height is left unchanged.
     */
    protected fun initLocation(gravity: Int, customH: Float) {
        val display = this.window?.windowManager?.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display?.getMetrics(displayMetrics)

        val lp = window?.attributes
        //设置window属性
        window?.setGravity(gravity)
        lp?.width = displayMetrics.widthPixels//宽度
        window?.attributes = lp

    }

    /**
     * 设置window属性
     *
     * @param gravity 自定义位置
     * @param width   自定义 （>0 屏幕宽度 / width ; 否则 屏幕宽度 - pxW(dp) ）
     * @param pxW     自定义 width 减法像素
     * @param height  自定义 高度
     */
    protected fun initLocation(gravity: Int, width: Int, pxW: Float, height: Int) {
        val lp = window?.attributes
        //设置window属性
        window?.setGravity(gravity)
        // A positive width divides the display width with integer division, then subtracts pxW as
        // raw pixels. For example, width 2 on a 1080-pixel display with pxW 40f gives 540 - 40 =
        // 500. A zero or negative width uses the display width minus CommonUtil.dip2px(context,
        // pxW) instead.
        if (width > 0) {
            var widthPixels = 0f
            if (width > 0) {

                widthPixels = (displayMetrics.widthPixels / width).toFloat()
            } else {
                widthPixels = displayMetrics.widthPixels.toFloat()
            }
            lp?.width = (widthPixels - pxW).toInt()//宽度
        } else {
            lp?.width = displayMetrics.widthPixels - CommonUtil.dip2px(context, pxW)//宽度
        }
        // A positive height divides the display height, so 2340 / 2 gives 1170. A negative height
        // uses the whole display height, and 0 means WRAP_CONTENT.
        if (height != 0) {
            var heightPixels = 0
            if (height > 0) {
                heightPixels = displayMetrics.heightPixels / height
            } else {
                heightPixels = displayMetrics.heightPixels
            }
            lp?.height = heightPixels
        } else {
            lp?.height =  ViewGroup.LayoutParams.WRAP_CONTENT
        }

        window?.attributes = lp
    }

    interface OnClickListener {
        fun onConfirmClick()
    }
}
