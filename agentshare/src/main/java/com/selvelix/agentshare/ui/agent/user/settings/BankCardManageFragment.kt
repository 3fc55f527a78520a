/*
 * Shows the user's bank cards, asks for confirmation before unbinding one, and opens the bind-card
 * screen from the add button. getBankList fetches cards through the view model and replaces the
 * adapter's contents. A successful unBind does not edit the list locally. It posts a
 * BindCardRefreshEvent, and refresh reloads the whole list from the server when that event is
 * delivered.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.BindCardRefreshEvent
import com.selvelix.agentshare.databinding.BankCardManageFragmentBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.user.adapter.BankCardItemAdapter

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class BankCardManageFragment : Hilt_BankCardManageFragment<BankCardManageFragmentBinding>() {

    companion object {
        fun newInstance() = BankCardManageFragment()
    }

    /**
     * Scoped to this fragment through viewModels, so it lives as long as the fragment.
     */
    val viewModel: BankCardManageViewModel by viewModels()

    /**
     * Stays null until onBindView creates it, hence the safe calls elsewhere.
     */
    var mAdapter: BankCardItemAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BankCardManageFragmentBinding {
        return BankCardManageFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: BankCardManageFragmentBinding) {

        binding.btnAddCard.setOnClickListener {
            findNavController().navigate(R.id.action_bankCardManageFragment_to_bindBankCardFragment)
        }

        binding.titleBar.bindBack(requireActivity())

        mAdapter = BankCardItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        // Only taps on the unBind child view reach the child-click listener below, not taps on the
        // whole row.
        mAdapter?.addChildClickViewIds(R.id.unBind)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val tipsDialog = TipsDialog(requireContext())
            tipsDialog.setText("解绑银行卡","银行卡解绑成功后，将无法再用此卡进行提现","取消","确认解绑")
            tipsDialog.setClick(object : TipsDialog.ButtonClick{
                override fun onCancelClick() {
                    //Nothing
                }

                override fun onConfirmClick() {
                    // Looks up the card at the position captured when the row was tapped. If there
                    // is no item or code there, an empty string is sent as the code.
                    unBind(mAdapter?.data?.get(position)?.code ?: "")
                }
            })
            tipsDialog.show()
        }

        getBankList()

    }

    private fun getBankList() {
        viewModel.getBankCardInfo().compose(apiCommonTransformer(requireContext())).sonata(this.disposable) {
            // The empty view appears only for a list of size exactly 0. A null data list compares
            // null to 0, which is false, so the empty view is hidden.
            binding.noData.root.visibility = if (it.data?.size == 0) View.VISIBLE else View.GONE
            // Clearing before adding replaces the list, so a reload after an unbind or a new
            // binding does not duplicate cards.
            mAdapter?.data?.clear()
            it.data?.let { it1 -> mAdapter?.addData(it1) }
            mAdapter?.notifyDataSetChanged()
        }
    }

    fun unBind(withdrawBankCode: String) {
        viewModel.unbindBankCard(withdrawBankCode).compose(apiCommonTransformer(requireContext())).sonata(this.disposable) {
            ToastUtils.showShort("解绑成功")
            // Any subscriber to this event, including refresh here, reloads the card list from the
            // server.
            EventBus.getDefault().post(BindCardRefreshEvent())
        }
    }

    /**
     * MAIN delivery means the adapter and view updates in getBankList run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: BindCardRefreshEvent) {
        getBankList()
    }

}
