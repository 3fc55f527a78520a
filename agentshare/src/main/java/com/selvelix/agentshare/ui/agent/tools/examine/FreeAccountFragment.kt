/*
 * Shows two pages of FreeAccountDataFragment in a ViewPager2 with a matching TabLayout, plus a
 * search button that opens a search screen. The page fragments are created once in onCreate,
 * before any view exists. onViewCreated then hands that list to a ViewPagerAdapter, links the tabs
 * to the pager and labels the tabs. The list order fixes the page order: index 0 is the STATE_OK
 * page and index 1 the STATE_WAITING page, and the search click forwards the index of the page
 * being shown.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayoutMediator
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.FragmentFreeAccountBinding
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.ViewPagerAdapter

class FreeAccountFragment : BaseBindingFragment<FragmentFreeAccountBinding>() {

    var fragmentList = ArrayList<Fragment>()
    var pagerAdapter: ViewPagerAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFreeAccountBinding {
        return FragmentFreeAccountBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentList.add(FreeAccountDataFragment.newInstance(FreeAccountDataFragment.STATE_OK))
        fragmentList.add(FreeAccountDataFragment.newInstance(FreeAccountDataFragment.STATE_WAITING))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        binding.fragmentFreeAccountTab.addTab(binding.fragmentFreeAccountTab.newTab())
        binding.fragmentFreeAccountTab.addTab(binding.fragmentFreeAccountTab.newTab())
        // Casting the context means this fragment can only be hosted by FreeAccountActivity; any
        // other host throws ClassCastException here. The pages are managed by the activity's
        // fragment manager, not by this fragment's child manager.
        pagerAdapter = ViewPagerAdapter(
            (requireContext() as FreeAccountActivity).supportFragmentManager,
            lifecycle,
            fragmentList
        )
        binding.fragmentFreeAccountViewpager.adapter = pagerAdapter
        // Tab titles are set after the mediator is attached
        TabLayoutMediator(
            binding.fragmentFreeAccountTab,
            binding.fragmentFreeAccountViewpager
        ) { _, _ -> }.attach()
        // The mediator's callback leaves the tabs untitled, so these calls label the tabs it
        // created; indexes 0 and 1 follow the order of fragmentList.
        binding.fragmentFreeAccountTab.getTabAt(0)?.setText("已通过")
        binding.fragmentFreeAccountTab.getTabAt(1)?.setText("待审核")

        binding.search.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("type", 1)
            // Passes the pager's current index, so 0 while the first page is showing and 1 for the
            // second; type is always 1 from this screen.
            bundle.putInt("state", binding.fragmentFreeAccountViewpager.currentItem)
            findNavController().navigate(
                R.id.action_freeAccountFragment_to_freeAccountSearchFragment,
                bundle
            )
        }
    }
}
