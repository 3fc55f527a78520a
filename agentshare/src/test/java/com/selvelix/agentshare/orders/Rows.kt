package com.selvelix.agentshare.orders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.agentshare.StandIn

/**
 * The row of a shown list that shows [text], to tap or read: a list that its placeholder layout
 * leaves without height is laid out tall first, since it makes no rows otherwise. The lists are
 * looked for in the activity's window and dialogs, or in the [roots] given (a popup's).
 */
fun row(activity: Activity, text: String, roots: () -> List<View> = { StandIn.roots(activity) }): View {
    var found: View? = null
    StandIn.until("a list row with $text") {
        found = roots().flatMap(::lists).firstNotNullOfOrNull { list ->
            if (list.height < TALL) {
                list.measure(View.MeasureSpec.makeMeasureSpec(activity.window.decorView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(TALL, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, list.measuredWidth, list.measuredHeight)
            }
            (0 until list.childCount).map(list::getChildAt).firstOrNull { has(it, text) }
        }
        found != null
    }
    return found!!
}

private const val TALL = 10_000

private fun has(view: View, text: String): Boolean = view is TextView && view.text.toString() == text ||
    view is ViewGroup && (0 until view.childCount).any { has(view.getChildAt(it), text) }

private fun lists(view: View): List<RecyclerView> = if (view is RecyclerView) listOf(view).filter { it.isShown }
else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } }.orEmpty()
