/*
 * Implements the chart selection callbacks with empty bodies, so selecting or clearing a chart
 * value changes nothing.
 */
package com.selvelix.agentshare.ui.agent.merchant

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

internal class BindChartValueListener : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }
}
