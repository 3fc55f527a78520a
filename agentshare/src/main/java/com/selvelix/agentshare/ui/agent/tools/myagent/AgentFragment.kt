/*
 * Shows the current user's lower-level agents as a paged, pull-to-refresh list and leads to the
 * add, search and edit screens. onViewCreated builds the adapter and hands it, the refresh layout,
 * the empty view and getData to PageDataHelper, then starts the first refresh. getData fetches one
 * page through the view model and turns load-more on or off. The add button first asks the server
 * whether adding is allowed, and an AgentRefreshEvent reloads the list.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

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
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentAgentBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.SearchConditionDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.AgentItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的代理
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AgentFragment :
    Hilt_AgentFragment<FragmentAgentBinding>() {

    /**
     * Created lazily by viewModels(), so it is scoped to this fragment and kept across
     * configuration changes.
     */
    val viewModel: MyAgentModel by viewModels()
    /**
     * Null until onViewCreated builds it, so later code reads it with ?. or !!.
     */
    private var adapter: AgentItemAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAgentBinding {
        // Passing false leaves attaching the root view to the fragment framework.
        return FragmentAgentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this permission the add button is hidden, so the add flow cannot start from
        // here.
        if (!UserStorage.isHasPermission("console:sys:company:add70")){
            binding.fragmentAgentAddIv.setGone()
        }
        adapter = AgentItemAdapter()
        binding.fragmentAgentRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentAgentRecy.adapter = adapter
        binding.fragmentAgentAddIv.setOnClickListener {
            // Taps that isFastClick flags are ignored, which avoids duplicate server checks and
            // navigations.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            selectExistsDeviceAmount()
        }
        binding.fragmentAgentTitle.bindBack(requireActivity())
        binding.fragmentAgentSearchIv.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val dialog = SearchConditionDialog(requireContext())
            // The search screen's two ways (1 name, 2 account); an empty word would hide the row.
            dialog.setText("代理商姓名", "代理商账号")
            dialog.setClick(object : SearchConditionDialog.ButtonClick {
                override fun onCancelClick() {
                }

                // The dialog's chosen position is passed on unchanged under "type", so the search
                // screen knows which field to search.
                override fun onConfirmClick(position: Int) {
                    val bundle = Bundle()
                    bundle.putInt("type", position)
                    findNavController().navigate(R.id.action_agent_home_to_search, bundle)
                }
            })
            dialog.show()
        }
        adapter?.addChildClickViewIds(com.rsr.xiudian.R.id.item_agent_edit)
        adapter?.addChildClickViewIds(com.rsr.xiudian.R.id.item_agent_move_in_agent)
        adapter?.setOnItemChildClickListener { mAdapter, view, position ->
            if (CommonUtil.isFastClick()) return@setOnItemChildClickListener
            // position indexes the adapter's current data, and the bean goes to the operation
            // screen as a Parcelable under "data".
            val bean = adapter?.data?.get(position)
            when (view.id) {
                com.rsr.xiudian.R.id.item_agent_edit -> {
                    val bundle = Bundle()
                    bundle.putParcelable("data", bean!!)
                    findNavController().navigate(
                        R.id.action_agent_home_to_operation,
                        bundle
                    )
                }
            }
        }
        // The helper is not kept in a field. It receives getData as its page loader, so getData
        // must keep the (page, listener) signature.
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.fragmentAgentRefresh,
            binding.fragmentAgentNoData.root,
            this::getData
        )
        // Starts the first load at once instead of waiting for the user to pull.
        binding.fragmentAgentRefresh.autoRefresh()
    }

    fun getData(page: Int, listener: OnDataResponseListener<List<LowAgentBean>>) {
        // The two empty strings leave those request arguments blank. disposable ties the request
        // to the fragment's subscriptions.
        viewModel.getLowAgentList(page, "", "").compose(apiTransformer(requireContext()))
            .sonata(
                disposable = disposable,
                onNext = { apiResult ->
                    listener.onResponse(apiResult.data?.list?.toMutableList())
                    if ((apiResult.data?.list?.size ?: 0) < 20) {
                        // A full page is taken as 20 rows. A short page, such as 13 rows or a null
                        // list counted as 0, disables load-more because nothing follows it, while
                        // exactly 20 rows keeps it on.
                        binding.fragmentAgentRefresh.setEnableLoadMore(false)
                    } else {
                        binding.fragmentAgentRefresh.setEnableLoadMore(true)
                    }
                },
                onError = {
                    listener.onError()
                }
            )
    }

    /**
     * 收到代理刷新事件后重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun agentRefreshEvent(event: AgentRefreshEvent) {
        // The event arrives on the main thread, so the refresh layout can be touched directly. It
        // reuses the same refresh path as the first load.
        binding.fragmentAgentRefresh.autoRefresh()
    }

    /**
     * 代理商有待还款的设备，是否允许添加下级代理商
     */
    fun selectExistsDeviceAmount() {
        // Only data == false allows adding. Both true and null data fall through to the warning
        // dialog, and no onError handler is passed here.
        viewModel.selectExistsDeviceAmount("")
            .compose(apiCommonTransformer(requireContext()))
            .sonata(
                disposable = disposable,
                onNext = { apiResult ->
                    if (apiResult.data == false) {
                        //   false -> 可以添加
                        findNavController().navigate(R.id.action_agent_home_to_add)
                    } else {
                        // Tells the user that device payments are still owed and must be repaid
                        // before a sub-agent can be added.
                        val dialog = TipsIconDialog(requireContext())
                        dialog.setTextAndType(
                            "您当前有设备款未还完，请还完后再添加下级！",
                            type = TipsIconDialog.TYPE.WARNING
                        )
                        dialog.show()
                    }
                }
            )
    }

}
