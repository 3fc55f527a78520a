/*
 * Title bar that inflates its binding straight into itself and reads the title attribute at
 * construction. The back button is wired to an Activity through either bindBack or bindFinish;
 * both set the same button's click listener, so the last call wins.
 */
package com.garnotor.sonata.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnotor.sonata.R
import com.garnotor.sonata.databinding.TitleBarBinding
import com.garnotor.sonata.utils.CommonUtil

class TitleBar(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        // If the layout gives no title attribute, the default title text is shown instead.
        val title = array.getString(R.styleable.TitleBar_title).let { it ?: "标题" }
        title(title)
        array.recycle()
    }

    fun title(title: CharSequence) {
        binding.title.text = title
    }

    fun bindBack(activity: Activity) {
        binding.back.setOnClickListener {
            // Repeated taps that isFastClick rejects are dropped, so the back action does not fire
            // twice.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            activity.onBackPressed()
        }
    }

    fun bindFinish(activity: Activity) {
        // Unlike bindBack, this has no fast-click guard and calls finish directly instead of the
        // back handling.
        binding.back.setOnClickListener { activity.finish() }
    }

    /** 设置返回按钮显示类型 INVISIABLE:隐藏可显示 GONE：隐藏 VISIABLE:可见*/
    fun setBackVisibility(visibility: Int){
        // Expects one of the View visibility constants.
        binding.back.visibility = visibility
    }
}
