/*
 * Shows a paged list of merchant order-flow items for one date range, with the paid order count
 * and paid amount above the list. onViewCreated reads the fragment arguments and turns the type
 * code into timeStart and timeEnd as yyyy-MM-dd strings. It then gives the adapter, refresh layout
 * and empty view to PageDataHelper, whose loader calls getData for each page. getData adds the
 * times of day, asks HomeViewModel for the page and fills the header totals. Both dates must be
 * set before autoRefresh starts the first load.
 */
package com.selvelix.agentshare.ui.agent.home.module.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MerchantOrderFlowItemBean
import com.selvelix.agentshare.databinding.FragmentHomeOrderDetailBinding
import com.selvelix.agentshare.ui.agent.home.module.order.adapter.HomeOrderDetailListItemAdapter
import com.selvelix.agentshare.ui.agent.main.HomeViewModel
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint(BaseBindingFragment::class)
class HomeOrderDetailFragment : Hilt_HomeOrderDetailFragment<FragmentHomeOrderDetailBinding>() {
    var adapter: HomeOrderDetailListItemAdapter? = null
    private val viewModel by viewModels<HomeViewModel>()
    var isMerchantDetail: Boolean = false
    var type = 0//1:当日 2:昨日 3:本月 4: 上月
    var title = ""
    var mCode = ""
    var status = ""
    var merchantName = ""
    var timeStart = ""
    var timeEnd = ""
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomeOrderDetailBinding {
        return FragmentHomeOrderDetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        title = arguments?.getString("title") ?: ""
        mCode = arguments?.getString("mCode") ?: ""
        status = arguments?.getString("status") ?: ""
        // getInt returns 0 when the key is absent, and no date branch below matches 0, so both
        // dates then stay empty.
        type = arguments?.getInt("type") ?: 0
        isMerchantDetail = arguments?.getBoolean("isMerchantDetail") ?: false
        binding.detail.visibility = View.GONE
        if (isMerchantDetail) {
            merchantName = arguments?.getString("merchantName") ?: ""
            binding.timeLl.visibility = View.GONE
        } else {
            // The merchant-detail button is shown only when this screen was not opened from a
            // merchant detail, mCode is not "1" and status is "1".
            if (mCode != "1" && status == "1") {
                binding.detail.visibility = View.VISIBLE
            }
        }
        binding.titleBar.bindBack(requireActivity())
        binding.titleBar.title(title)
        binding.detail.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // mCode must hold an integer here, because it is converted with toInt.
            MerchantDetailActivity.start(requireContext(), mCode.toInt())
        }
        adapter = HomeOrderDetailListItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val date = Calendar.getInstance()
        when (type) {
            1 -> {
                //当日
                TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")).apply {
                    timeStart = this
                    timeEnd = this
                }
            }

            2 -> {
                //昨日
                //Calendar初始化为当前日期，然后再Calendar类中有一个add方法，这个是用来转换时间的，我们如果想要求昨天只需要将其中的参数设置成-1就可以了
                date.add(Calendar.DATE, -1)
                DateUtils.getDateString(date.time, "yyyy-MM-dd").apply {
                    timeStart = this
                    timeEnd = this
                }
            }

            3 -> {
                //本月
                val thisDate = Calendar.getInstance()
                val day = thisDate[Calendar.DAY_OF_MONTH]
                // The month prefix comes from the current time, and the start is always day 01.
                timeStart = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM")) + "-01"
                // The day is padded to two digits by hand: day 7 gives "-07", while day 15 gives
                // "-15".
                timeEnd =
                    TimeUtils.getNowString(SimpleDateFormat("yyyy-MM")) + "-" + (if (day < 10) "0" else "") + day
            }

            4 -> {
                //上月
                date.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH) - 1, 1)
                // roll changes only the day field and wraps inside the month, so day 1 rolled back
                // by one becomes that month's last day, such as 30 or 31.
                date.roll(Calendar.DAY_OF_MONTH, -1)
                timeEnd = DateUtils.getDateString(date.time, "yyyy-MM-dd")
                // The start reuses the year and month of timeEnd and sets day 01.
                timeStart = timeEnd.split("-")[0] + "-" + timeEnd.split("-")[1] + "-01"
            }

            5 -> {
                //参数传入的时间段
                timeStart = (arguments?.getString("timeStart") ?: "").replace(" 00:00:00", "")
                timeEnd = (arguments?.getString("timeEnd") ?: "").replace(" 23:59:59", "")
            }
        }
        // The label reads MM/dd~MM/dd. When a date is empty, the index lookup fails and the empty
        // catch leaves the label unchanged.
        try {
            binding.timeTv.text =
                timeStart.split("-")[1] + "/" + timeStart.split("-")[2] + "~" + timeEnd.split("-")[1] + "/" + timeEnd.split("-")[2]
        } catch (_: Exception) {
        }
        PageDataHelper<MerchantOrderFlowItemBean>(
            requireContext(),
            adapter!!,
            binding.refresh,
            binding.noData.root
        ) { page, listener ->
            getData(page, listener)
        }
        binding.refresh.autoRefresh()
    }

    /**
     * 获取数据
     */
    fun getData(page: Int, listener: OnDataResponseListener<List<MerchantOrderFlowItemBean>>) {
        // This local value hides the type field. It is "" when opened from a merchant detail, "2"
        // when mCode is empty and "1" otherwise.
        val type = if (isMerchantDetail) {
            ""
        } else {
            if (mCode.isEmpty()) "2" else "1"
        }
        // The day-only dates are widened to full-day bounds, from midnight to 23:59:59.
        val observable = viewModel.getMerchantOrderFlow(mCode, page, "$timeStart 00:00:00", "$timeEnd 23:59:59", type).compose(apiTransformer(requireContext()))
        sonata(observable, disposable, { result ->
            binding.payOrderNum.text = "已支付订单数：${result.data?.payedOrderCount}"
            binding.payAmount.text = "已支付金额：${result.data?.payedOrderAmount}"
            listener.onResponse(result.data?.orderItemForListPageInfo?.list)
            // A page with fewer than 20 items is treated as the last page. A null list counts as 0
            // items, so load-more is turned off.
            if ((result.data?.orderItemForListPageInfo?.list?.size ?: 0) < 20) {
                binding.refresh.setEnableLoadMore(false)
            } else {
                binding.refresh.setEnableLoadMore(true)
            }
        }) {
            // On failure the listener is told, so PageDataHelper can end the refresh or load.
            listener.onError()
        }
    }
}
