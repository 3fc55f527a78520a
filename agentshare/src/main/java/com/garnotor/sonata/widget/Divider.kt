/*
 * Plain view whose whole background is filled with one color, so its layout size alone sets the
 * line's thickness.
 */
package com.garnotor.sonata.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.garnotor.sonata.R

class Divider : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Uses the XML dividerColor if it is set, else a light gray; the array is recycled once it
        // has been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Divider)
        val dividerColor =
            typedArray.getColor(R.styleable.Divider_dividerColor, Color.parseColor("#E6E6E6"))
        typedArray.recycle()
        setBackgroundColor(dividerColor)
    }
}
