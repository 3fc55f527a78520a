/*
 * Opens a detail screen that lists label and value pairs for a review entry in a vertical
 * RecyclerView. The rows are fixed sample ExceptionExplainBean values added in onCreate, and
 * nothing is read from the launching Intent, which start creates with no extras.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.ExceptionExplainBean
import com.selvelix.agentshare.databinding.ActivityExamineDetailBinding
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.ExamineDetailItemAdapter

class ExamineDetailActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ExamineDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityExamineDetailBinding

    private var adapter: ExamineDetailItemAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamineDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A LinearLayoutManager stacks the rows vertically, one per bean.
        binding.examineDetailRecy.layoutManager = LinearLayoutManager(this)
        adapter = ExamineDetailItemAdapter()
        // Each addData call appends one row in display order, and the adapter is attached to the
        // list only after all nine rows have been added.
        adapter?.addData(ExceptionExplainBean("申请位置：", "支付成功页"))
        adapter?.addData(ExceptionExplainBean("链接类别：", "本服务器跳转"))
        adapter?.addData(ExceptionExplainBean("广告名称：", "到店有奖活动"))
        adapter?.addData(ExceptionExplainBean("展示方式：", "按点击次数"))
        adapter?.addData(ExceptionExplainBean("开始时间：", "2018-10-25  12:00-13:00"))
        adapter?.addData(ExceptionExplainBean("发布设备：", "区域设备"))
        adapter?.addData(ExceptionExplainBean("位置：", "示例市示例路1号"))
        adapter?.addData(ExceptionExplainBean("定位公里数：", "100公里内"))
        adapter?.addData(ExceptionExplainBean("展示设备数量：", "247台"))
        binding.examineDetailRecy.adapter = adapter
    }
}
