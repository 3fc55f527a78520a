/*
 * A popup marker for a line chart that shows the highlighted entry's amount and places itself near
 * the touched point. refreshContent fills in the text before the base class refreshes.
 * getOffsetForDrawingAtPoint then picks a vertical and a horizontal shift from the point's
 * position and the chart's width.
 */
package com.selvelix.agentshare.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.selvelix.agentshare.R

/**
 * Custom implementation of the MarkerView.
 *
 */
class LineMarkerView(context: Context, chart: LineChart) :
    MarkerView(context, R.layout.marker_line_chart) {

    /**
     * The highlighted entry's x value, or 0 when there is no entry.
     */
    var position = 0f
    var mChart: LineChart? = chart


    val ARROW_SIZE: Float = 10f
    private val STOKE_WIDTH: Float = 5f

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        position = e?.x ?: 0f
        val tvContent = findViewById<TextView>(R.id.marker_text)
        // Subtracts 0.01 before formatting to two decimals, so a y of 5.0 is shown as 4.99.
        tvContent.text = "金额: " +
                String.format("%.2f", e?.y!! - 0.01f) + "元"
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // getOffset builds a new MPPointF on each call, so overwriting its fields here affects
        // only this result.
        val offset = offset
        val width = width.toFloat()
        val height = height.toFloat()

        // If the point is within the marker's height plus the arrow size of the top, the marker
        // goes below the point. Otherwise it goes above by its height plus the arrow size plus the
        // stroke width.
        if (posY <= height + ARROW_SIZE){
            offset.y = ARROW_SIZE
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH
        }

        offset.x = 0f
        val chartWidth = mChart?.width ?: 0
        // Example for a 200-px-wide marker: within 100 px of the chart's right edge the shift is
        // -160, past x = 100 it is -100 (centred), and otherwise it is -25. With no chart,
        // chartWidth is 0 and the first branch is taken.
        if (posX > chartWidth - 100) {
            offset.x = -width + 40
        } else if (posX > width / 2) {
            offset.x = -(width / 2)
        } else {
            offset.x = -(width / 8)
        }
        return offset
    }

}
