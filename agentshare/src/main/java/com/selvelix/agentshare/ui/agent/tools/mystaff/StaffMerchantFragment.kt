/*
 * Shows the merchants assigned to one staff member, identified by the "staffCode" argument, as a
 * paged list under three summary counts. onCreateView reads the argument, loads the counts and
 * hands paging to PageDataHelper, whose loader calls getData with the month held in dataStr. A
 * refresh runs from onViewCreated, after a month is confirmed in ChooseMonthDialog, and on each
 * MerchantRefreshEvent, which also reloads the counts. Tapping a row opens MerchantDetailActivity,
 * and the search box navigates to the search screen with the same staff code.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.bean.MerchantNewBean
import com.selvelix.agentshare.bean.event.MerchantRefreshEvent
import com.selvelix.agentshare.databinding.FragmentStaffMerchantBinding
import com.selvelix.agentshare.dialog.ChooseMonthDialog
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.mystaff.adapter.StaffMerchantItemNewAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import androidx.fragment.app.viewModels

@AndroidEntryPoint(BaseFragment::class)
class StaffMerchantFragment : Hilt_StaffMerchantFragment() {

    lateinit var binding: FragmentStaffMerchantBinding

    val viewModel by viewModels<MyStaffViewModel>()

    var adapter: StaffMerchantItemNewAdapter? = null

    var dialog: ChooseMonthDialog? = null

    /**
     * Month filter sent with every list request, in "yyyy-MM" form; set to the current month in
     * onCreateView and replaced by the dialog's confirmed value.
     */
    var dataStr: String = ""

    var staffCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStaffMerchantBinding.inflate(inflater, container, false)
        adapter = StaffMerchantItemNewAdapter().apply {
            // The lambda's adapter parameter hides the field; the type check below narrows it so
            // getItem can be called.
            setOnItemClickListener { adapter, view, position ->
                if (CommonUtil.isFastClick()) {
                    return@setOnItemClickListener
                }
                if (adapter !is StaffMerchantItemNewAdapter) {
                    return@setOnItemClickListener
                }
                val code = adapter.getItem(position).code
                MerchantDetailActivity.start(requireContext(), code)
            }
        }
        binding.tvDateScreen.setGone()
        binding.fragmentStaffMerchantTitle.title("铺货商户")
        binding.merchantSearch.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("staffCode", staffCode)
            findNavController().navigate(
                R.id.action_staffMerchant_to_staffMerchantSearchFragment,
                bundle
            )
        }
        binding.fragmentStaffMerchantTitle.bindBack(requireActivity())
        binding.fragmentStaffMerchantRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentStaffMerchantRecy.adapter = adapter
        binding.tvDateScreen.text =
            TimeUtils.getNowString(SimpleDateFormat("yyyy/MM"))
        dataStr =
            TimeUtils.getNowString(SimpleDateFormat("yyyy-MM"))

        // Read before getStatistics and before any load; a missing argument becomes an empty code
        // rather than null.
        staffCode = arguments?.getString("staffCode") ?: ""

        getStatistics(staffCode)

        // The loader reads the staffCode property each time it runs, so it always uses the current
        // value.
        PageDataHelper(
            context = requireContext(),
            adapter = adapter!!,
            refreshLayout = binding.myStaffRefresh,
            emptyView = binding.fragmentStaffMerchantNoData.root,
            loader = { page, listener ->
                getData(page, staffCode, listener)
            }
        )


        binding.tvDateScreen.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The dialog is built once and reused, so its click callback is attached only one
            // time.
            if (dialog == null) {
                dialog = ChooseMonthDialog(requireContext())
                dialog?.setClick(object : ChooseMonthDialog.ButtonClick {
                    override fun onConfirmClick(date: String) {
                        dataStr = date
                        binding.myStaffRefresh.autoRefresh()
                        // The confirmed value is split on "-" into year and month and shown joined
                        // with "/", matching the "yyyy/MM" text set earlier.
                        binding.tvDateScreen.text =
                            dataStr.split("-")[0] + "/" + dataStr.split("-")[1]
                    }

                    override fun onCancelClick() {
                        // ignore cancel
                    }

                })
            }
            dialog?.show()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first page load once the view exists.
        binding.myStaffRefresh.autoRefresh()
    }

    /**
     * Runs on the main thread because it touches views; it reloads both the counts and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: MerchantRefreshEvent) {
        getStatistics(staffCode)
        binding.myStaffRefresh.autoRefresh()
    }

    /**
     * The staff code comes in as a parameter, while the month is read from dataStr at call time.
     */
    fun getData(
        page: Int,
        code: String,
        listener: OnDataResponseListener<List<MerchantNewBean>>
    ) {
        viewModel.getStaffMerchantList(page, dataStr, code)
            .compose(apiTransformer(requireContext())).sonata(disposable,
                { response ->
                    val size = response?.data?.list?.size ?: 0
                    // A page of fewer than 20 items is treated as the last one: 12 items disables
                    // load-more, while 20 keeps it on. A null list counts as 0 and also disables
                    // it.
                    if (size < 20) {
                        binding.myStaffRefresh.setEnableLoadMore(false)
                    } else {
                        binding.myStaffRefresh.setEnableLoadMore(true)
                    }
                    // The list is passed on as received, null included.
                    listener.onResponse(response?.data?.list)
                }, { listener.onError() })
    }

    private fun getStatistics(staffCode: String) {
        // The counts depend only on the staff code, not on the selected month.
        viewModel.getStaffMerchantStatistics(staffCode).compose(apiTransformer(requireContext()))
            .sonata(
                disposable, { response ->
                    binding.tvTotalMerchantCount.text = "${response.data?.totalNumber}家"
                    binding.tvMerchantNoneDeviceCount.text = "${response.data?.noDeviceNumber}家"
                    binding.tvMerchantDeviceOfflineCount.text = "${response.data?.offLineNumber}家"
                })
    }
}
