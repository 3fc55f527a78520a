package com.garnotor.sonata.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount field hold digits with at most one point and [digits] decimals; an edit that
 * would break that is dropped.
 */
class DecimalDigitsInputFilter(private val digits: Int) : InputFilter {

    private val pattern = Regex("^\\d*(\\.\\d{0,$digits})?$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.toString().replaceRange(dstart, dend, source.subSequence(start, end))
        return if (pattern.matches(result)) null else ""
    }
}
