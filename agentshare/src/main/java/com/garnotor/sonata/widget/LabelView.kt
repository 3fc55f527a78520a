/*
 * Frame layout wrapping a text view in a card, forwarding the text, the text color and the
 * background color to them.
 */
package com.garnotor.sonata.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garnotor.sonata.databinding.LabelViewBinding

class LabelView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding = LabelViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: CharSequence) {
        binding.textView.text = text
    }

    /** The same text as a property, for the callers that assign `text`. */
    var text: CharSequence
        get() = binding.textView.text
        /**
         * The JVM name keeps this setter from clashing with setText(CharSequence), which has the
         * same signature.
         */
        @JvmName("assignText") set(value) = setText(value)

    fun setTextColor(color: Int) {
        binding.textView.setTextColor(color)
    }

    /**
     * Colors the inner card, not this frame's own background.
     */
    override fun setBackgroundColor(color: Int) {
        binding.card.setCardBackgroundColor(color)
    }
}
