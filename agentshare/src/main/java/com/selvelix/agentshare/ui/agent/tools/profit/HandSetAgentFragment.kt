/*
 * Shows a paged list of manually set merchant entries and lets the user add one, edit one or
 * delete one after confirming. PageDataHelper drives the paging: it calls getData with a page
 * number and a listener. getData asks the view model for that page, turns load-more on or off from
 * the row count, and passes the list or an error back to the listener. A confirmed delete, or a
 * posted WhiteMerchantRefreshEvent, calls autoRefresh on the refresh layout to reload the list.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AdjustProfitWhiteBean
import com.selvelix.agentshare.bean.event.ChooseMerchant
import com.selvelix.agentshare.bean.event.WhiteMerchantRefreshEvent
import com.selvelix.agentshare.databinding.FragmentHandSetAgentBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.tools.profit.adapter.HandSetAgentItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class HandSetAgentFragment : Hilt_HandSetAgentFragment<FragmentHandSetAgentBinding>() {

    /**
     * Scoped to this fragment; it supplies both the paged query and the delete request.
     */
    private val viewModel: HandSetAgentViewModel by viewModels()

    var adapter: HandSetAgentItemAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHandSetAgentBinding {
        return FragmentHandSetAgentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.bindBack(requireActivity())
        binding.title.title("手动设置商户")
        binding.handSetAgentAdd.setOnClickListener {
            if (CommonUtil.isFastClick())
                return@setOnClickListener
        }
        // Both edit and delete are registered as child-click ids, so the listener below receives
        // them; any registered child that is not edit is handled as a delete.
        adapter = HandSetAgentItemAdapter().apply {
            addChildClickViewIds(R.id.item_hand_set_edit)
        }
        adapter?.addChildClickViewIds(R.id.item_hand_set_delete)
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (CommonUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            // Position indexes the adapter's current data; if the row is null, the safe calls
            // below fall back to empty strings and null fields.
            val bean = adapter?.data?.get(position)
            if (view.id == R.id.item_hand_set_edit) {
                val bundle = Bundle()
                // Edit reuses the add screen's action but passes the row's name, code, status and
                // interval count as a ChooseMerchant parcel under key "data".
                val chooseMerchant = ChooseMerchant(bean?.merchantName ?: "", bean?.mcode ?: "")
                chooseMerchant.status = bean?.status
                chooseMerchant.intervalCount = bean?.intervalCount
                bundle.putParcelable("data", chooseMerchant)
                findNavController().navigate(
                    R.id.action_handSetAgentFragment_to_adjustProfitAddMerchantFragment,
                    bundle
                )
            } else {
                val dialog = TipsDialog(requireContext())
                dialog.setText("提示", "删除后，该代理将走默认设置，是否确认删除?")
                dialog.setClick(object : TipsDialog.ButtonClick {
                    override fun onConfirmClick() {
                        // Confirm sends the row's code to setWhite; cancel just closes with no
                        // request.
                        setWhite(bean?.mcode ?: "")
                    }

                    override fun onCancelClick() {

                    }
                })
                dialog.show()
            }
        }
        binding.handSetAgentRecy.layoutManager = LinearLayoutManager(context)
        binding.handSetAgentRecy.adapter = adapter

        binding.handSetAgentAdd.setOnClickListener {//添加
            if (CommonUtil.isFastClick())
                return@setOnClickListener
            findNavController().navigate(R.id.action_handSetAgentFragment_to_adjustProfitAddMerchantFragment)

        }
        // The adapter, refresh layout and no-data view are handed over here; the lambda is how
        // each page load reaches getData.
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.handSetAgentRefresh,
            binding.handSetAgentNoData.root
        ) { page, listener ->
            getData(page, listener)
        }
        // Starts the first load once the list and the paging helper are wired.
        binding.handSetAgentRefresh.autoRefresh()
    }

    private fun getData(page: Int, listener: OnDataResponseListener<List<AdjustProfitWhiteBean>>) {
        viewModel.selectMerchantRefConf(page).compose(apiTransformer(requireContext())).sonata(
            disposable,
            {
                val size = it.data?.list?.size ?: 0
                // A page of 20 or more rows keeps load-more on, while 7 rows turns it off. A null
                // list counts as 0 rows, so load-more turns off and null is forwarded.
                if (size < 20) {
                    binding.handSetAgentRefresh.setEnableLoadMore(false)
                } else {
                    binding.handSetAgentRefresh.setEnableLoadMore(true)
                }
                listener.onResponse(it.data?.list)
            }, {
                listener.onError()
            }
        )
    }

    /**
     * Runs on the main thread whenever a WhiteMerchantRefreshEvent is posted and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: WhiteMerchantRefreshEvent) {
        binding.handSetAgentRefresh.autoRefresh()
    }

    fun setWhite(mCode: String) {
        // The delete is sent as an insertMerchantRefConf call with fixed extra arguments. On
        // success it shows a short toast and refreshes; no error callback is passed.
        viewModel.insertMerchantRefConf(mCode, 0, "", 3).compose(apiCommonTransformer(requireContext())).sonata(
            disposable,
            {
                ToastUtils.showShort("已删除")
                binding.handSetAgentRefresh.autoRefresh()
            }
        )
    }
}
