/*
 * Shows a paged list of phone-change audit records that are either pending or approved, depending
 * on the type passed to newInstance. onCreate reads that type. onBindView builds the adapter and
 * PageDataHelper and starts a refresh. onViewCreated installs the loader that PageDataHelper calls
 * with a page number and a listener, mapping the type to a status for ExamineViewModel.getInfo.
 * Confirming a choice in the audit dialog sends it through auditPhone, then shows a result tip,
 * and dismissing that tip reloads the list.
 */
package com.selvelix.agentshare.ui.agent.tools.examine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garnotor.sonata.android.page.PageDataHelper
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.rsr.xiudian.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.PhoneAuditItem
import com.selvelix.agentshare.databinding.FragmentExamineBinding
import com.selvelix.agentshare.dialog.RadioBtChooseDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.examine.adapter.ExamineItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class ExamineFragment : Hilt_ExamineFragment<FragmentExamineBinding>() {

    companion object {
        const val PAGE_TYPE_KEY = "pageType"

        //审核中
        const val PAGE_TYPE_EXAMINING = 1

        //审核通过
        const val PAGE_TYPE_EXAMINED = 2

        /**
         * Any type other than PAGE_TYPE_EXAMINING ends up loading status 1, so passing 2 or any
         * unexpected value shows the approved list.
         */
        fun newInstance(type: Int): ExamineFragment {
            return ExamineFragment().apply {
                arguments = Bundle().apply {
                    putInt(PAGE_TYPE_KEY, type)
                }
            }
        }
    }

    /**
     * Stays 0 until onCreate runs, and the loader treats 0 the same as PAGE_TYPE_EXAMINED.
     */
    var pageType: Int = 0

    val viewModel: ExamineViewModel by viewModels()

    lateinit var pageDataHelper: PageDataHelper<PhoneAuditItem>

    var adapter: ExamineItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so it must be
        // built through newInstance.
        pageType = requireArguments().getInt(PAGE_TYPE_KEY)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentExamineBinding {
        return FragmentExamineBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: FragmentExamineBinding) {
        adapter = ExamineItemAdapter()
        // pageDataHelper is lateinit, so onBindView has to run before onViewCreated reads it,
        // otherwise access throws.
        pageDataHelper = PageDataHelper(
            requireContext(),
            adapter = adapter!!,
            refreshLayout = binding.refreshView,
            emptyView = binding.noData.root
        )
        binding.fragmentExamineRecy.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
        }
        // Clicks on this child view reach the child listener only after its id is registered here.
        adapter?.addChildClickViewIds(R.id.examine_item_examine)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.examine_item_examine) {
                val context = requireContext()

                val dialog = RadioBtChooseDialog(context)
                dialog.setText("审核")
                dialog.setClick(object : RadioBtChooseDialog.ButtonClick {
                    override fun onConfirmClick(type: Int) {
                        // The item is looked up when confirm is pressed, using the position
                        // captured from the original click.
                        val item = (adapter as ExamineItemAdapter).getItem(position)
                        viewModel.auditPhone(item, type)
                            .compose(requireContext().apiCommonTransformer())
                            .sonata(disposable) {
                                val tipsDialog = TipsIconDialog(requireContext())
                                // A dialog result of 1 shows the passed tip, and every other value
                                // shows the fail variant.
                                if (type == 1) {
                                    tipsDialog.setTextAndType("已通过")
                                } else {
                                    tipsDialog.setTextAndType(
                                        "未通过",
                                        type = TipsIconDialog.TYPE.FAIL
                                    )
                                }
                                // The reload is deferred until the tip closes, so the list
                                // reflects the new audit state after the user dismisses it.
                                tipsDialog.setOnDismissListener {
                                    binding.refreshView.autoRefresh()
                                }
                                tipsDialog.show()
                            }
                    }

                    override fun onCancelClick() {
                        //nothing to do
                    }

                })
                dialog.show()
            }
        }
        binding.refreshView.autoRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PageDataHelper calls this with the page to fetch and reports results back through the
        // listener.
        pageDataHelper.loader = { page, listener ->
            val state = if (pageType == PAGE_TYPE_EXAMINING) {
                0
            } else {
                1
            }
            viewModel.getInfo(page, state).compose(apiTransformer(requireContext()))
                .sonata(disposable, { result ->
                    val data = result.data
                    val size: Int = data?.list?.size ?: 0
                    // getInfo requests 10 per page. A page of 7 items disables load-more, while a
                    // full page of 10 keeps it enabled.
                    binding.refreshView.setEnableLoadMore(size >= 10)
                    // If the response has no data or list, null is passed on to the listener.
                    listener.onResponse(data?.list?.toMutableList())
                }, {
                    // Failures go to the listener so the helper can end its refresh or load state.
                    listener.onError()
                })
        }
    }
}
