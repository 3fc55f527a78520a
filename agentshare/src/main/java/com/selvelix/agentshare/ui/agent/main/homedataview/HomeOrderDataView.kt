/*
 * A LinearLayout that shows order totals for a chosen period and a line chart of payment money.
 * Four check texts pick today, yesterday, this month or last month. Each one clears the old
 * selection through setCheck, stores its index in currentPosition, notifies the listener and sets
 * type to "1" (by day) or "2" (by month). The caller is expected to answer the listener by calling
 * bind for the totals and bindChart for the series. bindChart reads type for its scaling, and a
 * tap on the jump button or the info area opens HomeOrderActivity with the current period.
 */
package com.selvelix.agentshare.ui.agent.main.homedataview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.OrderStatisticsBean
import com.selvelix.agentshare.bean.OrderStatisticsChartBean
import com.selvelix.agentshare.databinding.ItemHomeOrderDataBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.ui.agent.home.module.order.HomeOrderActivity
import com.selvelix.agentshare.util.ChartUtil
import com.selvelix.agentshare.widget.LineMarkerView
import android.widget.LinearLayout

class HomeOrderDataView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Receives the new index, 0 to 3, from the check handlers. It is null until
     * setOnCheckChangedListener runs, so the default check made in init reaches no one.
     */
    private var checkChangedListener: ((Int) -> Unit)? = null

    /**
     * Selected period index: 0 today, 1 yesterday, 2 this month, 3 last month, and 4 for the
     * custom check handled by setCheck and goHomeOrder. HomeOrderActivity receives this value plus
     * one.
     */
    var currentPosition = 0

    /**
     * The chart code compares against the string "1", so any other value takes the month branch.
     */
    var type = "1"//1按天  2按月

    private val binding: ItemHomeOrderDataBinding =
        ItemHomeOrderDataBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This class only sets these to empty strings; goHomeOrder passes them on unchanged, so any
     * other range has to come from outside.
     */
    var timeStart= ""
    var timeEnd= ""

    init {
        timeStart= ""
        timeEnd= ""
        // Each handler acts only on becoming checked, and it unchecks the old item using the old
        // currentPosition. Example: yesterday (1) is selected and month is checked, so setCheck(1,
        // false) runs, currentPosition becomes 2, the listener gets 2 and type becomes "2". type
        // is assigned after the listener returns, so a listener that reads type right away still
        // sees the old value.
        binding.checkTextToday.setOnCheckStateChangedListener { view, check ->
            if (check) {
                setCheck(currentPosition, false)
                currentPosition = 0
                checkChangedListener?.invoke(currentPosition)
                type = "1"
            }
        }
        binding.checkTextYesterday.setOnCheckStateChangedListener { view, check ->
            if (check) {
                setCheck(currentPosition, false)
                currentPosition = 1
                checkChangedListener?.invoke(currentPosition)
                type = "1"
            }
        }
        binding.checkTextMonth.setOnCheckStateChangedListener { view, check ->
            if (check) {
                setCheck(currentPosition, false)
                currentPosition = 2
                checkChangedListener?.invoke(currentPosition)
                type = "2"
            }
        }
        binding.checkTextLastMonth.setOnCheckStateChangedListener { view, check ->
            if (check) {
                setCheck(currentPosition, false)
                currentPosition = 3
                checkChangedListener?.invoke(currentPosition)
                type = "2"
            }
        }
        binding.lineChart.setNoDataText("暂无数据")
        // isSelected records whether the trend panel is open: when it is selected, a tap hides the
        // chart; otherwise the tap shows it. The flag is flipped last, after the label has been
        // swapped.
        binding.tvCheckFlowDirection.setOnClickListener {
            if (binding.tvCheckFlowDirection.isSelected){
                binding.lineChartLl.visibility = GONE
                binding.tvCheckFlowDirection.text = "查看流水趋势"
            } else{
                binding.lineChartLl.visibility = VISIBLE
                binding.tvCheckFlowDirection.text = "收起流水趋势"
            }
            binding.tvCheckFlowDirection.isSelected = !binding.tvCheckFlowDirection.isSelected
        }
        // Users who are not agents get the staff hint; agents keep the hint text from the layout.
        if (!UserStorage.getUserInfo().isAgent()) {
            binding.tvHint.text = context!!.resources.getString(R.string.home_order_data_staff_tips)
        }

        // When CommonUtil.isFastClick reports true, the tap is dropped, so rapid taps do not open
        // the order screen repeatedly.
        binding.homeOrderJump.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            goHomeOrder()
        }
        binding.containerInfo.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            goHomeOrder()
        }
        // Starts with today selected, which matches the initial currentPosition 0 and type "1".
        binding.checkTextToday.isChecked = true
        binding.checkTextToday.setCheckState(true)
    }

    private fun goHomeOrder(){
        // Any position outside 0 to 3, such as the custom index 4, builds the title from the
        // custom check's current text.
        var title = when(currentPosition){
            0 ->"今日流水"
            1 ->"昨日流水"
            2 ->"本月流水"
            3 ->"上月流水"
            else ->{
                binding.checkTextCustom.text.toString() + "流水"
            }
        }
        // context is nullable in the constructor, so this throws if the view was built without
        // one.
        HomeOrderActivity.start(context!!, title, timeStart, timeEnd, currentPosition + 1, "")
    }

    /**
     * Only sets isChecked; an index outside 0 to 4 changes nothing.
     */
    fun setCheck(index: Int, status: Boolean) {
        when (index) {
            0 -> {
                binding.checkTextToday.isChecked = status
            }
            1 -> {
                binding.checkTextYesterday.isChecked = status
            }
            2 -> {
                binding.checkTextMonth.isChecked = status
            }
            3 -> {
                binding.checkTextLastMonth.isChecked = status
            }
            4 -> {
                binding.checkTextCustom.isChecked = status
            }
        }
    }

    /**
     * Scrolls the chart back to its start and replaces any earlier listener; only one is kept.
     */
    fun setOnCheckChangedListener(onChanged: (Int) -> Unit) {
        binding.lineChart.moveViewToX(0f)
        checkChangedListener = onChanged
    }

    /**
     * The four strings are shown exactly as given, with no formatting.
     */
    fun bind(payOrderCount: String, paymentMoney:String, price:String, profit:String) {
        binding.merchantDetailPayOrderNum.text = payOrderCount
        binding.merchantDetailPayOrderValue.text = paymentMoney
        binding.merchantDetailPayOrderUnitPrice.text = price
        binding.merchantDetailMyProfitValue.text = profit
    }

    /**
     * Builds an empty styled data set. By day it shows the whole width with drag off; by month it
     * zooms the x axis 6 times, turns drag on and shows the scroll tip.
     */
    private fun initLineChart() {
        binding.lineChart.moveViewToX(0f)
        val values = ArrayList<Entry>()
        // Existing values are cleared and the chart is notified before new data goes in, so old
        // entries are not drawn.
        if (binding.lineChart.data != null &&  binding.lineChart.data.dataSetCount > 0) {
            binding.lineChart.data.clearValues()
            binding.lineChart.data.notifyDataChanged()
            binding.lineChart.notifyDataSetChanged() //通知变化
        }
        val set1 = LineDataSet(values, "")
        val dataSets: ArrayList<ILineDataSet> = arrayListOf(set1)
        val data = LineData(*dataSets.toTypedArray())
        //线条配置
        ChartUtil.initLineDataSet(set1, context.getColor(R.color.blue_2266fe), LineDataSet.Mode.CUBIC_BEZIER, context)

        //x轴缩放
        binding.lineChart.setScaleEnabled(false)

        binding.lineChart.data = data
        if (type == "1") {
            // With a factor of 0, the chart clamps the x scale to its minimum. The second zoom
            // then starts from that base instead of multiplying the zoom left by an earlier call.
            binding.lineChart.zoom(0f, 1f, 0f, 0f)
            binding.lineChart.zoom(1f, 1f, 0f, 0f)
            binding.lineChartTips.visibility=View.GONE
        }else{
            binding.lineChartTips.visibility=View.VISIBLE
            binding.lineChart.zoom(0f, 1f, 0f, 0f)
            binding.lineChart.zoom(6f, 1f, 0f, 0f)
        }
        val description = Description().apply {
            text = ""
        }
        binding.lineChart.description = description
        //是否可拖拽
        binding.lineChart.isDragEnabled = type != "1"
        //是否能触控
        binding.lineChart.setTouchEnabled(true)
        //缩放
        binding.lineChart.setPinchZoom(true)

        //标记
        val mv = LineMarkerView(context, binding.lineChart)
        binding.lineChart.marker = mv
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {}
            override fun onNothingSelected() {}
        })
        //图例
        binding.lineChart.legend.isEnabled = false

        binding.lineChart.invalidate()
    }

    fun bindChart(chartTipList: List<OrderStatisticsChartBean>){
        // Resets any zoom and scroll left from the previous data before the series is rebuilt.
        binding.lineChart.fitScreen()
        binding.lineChart.moveViewToX(0f)
        val values = ArrayList<Entry>()
        var max = 0.0f
        var min = 0.0f

        // x is the list index, and y is paymentMoney plus 0.01, so "12.5" becomes 12.51. toFloat
        // throws on text that is not numeric. Because max and min start at 0, max is never below 0
        // and min is never above 0.
        chartTipList.forEachIndexed { index, it ->
            val count = it.paymentMoney.toFloat() + 0.01f
            if (count > max) {
                max = count
            }
            if (count < min) {
                min = count
            }
            val value = Entry(index.toFloat(), count)
            values.add(value)
        }
        // Rounds the top up: 10 or less gives 10, 100 or less gives 100, and above that the next
        // hundred. For example, 250.3 gives 250/100 = 2, plus 1, which is 300. An empty list
        // leaves max at 0, which gives 10.
        var yAxisMax =0.0f
        if (max <=10){
            yAxisMax = 10f
        }else if (max <=100){
            yAxisMax = 100f
        }else{
            yAxisMax = (max.toInt()/100 + 1) * 100F
        }

        // Mirrors the rounding for negatives. Integer division truncates toward zero, so -250.3
        // gives -250/100 = -2, minus 1, which is -300.
        var yAxisMin = 0f
        if (min ==0.0f){
            yAxisMin = 0.0f
        }else if (min >= -10){
            yAxisMin = -10f
        }else if (min >= -100){
            yAxisMin = -100F
        }else{
            yAxisMin = (min.toInt()/100 - 1) * 100F
        }

        Log.d("okhttp","yMax=${yAxisMax}")
        Log.d("okhttp","yMin=${yAxisMin}")

        // keep the y axis symmetric around zero when values go negative
        if (yAxisMin!=0.0f){
            // Example: max 100 and min -300 give max 300, while max 400 and min -10 give min -400.
            if (-yAxisMin > yAxisMax){
                yAxisMax = -yAxisMin
            }else{
                yAxisMin = -yAxisMax
            }
        }

        binding.lineChart.setNoDataText("暂无数据")
        if (binding.lineChart.data != null &&  binding.lineChart.data.dataSetCount > 0) {
            binding.lineChart.data.clearValues()
            binding.lineChart.data.notifyDataChanged()
            binding.lineChart.notifyDataSetChanged() //通知变化
        }
        val set1 = LineDataSet(values, "")
        val dataSets: ArrayList<ILineDataSet> = arrayListOf(set1)
        val data = LineData(*dataSets.toTypedArray())
        //线条配置
        ChartUtil.initLineDataSet(set1, context.getColor(R.color.blue_2266fe), LineDataSet.Mode.CUBIC_BEZIER, context)

        //x轴缩放
        binding.lineChart.setScaleEnabled(false)

        // esc is the x span handed to ChartUtil.setXYAxis. By day it is the last index, so 24
        // points give 23; by month it is the count, so 12 points give 12.
        var esc = 0f
        if (type == "1") {
            esc = values.size.toFloat() - 1
        }else{
            esc = values.size.toFloat()
        }
        // By day the scale returns to 1 so every point fits. By month with esc of 6 or more, the
        // ratio esc/6 leaves about six units per screen; 12 gives 2. With fewer, the ratio stays 1
        // and the tip is hidden.
        if (type == "1") {
            binding.lineChart.zoom(0f, 1f, 0f, 0f)
            binding.lineChart.zoom(1f, 1f, 0f, 0f)
            binding.lineChartTips.visibility=View.GONE
        }else{
            var ratio = 1f
            if (esc >=6){
                binding.lineChartTips.visibility=View.VISIBLE
                ratio = esc/6
            }else{
                binding.lineChartTips.visibility=View.GONE
            }
            Log.d("okhttp","ratio=${ratio}")
            binding.lineChart.zoom(0f, 1f, 0f, 0f)
            binding.lineChart.zoom(ratio, 1f, 0f, 0f)
        }
        // The new data is attached after the zoom calls above, and drag is turned on below only
        // when esc is 6 or more.
        binding.lineChart.data = data
        val description = Description().apply {
            text = ""
        }
        binding.lineChart.description = description
        //是否可拖拽
        binding.lineChart.isDragEnabled = esc>=6
        //是否能触控
        binding.lineChart.setTouchEnabled(true)
        //缩放
        binding.lineChart.setPinchZoom(true)

        //坐标
        ChartUtil.setXYAxis(binding.lineChart, esc, yAxisMax, yAxisMin,
            context,type, chartTipList)

        //标记
        val mv = LineMarkerView(context, binding.lineChart)
        binding.lineChart.marker = mv
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {}
            override fun onNothingSelected() {}
        })
        //图例
        binding.lineChart.legend.isEnabled = false

        // Redraws once, after the data, axes, marker and legend are all set.
        binding.lineChart.invalidate()
    }

    fun bind(data: OrderStatisticsBean){
    }
}
