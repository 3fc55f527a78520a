/*
 * Shows the profit-adjustment screen: a pager with a single AdjustProfitFragment under one tab
 * titled 调整分润, plus a back button that finishes the activity. The generated
 * Hilt_AdjustProfitActivity base provides Hilt injection and extends AppCompatActivity, as set by
 * the annotation's argument. onCreate builds the fragment list first, then the adapter, then the
 * tab mediator. onDestroy dismisses and clears any popups still held.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.selvelix.agentshare.databinding.ActivityAdjustProfitNewBinding
import com.selvelix.agentshare.dialog.ChooseHourMinutePopup
import com.selvelix.agentshare.dialog.ChooseYearPopup
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.ViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 调整分润
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AdjustProfitActivity: Hilt_AdjustProfitActivity() {

    private lateinit var binding: ActivityAdjustProfitNewBinding
    private var mHourPopup: ChooseHourMinutePopup? = null
    private var mPopup: ChooseYearPopup? = null
    var pagerAdapter : ViewPagerAdapter? = null
    val viewModel : IncomeDetailViewModel by viewModels<IncomeDetailViewModel>()

    private var startTime = ""
    private var endTime = ""
    private var hourTime = ""
    private var minuteTime = ""
    private var code = ""

    var fragmentList = ArrayList<Fragment>()

    companion object {
        // JvmStatic lets Java call start as a static method. It launches the activity with a plain
        // explicit intent that carries no extras.
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AdjustProfitActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdjustProfitNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }

        fragmentList.add(AdjustProfitFragment())
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        pagerAdapter = ViewPagerAdapter(
            supportFragmentManager,
            lifecycle,
            fragmentList
        )
        binding.viewpager.setAdapter(pagerAdapter)
        // attach() removes the existing tabs and creates one per adapter page, so the tab added
        // above is replaced. The configure lambda sets no text.
        TabLayoutMediator(
            binding.tabLayout, binding.viewpager
        ) { tab, position ->
        }.attach()
        // The title is set after attach so that the rebuild does not wipe it. The safe call skips
        // this step when there is no tab.
        binding.tabLayout.getTabAt(0)?.setText("调整分润")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each popup is dismissed before its reference is cleared. A popup that was never created
        // is null and is skipped.
        mHourPopup?.dismiss()
        mHourPopup = null
        mPopup?.dismiss()
        mPopup = null
    }

}
