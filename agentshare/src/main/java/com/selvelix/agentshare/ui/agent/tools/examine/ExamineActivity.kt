/*
 * Shows two review pages in a ViewPager2 under a two-tab TabLayout: one ExamineFragment for items
 * awaiting review and one for items already reviewed. onCreate builds the fragment list, hands it
 * to ViewPagerAdapter, and then links tabs and pages with TabLayoutMediator. The tab titles are
 * set only after attach.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityExamineBinding
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.ViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ExamineActivity : Hilt_ExamineActivity() {
    var pagerAdapter: ViewPagerAdapter? = null  // 实例化适配器
    var fragmentList = ArrayList<Fragment>()  // 创建集合保存 Fragment
    private lateinit var binding: ActivityExamineBinding

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ExamineActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        /**
         * 初始化 TabLayout
         */
        binding.examineTab.addTab(binding.examineTab.newTab())
        binding.examineTab.addTab(binding.examineTab.newTab())

        /**
         * 初始化 Fragment 并保存到集合中
         */
        fragmentList.add(ExamineFragment.newInstance(ExamineFragment.PAGE_TYPE_EXAMINING))
        fragmentList.add(ExamineFragment.newInstance(ExamineFragment.PAGE_TYPE_EXAMINED))

        /**
         * 初始化 Fragment 适配器
         */
        pagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.examineViewpager.adapter = pagerAdapter
        // attach rebuilds the tabs from the adapter's item count, so the titles have to be set
        // after it, and the empty lambda leaves them blank until then.
        TabLayoutMediator(binding.examineTab, binding.examineViewpager) { tab, position -> }.attach()
        // The titles read "pending review" and "reviewed", matching fragments 0 and 1.
        binding.examineTab.getTabAt(0)?.text = "待审核"
        binding.examineTab.getTabAt(1)?.text = "已审核"

    }
}
