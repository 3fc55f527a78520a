/*
 * Shows a searchable, paged list of agents. The search field means name or account, depending on
 * the "type" argument. onViewCreated reads type, sets the hint, wires the adapter and a
 * PageDataHelper whose loader calls getData. The search button and the keyboard submit both call
 * autoRefresh on the refresh layout given to that helper. getData sends the current query as name
 * or phone to the view model and passes the list or the error to the listener; tapping an item's
 * edit view opens the operation screen with that item.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.databinding.FragmentAgentSearchBinding
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.AgentItemAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 搜索代理商页面
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AgentSearchFragment :
    Hilt_AgentSearchFragment<FragmentAgentSearchBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAgentSearchBinding {
        return FragmentAgentSearchBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give 0, and only 1 selects name search, so 0 and 2 both get the
        // account hint and phone search.
        type = arguments?.getInt("type") ?: 0
        if (type == 1){
            binding.fragmentAgentSearchSearchView.queryHint = "请输入代理商姓名"
        }else{
            binding.fragmentAgentSearchSearchView.queryHint = "请输入代理商账号"
        }
        binding.fragmentAgentSearchBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        adapter = AgentItemAdapter()
        binding.fragmentAgentChooseSearchRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentAgentChooseSearchRecy.adapter = adapter
        // Each id must be registered here for taps on it to reach the child click listener below;
        // only the edit id has a branch there.
        adapter?.addChildClickViewIds(com.rsr.xiudian.R.id.item_agent_edit)
        adapter?.addChildClickViewIds(com.rsr.xiudian.R.id.item_agent_move_in_agent)

        // 获取点击子View事件
        adapter?.setOnItemChildClickListener { mAdapter, view, position ->
            val bean = this.adapter?.data?.get(position)
            when (view.id) {
                com.rsr.xiudian.R.id.item_agent_edit -> {
                    val bundle = Bundle()
                    // The clicked item goes under key "data" for the destination to read.
                    bundle.putParcelable("data", bean as Parcelable)
                    findNavController().navigate(R.id.action_agent_home_to_operation,bundle)
                }
            }
        }

        // Built with the adapter, the refresh layout and the empty view; its loader forwards each
        // page number and listener to getData.
        PageDataHelper(
            requireContext(),
            adapter!!,
            binding.fragmentAgentChooseSearchRefresh,
            binding.fragmentAgentChooseSearchNoData.root
        ) { page, listener ->
            getData(page,listener)
        }
        binding.fragmentAgentSearchTvSearch.setOnClickListener {
            binding.fragmentAgentChooseSearchRefresh.autoRefresh()
        }

        binding.fragmentAgentSearchSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.fragmentAgentChooseSearchRefresh.autoRefresh()
                // Returning false lets SearchView also run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
    }

    /**
     * 获取数据
     */
    fun getData(page:Int,listener: OnDataResponseListener<List<LowAgentBean>>){
        var name = ""
        var phone = ""
        // Exactly one filter gets the query: type 1 with "Li" sends name "Li" and phone "", while
        // any other type sends name "" and phone "Li".
        if (type == 1){
            name = binding.fragmentAgentSearchSearchView.query.toString()
        }else{
            phone = binding.fragmentAgentSearchSearchView.query.toString()
        }
        viewModel.getLowAgentList(page,name,phone)
            .compose(apiTransformer(requireContext()))
            .sonata(
                disposable,
                {
                    // Copies the response list into a mutable list; if data or list is null, null
                    // goes to the listener.
                    val list = it.data?.list?.toMutableList()
                    listener.onResponse(list)
                },
                { listener.onError() }
            )
    }

    /**
     * Assigned in onViewCreated before the helper is built, which takes it with !!.
     */
    private var adapter: AgentItemAdapter? = null
    // 1：按照姓名搜索  2：按照账号搜索
    var type = 0

    val viewModel: MyAgentModel by viewModels()
}
