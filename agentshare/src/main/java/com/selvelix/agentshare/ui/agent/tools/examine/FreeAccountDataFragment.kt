/*
 * Shows one of two paged lists of trial accounts, chosen by the "state" argument: approved
 * accounts when it equals STATE_OK, otherwise pending application records. onCreate reads the
 * state, and onViewCreated builds both adapters but attaches only one. It then gives a
 * PageDataHelper a loader lambda, getData or getWaitData, which the helper calls with a page
 * number and a listener. Each loader reports the mapped response to that listener and switches
 * load-more off when a page returns fewer than 20 items. Successful deletes and
 * FreeAccountRefreshEvent both call autoRefresh on the same refresh view.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.FreeAccountApplyBean
import com.selvelix.agentshare.bean.event.FreeAccountRefreshEvent
import com.selvelix.agentshare.databinding.FragmentFreeAccountDataBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.FreeAccountExamineRecordItemAdapter
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.FreeAccountItemAdapter
import com.selvelix.agentshare.ui.agent.tools.examine.viewbean.FreeAccountListViewBean
import com.selvelix.agentshare.ui.agent.tools.examine.viewbean.FreeUser
import com.blankj.utilcode.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class FreeAccountDataFragment : Hilt_FreeAccountDataFragment<FragmentFreeAccountDataBinding>() {

    companion object {
        //体验通过
        const val STATE_OK = 2

        /**
         * Only STATE_OK is compared anywhere, so this value and any other non-OK value lead to the
         * pending-records branch.
         */
        const val STATE_WAITING = 1

        /**
         * Builds the fragment with its state argument. The state is
         * stored under the "state" key that onCreate reads.
         */
        fun newInstance(state: Int): FreeAccountDataFragment {
            val fragment = FreeAccountDataFragment()
            val bundle = Bundle()
            bundle.putInt("state", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewModel: FreeAccountDataViewModel by viewModels()
    /**
     * Holds 0 until onCreate runs; 0 is not STATE_OK, so it would also select the pending list.
     */
    var state = 0
    /**
     * Both adapters are created in onViewCreated, but only the one matching state is attached to
     * the RecyclerView.
     */
    var adapter: FreeAccountItemAdapter? = null
    var adapterWait: FreeAccountExamineRecordItemAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFreeAccountDataBinding {
        return FragmentFreeAccountDataBinding.inflate(inflater,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, so it must come from
        // newInstance; a bundle without "state" yields 0.
        state = requireArguments().getInt("state")
    }

    /**
     * Converts each merchant entry into a FreeAccountListViewBean and its nested list into
     * FreeUser items; a null freeTime becomes "". When data or its list is null, null is passed to
     * the listener.
     */
    fun getData(page: Int, listener: OnDataResponseListener<List<FreeAccountListViewBean>>) {
        viewModel.getFreeAccountList(page).compose(apiTransformer(requireContext()))
            .sonata(disposable, {
                listener.onResponse(it.data?.list?.map { it2 ->
                    FreeAccountListViewBean(
                        it2.merchantName,
                        it2.mcode.toString(),
                        it2.freeNum,
                        it2.regionName,
                        "",
                        0,
                        it2.list.map { it3 ->
                            FreeUser(
                                it3.headimg,
                                it3.schemeId,
                                it3.id,
                                it3.nickname,
                                it3.freeTime ?: "",
                                it3.gmtCreate,
                                it3.ucode,
                                it3.eqSn
                            )
                        }
                    )
                })
                // Uses 20 as the page size: a page of 20 leaves load-more on, while a page of 13,
                // or null data counted as 0, turns it off.
                if ((it.data?.list?.size ?: 0) < 20) {
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
            },{
                listener.onError()
            })
        // The count request is separate from the list request, so it runs once per refresh rather
        // than once per page.
        if (page == 1) {
            //只有在第一页的时候请求账号数量
            getFreeAccount()
        }
    }

    /**
     * Same paging rule as getData, but the records are passed to the listener without mapping.
     */
    fun getWaitData(page: Int, listener: OnDataResponseListener<List<FreeAccountApplyBean>>) {
        viewModel.getFreeAccountRecordWaitList(page).compose(apiTransformer(requireContext()))
            .sonata(disposable,{
                listener.onResponse(it.data?.list)
                if ((it.data?.list?.size ?: 0) < 20) {
                    binding.refresh.setEnableLoadMore(false)
                } else {
                    binding.refresh.setEnableLoadMore(true)
                }
            },{
                listener.onError()
            })
    }

    fun getFreeAccount() {
        viewModel.getFreeAccountNumber().compose(apiTransformer(requireContext()))
            .sonata(disposable,{
                binding.accountNum.text = "已通过：${it.data?.freeUserNum}人"
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row actions for the approved list; modify opens the duration screen in edit mode with
        // the row's values, and delete asks for confirmation first.
        val action = object :FreeAccountItemAdapter.ItemAction{
            override fun modify(id: String, model: String, schemeId: String,mcode: String) {
                val bundle = Bundle()
                bundle.putString("id",id)
                bundle.putString("schemeId",schemeId)
                bundle.putString("model",model)
                bundle.putString("mcode",mcode)
                bundle.putString("eqSn",model)
                bundle.putBoolean("isModify",true)
                findNavController().navigate(R.id.action_free_account_to_set_duration,bundle)
            }

            override fun delete(id: String, mcode: String) {
                val dialog = TipsDialog(requireContext())
                dialog.setText(content = "是否确认删除该体验用户?")
                dialog.setClick(object: TipsDialog.ButtonClick{
                    override fun onConfirmClick() {
                        viewModel.freeAccountDelete(id,mcode)
                            .compose(apiCommonTransformer(requireContext()))
                            .sonata(disposable,{
                                // Reloads from page 1, which also refreshes the approved count
                                // through getData.
                                binding.refresh.autoRefresh()
                            })
                    }
                    override fun onCancelClick() {}
                })
                dialog.show()
            }
        }
        // The examine-record entry is shown only on the approved tab.
        if(state != STATE_OK){
            binding.accountExamineRecordRl.visibility = View.GONE
        }
        adapter = FreeAccountItemAdapter(action)
        adapterWait = FreeAccountExamineRecordItemAdapter()
        binding.fragmentFreeAccountDataRecy.layoutManager = LinearLayoutManager(requireContext())
        // Child clicks reach the listener below only for view ids registered here.
        adapterWait?.addChildClickViewIds(R.id.free_account_examine_record_item_examine)
        adapterWait?.addChildClickViewIds(R.id.free_account_examine_record_item_delete)
        adapterWait?.setOnItemChildClickListener { adapter, view, i ->
            if (CommonUtil.isFastClick()) {return@setOnItemChildClickListener}
            // Looks up the tapped record by position; a null result skips the action.
            val item = adapterWait?.data?.get(i)
            item?.run {
                when(view.id){
                    R.id.free_account_examine_record_item_examine -> {
                        val bundle = Bundle()
                        bundle.putString("id",item.id.toString())
                        bundle.putString("model",item.model)
                        bundle.putString("eqSn",item.eqSn)
                        bundle.putString("mcode",item.merchId)
                        // Same destination as the modify action, but isModify is false and no
                        // schemeId is passed, so the screen opens for a first approval.
                        bundle.putBoolean("isModify",false)
                        findNavController().navigate(R.id.action_free_account_to_set_duration,bundle)
                    }

                    // Unlike the approved list, this delete sends the request without a
                    // confirmation dialog and shows a toast on success.
                    R.id.free_account_examine_record_item_delete -> {
                        viewModel.freeAccountDelete(item.id.toString(),item.merchId)
                            .compose(apiCommonTransformer(requireContext()))
                            .sonata(disposable,{
                                ToastUtils.showShort("删除成功")
                                binding.refresh.autoRefresh()
                            })
                    }
                }
            }
        }
        if(state == STATE_OK){
            binding.fragmentFreeAccountDataRecy.adapter = adapter
            // The !! operators cannot fail here because both adapters were assigned a few lines
            // above.
            PageDataHelper(requireContext(), adapter!!,binding.refresh,binding.noData.root) { page, listener ->
                getData(page, listener)
            }
        }else{
            binding.fragmentFreeAccountDataRecy.adapter = adapterWait
            PageDataHelper(requireContext(), adapterWait!!,binding.refresh,binding.noData.root) { page, listener ->
                getWaitData(page, listener)
            }
        }
        // Clears the default item animator, so rows change without animation.
        binding.fragmentFreeAccountDataRecy.itemAnimator = null
        binding.fragmentFreeAccountDataExamineRecord.setOnClickListener {
            if (CommonUtil.isFastClick()) {return@setOnClickListener}
            findNavController().navigate(R.id.action_free_account_to_examine_record)
        }
        // Runs last, after the adapter and PageDataHelper are set up, to trigger the first load
        // for the chosen list.
        binding.refresh.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeAccountRefreshEvent(event: FreeAccountRefreshEvent) {
        binding.refresh.autoRefresh()
    }
}
