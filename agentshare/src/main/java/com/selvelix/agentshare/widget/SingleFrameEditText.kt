/*
 * A ConstraintLayout that fills itself from the single-frame edit text layout and offers nothing
 * beyond construction.
 */
package com.selvelix.agentshare.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvelix.agentshare.R

class SingleFrameEditText(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Passing this as the parent attaches the inflated views to this layout and returns the
     * parent, so binding refers to this view itself.
     */
    private val binding = LayoutInflater.from(context).inflate(
        R.layout.edit_text_single_frame,
        this
    )
}
