package com.selvelix.agentshare.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid lines: each cell keeps space plus the line size (px) free to its right, unless it ends a
 * row, and below it; the line fills that gap in the set colour.
 */
class GridSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private var size = 0

    fun setSize(size: Int) {
        this.size = size
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val gap = space + size
        outRect.set(0, 0, if ((position + 1) % spanCount == 0) 0 else gap, gap)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            val gap = space + size
            c.drawRect(right, child.top.toFloat(), right + gap, bottom + gap, paint)
            c.drawRect(child.left.toFloat(), bottom, right + gap, bottom + gap, paint)
        }
    }
}
