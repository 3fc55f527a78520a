/*
 * Shows a paged list of orders for a chosen month and filter, and lets the user copy an order's
 * code or run the return action on it. The fields startTime and queryType hold the shared query
 * state. The month dialog and the filter popup change them and then call autoRefresh, which makes
 * PageDataHelper call returnAgentAdjustProfitList with a page number. The return action takes two
 * calls: checkReturnProfit runs first, and returnProfit runs only after the user confirms; the
 * list then reloads.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.api.apiCommonTransformerInterceptor
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.MerchantInfoBean
import com.selvelix.agentshare.bean.OrderListBean
import com.selvelix.agentshare.bean.TipsBean
import com.selvelix.agentshare.databinding.FragmentReturnProfitBinding
import com.selvelix.agentshare.dialog.ChooseMonthDialog
import com.selvelix.agentshare.dialog.ShowSelectConditionPop
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.dialog.TipsListDialog
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.ReturnProfitItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Hilt generates Hilt_ReturnProfitFragment as a subclass of BaseBindingFragment, which is why the
 * class extends that generated type.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class ReturnProfitFragment : Hilt_ReturnProfitFragment<FragmentReturnProfitBinding>() {
    val viewModel: ReturnProfitViewModel by viewModels()
    /**
     * Built on the first tap of the date row and reused on later taps.
     */
    var dialog: ChooseMonthDialog? = null
    /**
     * Set when the filter popup opens and cleared on selection, dismissal, a second tap or onStop,
     * so null means no popup is open.
     */
    var mStatePop: ShowSelectConditionPop? = null
    var mlist: List<MerchantInfoBean> = mutableListOf()
    /**
     * A label's index becomes queryType: index 0 gives "", index 1 gives "1" and index 2 gives
     * "2".
     */
    var mStateList: ArrayList<String> = arrayListOf("全部订单", "本人订单", "下级订单")
    /**
     * Month in year-hyphen-month form, sent with every page request; it starts at the current
     * month and the month dialog replaces it.
     */
    var startTime = ""
    /**
     * Empty means no filter; otherwise it holds the filter's index as text.
     */
    var queryType = ""
    lateinit var orderAdapter : ReturnProfitItemAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentReturnProfitBinding {
        return FragmentReturnProfitBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderAdapter = ReturnProfitItemAdapter()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so one is added to get the calendar month.
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        // The label uses a slash and the query uses a hyphen, both with the month passed through
        // CommonUtil.addZero.
        binding.tvDate.text = "$year/${CommonUtil.addZero(month)}"
        startTime = "$year-${CommonUtil.addZero(month)}"

        orderAdapter.addChildClickViewIds(R.id.return_profit_list_item_copy)
        orderAdapter.addChildClickViewIds(R.id.return_profit_list_item_return_bt)
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            val orderId = orderAdapter.data[position].code
            when (view.id) {
                R.id.return_profit_list_item_copy -> {
                    CommonUtil.copy(requireContext(), orderId)
                    ToastUtils.showShort("复制成功")
                }
                R.id.return_profit_list_item_return_bt -> {
                    // If the check returns an error code, the interceptor shows its message
                    // centered in a TipsListDialog and returns true. On success, the check's
                    // message is shown in a confirmation dialog.
                    viewModel.checkReturnProfit(orderId)
                        .compose(apiCommonTransformerInterceptor(requireContext(), errorCodeInterceptor = {
                            val list = mutableListOf<TipsBean>()
                            list.add(TipsBean("", it.msg, Gravity.CENTER))
                            TipsListDialog(requireContext()).apply {
                                setTextAndType(list = list)
                                show()
                            }
                            true
                        }))
                        .sonata(disposable) {
                            TipsDialog(requireContext()).apply {
                                setText("提示", it.msg)
                                setClick(object : TipsDialog.ButtonClick{
                                    override fun onCancelClick() {
                                    }
                                    override fun onConfirmClick() {
                                        // returnProfit is called only from this confirm button, so
                                        // it always comes after a successful check.
                                        viewModel.returnProfit(orderId)
                                            .compose(apiCommonTransformer(requireContext()))
                                            .sonata(disposable) {
                                                TipsIconDialog(requireContext()).apply {
                                                    setTextAndType("已归还")
                                                    show()
                                                    // The reload waits until the success dialog is
                                                    // dismissed, so the list is refetched only after the
                                                    // user has seen the result.
                                                    setOnDismissListener {
                                                        binding.returnProfitRefresh.autoRefresh()
                                                    }
                                                }
                                            }
                                    }
                                })
                                show()
                            }
                        }
                }
            }
        }

        binding.returnProfitRecy.layoutManager = LinearLayoutManager(context)
        binding.returnProfitRecy.adapter = orderAdapter
        // Links the adapter, the refresh layout and the empty-state view. The helper calls this
        // lambda with a page number and a listener for each load.
        PageDataHelper(requireContext(), orderAdapter,binding.returnProfitRefresh, binding.orderNoData.root) { page, listener ->
            returnAgentAdjustProfitList(page, listener)
        }
        binding.tvDateLl.setOnClickListener {
            if (dialog == null) {
                dialog = ChooseMonthDialog(requireContext()).apply {
                    setClick(object : ChooseMonthDialog.ButtonClick{
                        override fun onConfirmClick(date: String) {
                            startTime = date
                            binding.returnProfitRefresh.autoRefresh()
                            // Expects the date in year-hyphen-month form; its two parts are joined
                            // with a slash to match the label's format.
                            binding.tvDate.text = date.split("-")[0] + "/" + date.split("-")[1]
                        }
                        override fun onCancelClick() {

                        }
                    })
                }
            }
            dialog?.show()
        }
        binding.tvScreenLl.setOnClickListener {
            binding.tvScreen.isSelected = false
            if (mStatePop == null) {
                mStatePop = ShowSelectConditionPop(
                    requireActivity(),
                    object : ShowSelectConditionPop.OnItemClick {

                        override fun onClick(position: Int) {
                            binding.tvScreen.text = mStateList[position]
                            queryType = if (position == 0) "" else "$position"
                            binding.tvScreen.isSelected = false
                            binding.returnProfitRefresh.autoRefresh()
                            mStatePop = null
                        }
                    },
                    mStateList,
                    mStateList.indexOf(binding.tvScreen.text)
                ).apply {
                    setOnDismissListener {
                        binding.tvScreen.isSelected = false
                        mStatePop = null
                    }
                }
                binding.tvScreen.isSelected = true
                mStatePop?.showAsDropDown(it)
            } else {
                if (mStatePop != null && mStatePop!!.isShowing)
                    mStatePop!!.dismiss()
                mStatePop = null
                binding.tvScreen.isSelected = false
            }
        }
        // Starts the first load of the current month with no filter.
        binding.returnProfitRefresh.autoRefresh()
    }

    override fun onStop() {
        super.onStop()
        // Dropping the popup when the fragment stops means the next filter tap builds a fresh one.
        if (mStatePop != null) {
            mStatePop?.dismiss()
            mStatePop = null
        }
    }

    /**
     * Sends the page number with the current startTime and queryType. On success, the list goes to
     * the helper's listener and the header shows the order count. On failure, listener.onError is
     * called.
     */
    private fun returnAgentAdjustProfitList(page: Int, listener: OnDataResponseListener<List<OrderListBean>>) {
        viewModel.returnAgentAdjustProfitList(page, startTime, queryType)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                listener.onResponse(it.data?.orderItemForListPageInfo?.list?.toMutableList())
                binding.returnProfitOrderNum.text = "订单：" + it.data?.orderCount + "笔 （租借时间维度）"
                // A missing list counts as size 0, which turns load-more off.
                val size = it.data?.orderItemForListPageInfo?.list?.size?:0
                // a full page of 20 means more may follow
                if (size < 20) {
                    binding.returnProfitRefresh.setEnableLoadMore(false)
                } else {
                    binding.returnProfitRefresh.setEnableLoadMore(true)
                }
            }, {
                listener.onError()
            })
    }


}
