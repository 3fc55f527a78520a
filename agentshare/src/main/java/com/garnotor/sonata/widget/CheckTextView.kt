/*
 * Abstract text view that toggles a checked flag on click, lets subclasses draw each state through
 * setCheckState, and notifies one optional listener.
 */
package com.garnotor.sonata.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

abstract class CheckTextView : AppCompatTextView {

    var reInvokeIfChecked = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCheckState(false)
        // Once checked, a click is ignored unless reInvokeIfChecked is true, in which case the
        // click unchecks the view.
        setOnClickListener {
            if (!reInvokeIfChecked && isChecked) {
                return@setOnClickListener
            }
            isChecked = !isChecked
        }
    }

    var isChecked: Boolean = false
        set(value) {
            setCheckState(value)
            // The listener fires before the field is stored, so reading isChecked inside the
            // callback returns the old value.
            onCheckStateChanged?.invoke(this, value)
            field = value
        }

    abstract fun setCheckState(check: Boolean)

    var onCheckStateChanged: ((CheckTextView, Boolean) -> Unit)? = null
        private set

    fun setOnCheckStateChangedListener(l: (CheckTextView, Boolean) -> Unit) {
        this.onCheckStateChanged = l
    }
}
