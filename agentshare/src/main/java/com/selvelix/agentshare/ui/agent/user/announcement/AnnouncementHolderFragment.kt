/*
 * Shows a two-tab pager with a back button. onBindView gives the ViewPager2 an adapter holding an
 * AnnouncementFragment and a SystemMsgFragment, then links a TabLayout to it with a mediator. The
 * adapter has to be set before attach, because TabLayoutMediator.attach throws if the pager has no
 * adapter. Tab titles depend only on position: 0 gets the announcement label, and any other
 * position gets the system-message label.
 */
package com.selvelix.agentshare.ui.agent.user.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.AnnouncementHolderFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class AnnouncementHolderFragment : Hilt_AnnouncementHolderFragment<AnnouncementHolderFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AnnouncementHolderFragmentBinding {
        return AnnouncementHolderFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: AnnouncementHolderFragmentBinding) {
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.viewpager.adapter = PagerAdapter()
        // The third argument is autoRefresh, so tabs are rebuilt when the adapter's data changes.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager,
            true
        ) { tab, position ->
            tab.text = if (position == 0) "公告" else "系统消息"
        }.attach()
    }

    /**
     * This is built from this fragment, so pages are held by its child fragment manager and
     * view lifecycle.
     */
    private inner class PagerAdapter : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        /**
         * Both pages are created once, when the adapter is built. Position 0 is the announcements
         * list and 1 is system messages, which matches the tab titles.
         */
        private val fragments = listOf<Fragment>(
            AnnouncementFragment.newInstance(),
            SystemMsgFragment.newInstance()
        )

        override fun createFragment(position: Int): Fragment = fragments[position]

        /**
         * The count is 2, so createFragment is only asked for positions 0 and 1.
         */
        override fun getItemCount(): Int = fragments.size
    }

}
