/*
 * A CheckTextView that centers its text and changes its text colour and background when checked or
 * unchecked.
 */
package com.selvelix.agentshare.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.garnotor.sonata.widget.CheckTextView
import com.selvelix.agentshare.R

class AppCheckTextView : CheckTextView {

    /**
     * The one-argument constructor delegates here, so both constructors center the text.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
    }

    constructor(context: Context) : this(context, null)

    override fun setCheckState(check: Boolean) {
        if (check) {
            setTextColor(context.getColor(R.color.white))
            setBackgroundResource(R.drawable.bgr_app_check_text_view_on_check)
        } else {
            setTextColor(context.getColor(R.color.text_333333))
            setBackgroundResource(R.drawable.radius_20_f5f6fa)
        }
        // Copies the checked flag into the view's selected state after the colours are set.
        isSelected = check
    }
}
