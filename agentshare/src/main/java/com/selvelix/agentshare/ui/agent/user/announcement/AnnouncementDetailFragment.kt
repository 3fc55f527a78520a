/*
 * Shows one announcement taken from the fragment arguments. createBinding inflates the layout,
 * then onBindView fills it once, picking which fields to show from the stored user's role.
 */
package com.selvelix.agentshare.ui.agent.user.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AnnouncementBean
import com.selvelix.agentshare.databinding.AnnouncementDetailFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.AndroidEntryPoint

/**
 * One announcement, handed in as "item". Like the list, staff read title and content, agents
 * content and remark.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AnnouncementDetailFragment : Hilt_AnnouncementDetailFragment<AnnouncementDetailFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = AnnouncementDetailFragmentBinding.inflate(inflater, container, false)

    override fun onBindView(binding: AnnouncementDetailFragmentBinding) {
        // The back action is bound before the arguments are checked, so it works even when no item
        // is passed.
        binding.titleBar.bindBack(requireActivity())
        // Without an item, the text views keep their layout defaults.
        val item = arguments?.getParcelable<AnnouncementBean>("item") ?: return
        // The role is read from UserStorage when the view is bound, so the choice follows
        // whichever user is stored at that moment.
        if (UserStorage.getUserInfo().isAgent) {
            binding.tvTitle.text = item.content
            binding.tvContent.text = item.remark
        } else {
            binding.tvTitle.text = item.title
            binding.tvContent.text = item.content
        }
        // The preformatted date is shown for both roles.
        binding.tvDate.text = item.createTimeStr
    }
}
