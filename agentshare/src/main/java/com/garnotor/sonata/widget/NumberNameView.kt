/*
 * Shows a number text and a name text from one inflated binding. Their colors and initial strings
 * are read from XML attributes at construction, and the setters change them later.
 */
package com.garnotor.sonata.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garnotor.sonata.R
import com.garnotor.sonata.databinding.NumberNameViewBinding

class NumberNameView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The binding must be assigned before the color and text setters below run, since they all
        // read it; every constructor ends up here, so it is always set.
        binding = NumberNameViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberNameView)

        val numberColor = typedArray.getColor(
            R.styleable.NumberNameView_numberColor,
            Color.parseColor("#333333")
        )
        setNumberColor(numberColor)
        val nameColor =
            typedArray.getColor(R.styleable.NumberNameView_nameColor, Color.parseColor("#999999"))
        setNameColor(nameColor)

        // A missing valueString or name attribute leaves the layout's own text untouched rather
        // than clearing it.
        val number = typedArray.getString(R.styleable.NumberNameView_valueString)
        if (number != null) {
            setNumber(number)
        }
        val name = typedArray.getString(R.styleable.NumberNameView_name)
        if (name != null) {
            setName(name)
        }
        typedArray.recycle()
    }

    private val binding: NumberNameViewBinding

    fun setNumberColor(color: Int) {
        binding.tvNumber.setTextColor(color)
    }

    fun setNameColor(color: Int) {
        binding.tvName.setTextColor(color)
    }

    fun setNumber(str: CharSequence) {
        binding.tvNumber.text = str
    }

    fun setName(name: CharSequence) {
        binding.tvName.text = name
    }
}
