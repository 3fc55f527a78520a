/*
 * Configures MPAndroidChart line charts for order statistics. initLineDataSet styles one data set
 * with its colour, small solid circles, a gradient fill under the line, a dashed highlight and the
 * given line mode. setXYAxis sets the X range, labels each X index with the key of the matching
 * list item, fixes the left Y range and hides the right axis and some grid lines. The two calls
 * touch separate objects and can run in either order.
 */
package com.selvelix.agentshare.util

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.OrderStatisticsChartBean

object ChartUtil {

    fun initLineDataSet(lineDataSet: LineDataSet, color: Int, mode: LineDataSet.Mode?, context: Context) {
        lineDataSet.setColor(color)
        lineDataSet.setCircleColor(color)
        lineDataSet.setCircleRadius(3f)  //设置折点半径
        lineDataSet.setDrawValues(false)
        lineDataSet.setHighLightColor(Color.parseColor("#2266FE"))
        //设置十字架标记
        //也可以设置水平竖直线之一，默认都是true，设置成了false表示没有此标记。
        lineDataSet.setHighlightEnabled(true)
        lineDataSet.setHighlightLineWidth(2f) //设置十字标记线的宽度。

        lineDataSet.setCircleHoleRadius(2f) //设置大圆孔的半径

        //setDrawHighlightIndicators(boolean enabled)：是否绘制十字线。
        //setDrawVerticalHighlightIndicator(boolean enabled)：是否绘制标记竖直线。
        //setDrawHorizontalHighlightIndicator(boolean enabled)：是否绘制标记水平线。

        lineDataSet.setDrawHighlightIndicators(true)
        // These calls must come after setDrawHighlightIndicators(true), which switches both lines
        // on. In this order neither highlight line is drawn; reversing the order would turn both
        // back on.
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        //enableDashedHighlightLine(float lineLength, float spaceLength, float phase)：设置指定坐标处高亮线使用虚线。
        //参数分别是：线的大小，间距大小，阶段。
        lineDataSet.enableDashedHighlightLine(10f, 5f, 1f)

        //设置曲线的宽度
        lineDataSet.setLineWidth(2f)

        //设置小圆点
        lineDataSet.setDrawCircles(true)

        //实心的小圆点
        lineDataSet.setDrawCircleHole(false)

        //设置数值的字体大小
        lineDataSet.setValueTextSize(10f)

        //设置折线图填充，设置填充为 true 之后曲线下半部分被填充，效果相当明显
        lineDataSet.setDrawFilled(true)
        val drawable = context.getDrawable(R.drawable.line_gradient_bg_shape)
        //设置填充的背景
        lineDataSet.setFillDrawable(drawable)

        //设置图例形状的大小
        lineDataSet.setFormSize(15f)

        lineDataSet.setFormLineWidth(1f)

        //线模式为圆滑曲线（默认折线）
        lineDataSet.setMode(mode)

        //设置曲线张力，如果不想要曲线设置0即可
        lineDataSet.setCubicIntensity(0.18f)
    }


    /**
     * X values act as indexes into data: the axis runs from 0 to xMaxLenth in steps of at least 1,
     * and the formatter below turns each index into that entry's key.
     */
    fun setXYAxis(
        mChartCustom: LineChart,
        xMaxLenth: Float,
        yMax: Float? = 7.5f,
        yMin: Float? = 0f,
        context: Context,
        type: String,
        data: List<OrderStatisticsChartBean>
    ) {
        val xAxis = mChartCustom.getXAxis()
        val axisLeft = mChartCustom.getAxisLeft()        //左边Y轴
        val axisRight = mChartCustom.getAxisRight()      //右边Y轴

        //X轴设置显示位置在底部
        xAxis.setTextColor(Color.parseColor("#999999"))
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        xAxis.setAxisMinimum(0f) //设置x轴的最小值

        xAxis.setAxisMaximum(xMaxLenth) //设置最大值

        xAxis.setAvoidFirstLastClipping(false) //设置x轴的数据是否避免第一个和最后一个

        xAxis.setGranularity(1f) //设置x轴坐标之间的最小间隔，设置显示的刻度不重复

        xAxis.setGranularityEnabled(true) //启用x轴坐标之间的最小间隔

        xAxis.setLabelCount(6)

        // 按下标取对应数据的 key 作为 X 轴标签
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The float is truncated to an index, so 2.7 labels as data[2]. An index outside
                // the list throws, is caught and yields an empty label, as does a null key.
                val i = value.toInt()
                try {
                    return data[i].key ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return ""
            }
        })
        axisLeft.setTextColor(Color.parseColor("#999999"))
        // A yMax of 0 is replaced by 4 and a null yMax by 7.5, so with the default minimum of 0
        // the axis still spans a visible range.
        if (yMax == 0f) {
            axisLeft.setAxisMaximum(4f)
        } else {
            axisLeft.setAxisMaximum(yMax ?: 7.5f) //设置y轴最大值
        }
        axisLeft.setAxisMinimum(yMin ?: 0f) //设置Y轴最小值

        axisLeft.setLabelCount(4)

        // The right axis gets -1 only when yMin is passed as null, and it is disabled just below,
        // so this minimum never shows.
        axisRight.setAxisMinimum(yMin ?: -1f) //设置Y轴最小值

        //隐藏右边 坐标轴
        axisRight.setEnabled(false)

        //不显示X轴和右边Y轴上的网格线
        xAxis.setDrawGridLines(false)
        axisRight.setDrawGridLines(false)

        //左边Y轴网格线使用虚线
        axisLeft.enableGridDashedLine(10f, 10f, 0f)

        // 不绘制左边Y轴轴线
        axisLeft.setDrawAxisLine(false)
    }
}
