/*
 * Shows a paged list of ads, each with an image, a name, a date range and a coloured status, and
 * lets the user open an ad's detail screen or delete it after confirming. PageDataHelper drives
 * loading by calling the lambda with a page number. The lambda fetches that page through
 * AdViewModel.getInfo and reports the list or the error back through the contract. A confirmed
 * delete and every onStart reload the list through pageHelper, which only onBindView assigns, so
 * the lateinit access throws if onStart runs first.
 */
package com.selvelix.agentshare.ui.agent.tools.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.garnotor.sonata.android.BaseHolderViewBindingAdapter
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.StateColorTextView
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AdListBean
import com.selvelix.agentshare.bean.event.AdRefreshEvent
import com.selvelix.agentshare.databinding.AdFragmentBinding
import com.selvelix.agentshare.databinding.ListItemAdBinding
import com.selvelix.agentshare.dialog.TipsDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class AdFragment : Hilt_AdFragment<AdFragmentBinding>() {

    val viewModel: AdViewModel by viewModels()

    lateinit var adapter: MyAdapter

    private lateinit var pageHelper: PageDataHelper<AdListBean>

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AdFragmentBinding {
        return AdFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: AdFragmentBinding) {
        binding.titleBar.bindBack(requireActivity())

        // The adapter is built before pageHelper because PageDataHelper takes it as an argument.
        // The delete lambda reads pageHelper only when it runs, which is after the assignment
        // below.
        adapter = MyAdapter({
            // The item's code becomes the "id" argument of the detail destination.
            findNavController().navigate(AdFragmentDirections.actionAdFragmentToAdDetailFragment(it.code))
        }, {
            val dialog = TipsDialog(requireContext())
            dialog.setText(null,"是否确认删除改广告？")
            dialog.setClick(object : TipsDialog.ButtonClick{
                override fun onConfirmClick() {
                    // The delete request runs only after confirmation. On success, it shows a
                    // toast and reloads from the first page.
                    viewModel
                        .delete(it.code)
                        .compose(apiCommonTransformer(requireContext()))
                        .sonata(disposable) {
                            ToastUtils.showShort("删除成功")
                            pageHelper.autoRefresh()
                        }
                }

                override fun onCancelClick() {
                }
            })
            dialog.show()
        })
        adapter.bind(binding.recyclerView)

        pageHelper = PageDataHelper(
            requireContext(),
            adapter,
            binding.refreshView,
            binding.emptyView.root
        ) { page, contract ->
            viewModel.getInfo(page)
                .compose(apiTransformer(requireContext()))
                .sonata(disposable, {
                    // The data can be null; the helper is passed it as-is and decides what shows,
                    // including the empty view.
                    contract.onResponse(it.data)
                    // a page with fewer than 10 items is the last one
                    if ((it.data?.size ?: 0) < 10) {
                        // For example, 7 items disable load-more, while exactly 10 keep it on, so
                        // a final full page costs one more fetch that returns fewer items.
                        binding.refreshView.setEnableLoadMore(false)
                    } else {
                        binding.refreshView.setEnableLoadMore(true)
                    }
                }, {
                    contract.onError()
                })
        }
    }

    override fun onStart() {
        super.onStart()
        // The list reloads every time the fragment starts, so returning from the detail screen
        // shows current data.
        pageHelper.autoRefresh()
    }

    /**
     * Delivered on the main thread. It starts the refresh view's own refresh rather than calling
     * pageHelper directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: AdRefreshEvent) {
        binding.refreshView.autoRefresh()
    }

    inner class MyAdapter(
        private val onItemClick: (AdListBean) -> Unit,
        private val onDelete: (AdListBean) -> Unit
    ) : BaseHolderViewBindingAdapter<AdListBean, ListItemAdBinding>(R.layout.list_item_ad) {

        /**
         * One status table per adapter, shared by all rows: statuses 0 to 2 are blue, 3 is red and
         * 4 is grey.
         */
        private val stateList = StateColorTextView.StateGenerator()
            .put(1, "等待发布", requireContext().getColor(R.color.blue_2266fe))
            .put(2, "发布中", requireContext().getColor(R.color.blue_2266fe))
            .put(0, "审核中", requireContext().getColor(R.color.blue_2266fe))
            .put(3, "未通过", requireContext().getColor(R.color.red_hint_fe2828))
            .put(4, "已取消", requireContext().getColor(R.color.text_999999))
            .get()

        override fun createBinding(itemView: View): ListItemAdBinding {
            return ListItemAdBinding.bind(itemView)
        }

        override fun convert(binding: ListItemAdBinding, item: AdListBean) {
            binding.tvName.text = "广告名称：${item.alias}"
            binding.tvDate.text = "展示时间：${item.beginDate}到${item.endDate}"
            Glide.with(context).load(item.content).into(binding.ivImg)
            binding.tvState.stateList = stateList
            binding.tvState.set(item.status)
            binding.root.setOnClickListener { onItemClick(item) }

            // Rows are recycled, so both branches must set visibility. Otherwise a reused row
            // could keep a delete button from another status.
            if (item.status == 3 || item.status == 4) {
                binding.tvDelete.setVisible()
            } else {
                binding.tvDelete.setGone()
            }

            // The listener is attached for every row, but it can only fire when the button is
            // visible.
            binding.tvDelete.setOnClickListener { onDelete(item) }
        }


    }

}
