package com.selvelix.agentshare.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvelix.agentshare.databinding.PhoneCodeBinding

/**
 * Four boxes for a 4-digit verification code (layout phone_code): the digits are typed into the
 * hidden edit field and shown one a box. A full code goes to onSucess, any other change to onInput.
 */
class PhoneCode2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = PhoneCodeBinding.inflate(LayoutInflater.from(context), this, true)
    private val boxes = listOf(binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4)
    private var onInputListener: OnInputListener? = null

    /** The digits typed so far. */
    val phoneCode: String
        get() = binding.etCode.text?.toString() ?: ""

    init {
        binding.etCode.filters = arrayOf(InputFilter.LengthFilter(boxes.size))
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                boxes.forEachIndexed { i, box -> box.text = if (i < code.length) code[i].toString() else "" }
                if (code.length == boxes.size) {
                    onInputListener?.onSucess(code)
                } else {
                    onInputListener?.onInput()
                }
            }
        })
    }

    fun setOnInputListener(onInputListener: OnInputListener) {
        this.onInputListener = onInputListener
    }

    interface OnInputListener {
        fun onSucess(code: String)
        fun onInput()
    }
}
