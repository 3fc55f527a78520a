/*
 * Shows the user's contracts in a paged, pull-to-refresh list and handles the per-item sign,
 * copy-number and view-agreement actions. onViewCreated gives the adapter to PageDataHelper, which
 * calls getData with a page number and a listener. getData fetches that page through
 * UserViewModel, turns load-more on or off from the page size, and hands the list back to the
 * listener. onResume triggers autoRefresh, so the list reloads every time the fragment resumes.
 */
package com.selvelix.agentshare.ui.agent.tools.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnotor.sonata.android.page.OnDataResponseListener
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.rsr.xiudian.R
import com.selvelix.agentshare.WebActivity
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.ContractBean
import com.selvelix.agentshare.databinding.FragmentMyContractBinding
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import com.selvelix.agentshare.ui.agent.tools.contract.adapter.MyContractAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class MyContractFragment : Hilt_MyContractFragment<FragmentMyContractBinding>() {

    val viewModel: UserViewModel by viewModels()
    /**
     * The adapter is nullable, but onViewCreated assigns it before anything reads it, which is why
     * the non-null assertion passed to PageDataHelper holds.
     */
    var adapter: MyContractAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = FragmentMyContractBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        adapter = MyContractAdapter()
        binding.myContractRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.myContractRecy.adapter = adapter

        // The helper is not stored in a field; its lambda sends every page request to getData.
        PageDataHelper(
                requireContext(),
                adapter!!,
                binding.myContractRefresh,
                binding.myContractNoData.root,
                { page, listener -> getData(page, listener) }
        )

        binding.myContractSignProcess.setOnClickListener {
            onSignProcessClick(it)
        }

        // Only these three item views forward clicks to the child-click listener; a new clickable
        // view must be registered here as well.
        adapter?.addChildClickViewIds(R.id.item_my_contract_go_sign)
        adapter?.addChildClickViewIds(R.id.item_my_contract_number)
        adapter?.addChildClickViewIds(R.id.item_my_contract_go_see)

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onChildClick(adapter, view, position)
        }
    }

    private fun onSignProcessClick(it: View?) {
        // Rapid repeated taps are dropped so the sign-process screen opens once.
        if (CommonUtil.isFastClick()) return
        SignProcessActivity.start(requireContext())
    }

    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (CommonUtil.isFastClick()) return
        when (view.id) {
            R.id.item_my_contract_go_sign -> {//去签约
                SignContractActivity.start(requireContext())
            }
            R.id.item_my_contract_number -> {//合同编号
                // The fragment's own adapter field is used rather than the lambda parameter, and a
                // null contract code copies an empty string.
                CommonUtil.copy(requireContext(), this@MyContractFragment.adapter?.data?.get(position)?.contractCode ?: "")
                ToastUtils.showShort("复制成功")
            }
            R.id.item_my_contract_go_see -> {//查看协议
                // The view URL is fetched asynchronously, and the subscription is tied to the
                // fragment's disposable before WebActivity opens.
                viewModel.getContractUrl(this@MyContractFragment.adapter?.data?.get(position)?.contractCode ?: "")
                        .compose(apiCommonTransformer(requireContext()))
                        .sonata(disposable) {
                            WebActivity.start(requireContext(), it.data?.viewUrl ?: "", "查看协议")
                        }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from signing or viewing reloads the list.
        binding.myContractRefresh.autoRefresh()
    }

    fun getData(page: Int, listener: OnDataResponseListener<List<ContractBean>>) {
        viewModel.getContractListByUcode(page)
                .compose(apiTransformer(requireContext()))
                .sonata(disposable, { it ->
                    val size = it.data?.list?.size ?: 0
                    // A full page is taken as 20 items. For example, 20 results leave load-more
                    // on, while 7 results or a null list (size 0) mark the last page and turn it
                    // off.
                    if (size < 20) {
                        binding.myContractRefresh.setEnableLoadMore(false)
                    } else {
                        binding.myContractRefresh.setEnableLoadMore(true)
                    }
                    // Null data passes null to the listener.
                    listener.onResponse(it.data?.list?.toMutableList())
                }, {
                    // Any request failure goes to the listener through onError.
                    listener.onError()
                })
    }
}
