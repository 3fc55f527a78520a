/*
 * Shows a searchable, paged list of free trial accounts in one of two modes picked from the
 * fragment arguments. A "state" of 0 lists accounts through FreeAccountItemAdapter and getData,
 * and any other state lists pending applications through FreeAccountExamineRecordItemAdapter and
 * getWaitData. The "type" argument picks the search hint and whether the query text is sent to the
 * server. Both modes share one refresh layout, and the search button, keyboard submit, deletions
 * and FreeAccountRefreshEvent all reload through autoRefresh. onViewCreated must run before either
 * loader, because the loaders read type and binding.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.FreeAccountApplyBean
import com.selvelix.agentshare.bean.event.FreeAccountRefreshEvent
import com.selvelix.agentshare.databinding.ActivityFreeAccountSearchBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.FreeAccountExamineRecordItemAdapter
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.FreeAccountItemAdapter
import com.selvelix.agentshare.ui.agent.tools.examine.viewbean.FreeAccountListViewBean
import com.selvelix.agentshare.ui.agent.tools.examine.viewbean.FreeUser
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects this fragment through Hilt_FreeAccountSearchFragment, which has BaseBindingFragment
 * as its base, so the view model below can receive injected dependencies.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FreeAccountSearchFragment :
    Hilt_FreeAccountSearchFragment<ActivityFreeAccountSearchBinding>() {
    /**
     * Scoped to this fragment by viewModels(). It supplies the list queries and the delete call
     * used in both modes.
     */
    val viewModel: FreeAccountDataViewModel by viewModels()

    /**
     * Inflates without attaching to the container; the result is what the base exposes as binding.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        ActivityFreeAccountSearchBinding.inflate(inflater, container, false)

    /**
     * Adapter for the account list (state 0); it stays null until onViewCreated creates it.
     */
    var adapter: FreeAccountItemAdapter? = null

    /**
     * Adapter for the pending-application list used when state is anything other than 0.
     */
    var adapterWait: FreeAccountExamineRecordItemAdapter? = null

    /**
     * Type 1 means a merchant-name search that sends the typed query; any other value sends an
     * empty search value. Defaults to 0.
     */
    var type: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row callbacks for the account list: modify opens the set-duration screen in edit mode,
        // and delete asks for confirmation before calling the server.
        val itemAction = object : FreeAccountItemAdapter.ItemAction {
            override fun modify(id: String, model: String, schemeId: String, mcode: String) {
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("schemeId", schemeId)
                bundle.putString("model", model)
                bundle.putString("eqSn", model)
                bundle.putString("mcode", mcode)
                // isModify true tells the set-duration screen it is editing an existing account,
                // unlike the examine path below, which passes false.
                bundle.putBoolean("isModify", true)
                findNavController().navigate(
                    R.id.action_freeAccountSearchFragment_to_freeAccountSetDurationFragment,
                    bundle
                )
            }

            override fun delete(id: String, mcode: String) {
                val dialog = TipsDialog(requireContext())
                dialog.setText(null, "是否确认删除该体验用户?", null, null, null, false)
                dialog.setClick(object : TipsDialog.ButtonClick {
                    override fun onConfirmClick() {
                        // Runs only after the user confirms; on success the list reloads so the
                        // deleted user disappears.
                        viewModel.freeAccountDelete(id, mcode).compose(apiCommonTransformer(requireContext())).sonata(disposable) {
                            binding.freeAccountSearchRefresh.autoRefresh()
                        }
                    }

                    override fun onCancelClick() {
                    }

                })
                dialog.show()
            }

        }
        // getInt already yields 0 for a missing key; the elvis covers the case where the fragment
        // has no arguments at all.
        type = arguments?.getInt("type") ?: 0
        // Read untyped and compared with 0 below, so only a stored Int 0 selects the account list;
        // with no arguments, state is null and the pending list is shown.
        val state = arguments?.get("state")

        Log.d("okhttp","type=${type}")

        if (type==1){
            binding.freeAccountSearchSearchView.queryHint="请输入商户名称"
        }else{
            binding.freeAccountSearchSearchView.queryHint="请输入用户昵称"
        }

        adapter = FreeAccountItemAdapter(itemAction)
        adapterWait = FreeAccountExamineRecordItemAdapter()
        binding.freeAccountSearchRecy.layoutManager = LinearLayoutManager(requireContext())
        // Child clicks only reach the listener below for view ids registered here.
        adapterWait?.addChildClickViewIds(
            R.id.free_account_examine_record_item_delete, R.id.free_account_examine_record_item_examine,
        )
        adapterWait?.setOnItemChildClickListener { _, view, position ->
            val item = adapterWait?.data?.get(position)
            item?.let {
                when (view.id) {
                    R.id.free_account_examine_record_item_examine -> {
                        val bundle = Bundle()
                        bundle.putString("id", item.id.toString())
                        bundle.putString("model", item.model)
                        bundle.putString("eqSn", item.eqSn)
                        // The application's merchId is passed under the "mcode" key the
                        // set-duration screen reads.
                        bundle.putString("mcode", item.merchId)
                        bundle.putBoolean("isModify", false)
                        findNavController().navigate(
                            R.id.action_freeAccountSearchFragment_to_freeAccountSetDurationFragment,
                            bundle
                        )
                    }

                    R.id.free_account_examine_record_item_delete -> {
                        // On the pending list, delete calls the server straight away with no
                        // dialog, then shows a toast and reloads.
                        viewModel.freeAccountDelete(it.id.toString(), it.merchId).compose(apiCommonTransformer(requireContext())).sonata(disposable) {
                            ToastUtils.showShort("删除成功")
                            binding.freeAccountSearchRefresh.autoRefresh()
                        }
                    }

                    else -> {

                    }
                }

            }

        }

        binding.freeAccountSearchBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        if (state == 0) {
            binding.freeAccountSearchRecy.adapter = adapter
            // The helper is given the adapter, refresh layout and empty-data view; its lambda
            // forwards every page request and result listener to getData.
            PageDataHelper(
                requireContext(),
                adapter!!,
                binding.freeAccountSearchRefresh,
                binding.orderNoData.root
            ) { page, listener ->
                getData(page, listener)
            }
        } else {
            binding.freeAccountSearchRecy.adapter = adapterWait
            // Same wiring as above, but page requests go to getWaitData and fill the pending
            // adapter.
            PageDataHelper(
                requireContext(),
                adapterWait!!,
                binding.freeAccountSearchRefresh,
                binding.orderNoData.root
            ) { page, listener ->
                getWaitData(page, listener)
            }
        }
        // The search button and keyboard submit both just refresh; the loaders read the current
        // query when the request is built.
        binding.freeAccountSearchTvSearch.setOnClickListener {
            binding.freeAccountSearchRefresh.autoRefresh()
        }
        binding.freeAccountSearchSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.freeAccountSearchRefresh.autoRefresh()
                // Returning false leaves SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // No search on each keystroke; the list only reloads on submit or the search
                // button.
                return false
            }

        })
    }

    /**
     * Builds one FreeAccountListViewBean per merchant, with its users mapped to FreeUser and a
     * null freeTime turned into an empty string. A missing data or list is passed on as null.
     */
    fun getData(page: Int, listener: OnDataResponseListener<List<FreeAccountListViewBean>>) {
        val searchValue = if (type==1) {
            binding.freeAccountSearchSearchView.query.toString()
        }else {
            binding.freeAccountSearchSearchView.query.toString()
            ""
        }
        // With type 1, the typed query is sent; otherwise the query is read but the branch yields
        // an empty string.
        viewModel.getFreeAccountList(page, searchValue).compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                val newData = it.data?.list?.map { item ->
                    FreeAccountListViewBean(
                        item.merchantName,
                        item.mcode.toString(),
                        item.freeNum,
                        item.regionName,
                        "",
                        0,
                        item.list.map { user ->
                            user.run {
                                FreeUser(
                                    headimg,
                                    schemeId,
                                    id,
                                    nickname,
                                    freeTime ?: "",
                                    gmtCreate,
                                    ucode,
                                    eqSn
                                )
                            }
                        }
                    )
                }
                listener.onResponse(newData)
                // fewer than a full page (20) means there is nothing more to load
                if ((it.data?.list?.size ?: 0) < 20) {
                    binding.freeAccountSearchRefresh.setEnableLoadMore(false)
                } else {
                    binding.freeAccountSearchRefresh.setEnableLoadMore(true)
                }
            }, {
                // Failures go back to the paging helper through onError instead of to the list.
                listener.onError()
            })
    }

    /**
     * Same paging and search-value rules as getData, but the server's apply beans are handed to
     * the adapter unchanged.
     */
    fun getWaitData(
        page: Int,
        listener: OnDataResponseListener<List<FreeAccountApplyBean>>
    ) {
        val searchValue = if (type==1) {
            binding.freeAccountSearchSearchView.query.toString()
        }else {
            binding.freeAccountSearchSearchView.query.toString()
            ""
        }
        viewModel.getFreeAccountRecordWaitList(page, searchValue)
            .compose(apiTransformer(requireContext())).sonata(disposable, {
                listener.onResponse(it.data?.list)
                // fewer than a full page (20) means there is nothing more to load
                if ((it.data?.list?.size ?: 0) < 20) {
                    binding.freeAccountSearchRefresh.setEnableLoadMore(false)
                } else {
                    binding.freeAccountSearchRefresh.setEnableLoadMore(true)
                }
            }, {
                listener.onError()
            })
    }

    /**
     * Delivered on the main thread whenever this fragment is registered with EventBus and a
     * FreeAccountRefreshEvent is posted, so the refresh layout can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeAccountRefreshEvent(event: FreeAccountRefreshEvent) {
        binding.freeAccountSearchRefresh.autoRefresh()
    }
}
