package com.garnotor.sonata.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatTextView

/**
 * A number that can roll up to its next value: increment shows the new number sliding in from
 * below.
 */
class ScrollNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setNumber(number: String) {
        text = number
    }

    fun increment(number: String) {
        text = number
        startAnimation(TranslateAnimation(0f, 0f, height / 2f, 0f).apply { duration = 150 })
    }
}
