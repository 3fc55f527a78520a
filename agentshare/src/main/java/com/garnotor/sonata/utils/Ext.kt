/*
 * View visibility and toast helpers written as Kotlin extensions. Each visibility helper also has
 * a plain top-level twin, which Java calls by its JvmName, such as gone(view).
 */
package com.garnotor.sonata.utils

import android.content.Context
import android.view.View
import android.widget.Toast

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Without JvmName this would clash with the extension above, since both compile to a static
 * setGone(View).
 */
@JvmName("gone")
fun setGone(view: View) = view.setGone()

@JvmName("visible")
fun setVisible(view: View) = view.setVisible()

@JvmName("invisible")
fun setInvisible(view: View) = view.setInvisible()

fun Context.toast(msg: CharSequence) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** N-series device models are the ones whose name starts with "N", such as N16. */
fun String?.isNSeries(): Boolean = this?.startsWith("N") == true

@JvmName("isNSeriesModel")
fun isNSeries(model: String?): Boolean = model.isNSeries()
