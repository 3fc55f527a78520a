package com.selvelix.agentshare.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The hidden input behind the code boxes of PhoneCode2: the cursor always stays at the end, so
 * typing appends and deleting takes the last digit.
 */
class ForVCodeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length ?: 0
        if (selStart != end || selEnd != end) {
            setSelection(end)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
