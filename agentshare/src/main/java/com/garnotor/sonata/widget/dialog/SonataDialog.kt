/*
 * Base dialog whose subclasses supply only the content area. Title, state icon, button texts and
 * listeners are set fluently and stored in fields, then applied in onCreate once the binding
 * exists. Title and state set after onCreate also update the shown views. Button texts set later
 * are not applied, but listeners are read at click time, so later listeners do take effect.
 */
package com.garnotor.sonata.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.garnotor.sonata.R
import com.garnotor.sonata.databinding.DialogSonataBinding
import com.garnotor.sonata.utils.setVisible

// 经典样式Dialog
abstract class SonataDialog(context: Context) : AppCompatDialog(context) {
    /**
     * Null until onCreate inflates it, so setters use safe calls.
     */
    var binding: DialogSonataBinding? = null

    var title: String = "提示"
    private var positiveListener: ((SonataDialog) -> Unit)? = null
    private var bottomListener: ((SonataDialog) -> Unit)? = null
    var positiveText: CharSequence = "确定"
    var bottomText: CharSequence = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSonataBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initWindow()
        setCancelable(false) // 不可以点击外部关闭
        binding!!.tvTitle.text = title
        val content = provideContentLayout(layoutInflater, binding!!.contentContainer)
        binding!!.contentContainer.addView(content)
        // A state set before showing is applied here; otherwise the icon is left as the layout
        // defines it.
        state?.let { setState(binding!!.ivState, it) }
        // btn
        binding!!.btnPositive.text = positiveText
        binding!!.btnPositive.setOnClickListener {
            // The dialog is dismissed first, then the listener is called; the listener is read
            // from the field at click time.
            dismiss()
            positiveListener?.invoke(this)
        }
        // The bottom text is only shown and made clickable when its text was non-empty at
        // onCreate. Text set after that is stored but not shown.
        if (bottomText.isNotEmpty()) {
            binding!!.tvBottomText.setVisible()
            binding!!.tvBottomText.text = bottomText
            binding!!.tvBottomText.setOnClickListener {
                dismiss()
                bottomListener?.invoke(this)
            }
        }
    }

    /**
     * 内容区域的布局
     */
    protected abstract fun provideContentLayout(inflater: LayoutInflater, container: ViewGroup): View

    fun initWindow() {
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT   // 横向
        params?.windowAnimations = R.style.BottomInAndOut // 设置Dialog动画
        window?.attributes = params
        // 用于去掉系统默认的padding
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 设置title
     */
    fun setTitle_2(title: String): SonataDialog {
        this.title = title
        // Before onCreate only the field is set, and onCreate applies it later.
        binding?.tvTitle?.text = title
        return this
    }

    enum class State {
        SUCCESS, FAILURE, WARNING
    }

    private var state: State? = null

    /**
     * 设置状态icon
     */
    fun setState(state: State): SonataDialog {
        // 更新已显示的
        binding?.ivState?.let {
            setState(it, state)
        }
        this.state = state
        return this
    }

    private fun setState(v: ImageView, state: State) {
        v.setVisible()
        when (state) {
            State.SUCCESS -> v.setImageResource(R.mipmap.ic_success_dialog)
            State.FAILURE -> v.setImageResource(R.mipmap.ic_fail_dialog)
            State.WARNING -> v.setImageResource(R.mipmap.ic_warning_dialog)
        }
    }

    /**
     * 设置阳性按钮
     */
    @JvmOverloads
    fun setPositiveButton(text: CharSequence? = null, l: ((SonataDialog) -> Unit)? = null): SonataDialog {
        // The listener is always replaced, even by null, while a null text keeps the previous
        // text.
        positiveListener = l
        if (text != null) {
            positiveText = text
        }
        return this
    }

    @JvmOverloads
    fun setBottomButton(text: CharSequence? = null, l: ((SonataDialog) -> Unit)? = null): SonataDialog {
        bottomListener = l
        if (text != null) {
            bottomText = text
        }
        return this
    }
}
