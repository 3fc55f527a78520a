/*
 * Shows a paged list of announcements and opens a detail screen when one is tapped. onBindView
 * creates the adapter; onViewCreated then hands it, the refresh layout, the empty view and getData
 * to PageDataHelper and starts the first refresh. getData asks the view model for type 1
 * announcements and turns load-more on or off from the page size. The adapter relabels each item's
 * time with a today or yesterday prefix when its day matches strings computed in onViewCreated.
 */
package com.selvelix.agentshare.ui.agent.user.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AnnouncementBean
import com.selvelix.agentshare.databinding.AnnouncementFragmentBinding
import com.selvelix.agentshare.databinding.ListItemAnnouncementBinding
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint(BaseBindingFragment::class)
class AnnouncementFragment :
    Hilt_AnnouncementFragment<AnnouncementFragmentBinding>() {

    val viewModel: AnnouncementViewModel by viewModels()

    /**
     * Lateinit, so onBindView must have run before onViewCreated reads it, or access throws.
     */
    private lateinit var adapter: MyAdapter

    companion object {
        fun newInstance() = AnnouncementFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = AnnouncementFragmentBinding.inflate(inflater, container, false)

    override fun onBindView(binding: AnnouncementFragmentBinding) {
        // A tap is ignored whenever CommonUtil.isFastClick() returns true.
        adapter = MyAdapter { item ->
            if (!CommonUtil.isFastClick()) {
                // Uses the holder fragment's action and passes the tapped item as its argument.
                findNavController().navigate(
                    AnnouncementHolderFragmentDirections.actionAnnouncementHolderFragmentToAnnouncementDetailFragment(item)
                )
            }
        }
        adapter.bind(binding.recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageDataHelper(
            requireContext(),
            adapter,
            binding.refresh,
            binding.noData.root,
            ::getData
        )
        // Starts the initial load through PageDataHelper, which calls getData.
        binding.refresh.autoRefresh()
        val today = Calendar.getInstance().time

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.add rolls across month and year boundaries, so on the first of a month this
        // gives the previous month's last day.
        calendar.add(Calendar.DATE, -1)
        val yesterday = calendar.time

        val sdfYesterday = SimpleDateFormat("yyyy-MM-dd")
        val stringYesterday = sdfYesterday.format(yesterday)

        val sdfToday = SimpleDateFormat("yyyy-MM-dd")
        val stringToday = sdfToday.format(today)

        adapter.apply {
            todayStr = stringToday
            yesterdayStr = stringYesterday
        }
    }

    fun getData(page: Int, listener: OnDataResponseListener<List<AnnouncementBean>>) {
        sonata(
            viewModel.getData(type = 1, page = page)
                .compose(apiTransformer(requireContext())),
            disposable,
            onNext = {
                if ((it.data?.list?.size ?: 0) < 20) {
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
                listener.onResponse(it.data?.list)
            },
            onError = {
                listener.onError()
            }
        )
    }

    private inner class MyAdapter(
        val onItemClick: (AnnouncementBean) -> Unit
    ) : BaseHolderViewBindingAdapter<AnnouncementBean, ListItemAnnouncementBinding>(R.layout.list_item_announcement) {

        /**
         * Read once when the adapter is created, so the layout choice below stays fixed for this
         * adapter.
         */
        var isStaff = !UserStorage.getUserInfo().isAgent
        var todayStr = ""
        var yesterdayStr = ""

        override fun createBinding(itemView: View): ListItemAnnouncementBinding {
            return ListItemAnnouncementBinding.bind(itemView)
        }

        override fun convert(binding: ListItemAnnouncementBinding, item: AnnouncementBean) {
            try {
                // Reduces the parsed server time to its day so it can be compared with todayStr
                // and yesterdayStr.
                val formatReleaseTime =
                    SimpleDateFormat("yyyy-MM-dd").format(DateUtils.parseServerTime(item.createTimeStr, ""))
                binding.tvTime.text = when(formatReleaseTime) {
                    // Keeps only the text after the first space of createTimeStr, so "<day> 09:30"
                    // becomes "今日09:30".
                    todayStr -> "今日${item.createTimeStr!!.split(" ")[1]}"
                    yesterdayStr -> "昨日${item.createTimeStr!!.split(" ")[1]}"
                    else -> item.createTimeStr
                }
            }catch (e: Exception) {
                // A failed parse, a null createTimeStr or a string with no space all fall back to
                // the raw string.
                binding.tvTime.text = item.createTimeStr
            }
            // Staff see title and content; agents see content and remark
            if (isStaff) {
                binding.tvTitle.text = item.title
                binding.tvContent.text = item.content
            } else {
                binding.tvTitle.text = item.content
                binding.tvContent.text = item.remark
            }
            // The listener is set again on every bind because recycled views would otherwise keep
            // an earlier item.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

}
