/*
 * Shows one or two pricing pages in a tabbed pager, chosen by an integer mode from the launching
 * Intent. The companion start function packs the pricing values into Intent extras. onCreate reads
 * them back under the same keys and builds BasePricingFragment and/or LinePricingFragment from
 * them. MyAdapter serves those prebuilt fragments to the ViewPager, and the TabLayout is linked to
 * the pager before tab titles are set.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.FragmentPricingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseActivity::class)
class PricingActivity : Hilt_PricingActivity() {
    lateinit var binding: FragmentPricingBinding
    var type = 0//0机柜与线充 1机柜 2线充

    var timeCode = ""

    //产品code
    var code = 0

    //底价
    var unitPrice = "0.00"

    //封顶价
    var top = "0.00"

    //是否有阶梯定价
    var isStagePrice = 0

    //首段时长
    var phaseFirstTime = 0

    //首段金额
    var phaseFirstPrice = ""
    var adapter: MyAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPricingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        // Missing extras fall back to defaults. For example, timeCode becomes "30" and
        // phaseFirstPrice becomes "0", not the field's initial "".
        type = intent?.getIntExtra("type", 0)?:0
        timeCode = intent?.getStringExtra("timeCode")?:"30"
        code = intent?.getIntExtra("code",0)?:0
        unitPrice = intent?.getStringExtra("unitPrice")?:"0.00"
        top = intent?.getStringExtra("top")?:"0.00"
        isStagePrice = intent?.getIntExtra("isStagePrice",0)?:0
        phaseFirstTime = intent?.getIntExtra("phaseFirstTime",0)?:0
        phaseFirstPrice = intent?.getStringExtra("phaseFirstPrice")?:"0"
        // Unlike the other extras this one has no default, so the Intent must carry "list" or the
        // !! throws; start always supplies it.
        val list = intent.getIntegerArrayListExtra("list")!!
        val fragments = ArrayList<Fragment>()
        // Mode 0 builds two pages, base then line, and modes 1 and 2 build one each; any other
        // value leaves the list empty, so the pager shows no pages.
        when (type) {
            0 -> {
                binding.basePricingTab.addTab(binding.basePricingTab.newTab())
                binding.basePricingTab.addTab(binding.basePricingTab.newTab())
                fragments.add(
                    BasePricingFragment(
                        code,
                        timeCode,
                        unitPrice,
                        top,
                        isStagePrice,
                        phaseFirstTime,
                        phaseFirstPrice
                    )
                )
                fragments.add(LinePricingFragment(code,list))
            }
            1 -> {
                binding.basePricingTab.addTab(binding.basePricingTab.newTab())
                // With a single tab, a zero-height indicator and the equal text colors set below
                // make the tab read as a plain title.
                binding.basePricingTab.setSelectedTabIndicatorHeight(0)
                fragments.add(BasePricingFragment(code, timeCode, unitPrice, top, isStagePrice, phaseFirstTime, phaseFirstPrice))
            }
            2 -> {
                binding.basePricingTab.addTab(binding.basePricingTab.newTab())
                binding.basePricingTab.setSelectedTabIndicatorHeight(0)
                fragments.add(LinePricingFragment(code,list))
            }
        }
        // The order of the list fixes page positions, which the tab titles below depend on:
        // position 0 is the base page in modes 0 and 1.
        adapter = MyAdapter(supportFragmentManager, fragments)
        binding.basePricingPager.adapter = adapter
        binding.basePricingTab.setupWithViewPager(binding.basePricingPager)
        // Titles are set only after setupWithViewPager, because that call clears the tabs and
        // recreates one per adapter page, so any earlier text would be lost.
        when(type){
            0 -> {
                binding.basePricingTab.getTabAt(0)?.setText("机柜定价")
                binding.basePricingTab.getTabAt(1)?.setText("线充定价")
            }
            1 -> {
                binding.basePricingTab.getTabAt(0)?.setText("机柜定价")
                binding.basePricingTab.setTabTextColors(Color.parseColor("#333333"),
                    Color.parseColor("#333333"))
            }
            2 -> {
                binding.basePricingTab.getTabAt(0)?.setText("线充定价")
                binding.basePricingTab.setTabTextColors(Color.parseColor("#333333"),
                    Color.parseColor("#333333"))
            }
        }
    }


    /**
     * Keeps its own copy of the given fragments and returns the same instances by position, so the
     * count equals the number built in onCreate.
     */
    class MyAdapter(fm: FragmentManager, list: List<Fragment>) :
        FragmentPagerAdapter(fm) {
            var fragments: MutableList<Fragment> = ArrayList()

        init {
            fragments.addAll(list)
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }


    companion object {
        @JvmStatic
        fun start(
            context: Context,
            type: Int,
            timeCode: String,
            unitPrice: String,
            top: String,
            code: Int,
            isStagePrice: Int,
            phaseFirstTime: Int,
            phaseFirstPrice: String,
            list: ArrayList<Int>
        ) {
            // Each key must match the one read in onCreate, or that value silently takes its
            // default there.
            val starter = Intent(context, PricingActivity::class.java)
            starter.putExtra("type", type)
            starter.putExtra("timeCode", timeCode)
            starter.putExtra("unitPrice", unitPrice)
            starter.putExtra("top", top)
            starter.putExtra("code", code)
            starter.putExtra("isStagePrice", isStagePrice)
            starter.putExtra("phaseFirstTime", phaseFirstTime)
            starter.putExtra("phaseFirstPrice", phaseFirstPrice)
            starter.putIntegerArrayListExtra("list",list)
            context.startActivity(starter)
        }
    }
}
