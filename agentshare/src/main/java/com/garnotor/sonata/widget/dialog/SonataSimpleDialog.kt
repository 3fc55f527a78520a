/*
 * Dialog whose content is a single text. Text set before showing is kept in contentText and
 * applied when provideContentLayout inflates the view. Later calls also write to the view
 * directly.
 */
package com.garnotor.sonata.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnotor.sonata.R

// 简单Dialog
class SonataSimpleDialog(context: Context) : SonataDialog(context) {
    private var textView: TextView? = null
    private var contentText: CharSequence? = null

    override fun provideContentLayout(inflater: LayoutInflater, container: ViewGroup): View {
        val contentView = inflater.inflate(R.layout.dialog_simple_sonata, container, false)
        textView = contentView.findViewById(R.id.textView)
        textView?.run {
            // No content text set gives an empty text.
            this.text = contentText ?: ""
        }
        return contentView
    }

    // 设置内容文字
    fun setContentText(text: CharSequence?): SonataDialog {
        // Before the content is inflated, textView is null and only contentText is kept for later.
        textView?.text = text
        contentText = text
        return this
    }
}
