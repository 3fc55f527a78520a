/*
 * Lists the user's bound bank cards for a withdrawal, with the amount from the arguments shown
 * above them. Cards come from WithdrawByBankViewModel, the adapter's position field holds the
 * chosen index, and row clicks move it. Commit posts the chosen card item through EventBus before
 * going back. A BindCardRefreshEvent reloads the list and reapplies the preselection from
 * cardCode.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.BindCardRefreshEvent
import com.selvelix.agentshare.databinding.FragmentChooseBankCardBinding
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.adapter.ChooseBindCardItemAdapter

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Given a base class here, Hilt generates Hilt_ChooseBankCardFragment extending
 * BaseBindingFragment, from which binding and disposable are inherited.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class ChooseBankCardFragment : Hilt_ChooseBankCardFragment<FragmentChooseBankCardBinding>() {

    var adapter: ChooseBindCardItemAdapter? = null
    val viewModel by viewModels<WithdrawByBankViewModel>()
    var cardCode = ""
    var amount = "0.00"

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentChooseBankCardBinding {
        return FragmentChooseBankCardBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())
        cardCode = arguments?.getString("cardCode") ?: ""
        amount = arguments?.getString("amount") ?: "0.00"
        binding.chooseBankAmount.text = CommonUtil.saveTwo(amount.toDouble())
        adapter = ChooseBindCardItemAdapter()
        binding.chooseBankCardRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.chooseBankCardRecy.adapter = adapter
        binding.chooseBankCardManageLl.setOnClickListener {
            findNavController().navigate(R.id.action_chooseBankCardFragment_to_bankCardManageFragment)
        }
        binding.chooseBankCardAddLl.setOnClickListener {
            findNavController().navigate(R.id.action_chooseBankCardFragment_to_bindBankCardFragment)
        }
        // The lambda's adapter parameter shadows the field, so this.adapter is used;
        // notifyDataSetChanged rebinds every row, so both the old and the new selection redraw.
        adapter?.setOnItemClickListener { adapter, view, position ->
            this.adapter?.position = position
            this.adapter?.notifyDataSetChanged()
        }
        binding.btnCommit.setOnClickListener {
            // The size check keeps data.get from throwing on an empty list; the screen closes
            // either way, so with no cards nothing is posted.
            if ((adapter?.data?.size ?: 0) > 0)
                EventBus.getDefault().post(adapter?.data?.get(adapter?.position ?: 0))
            requireActivity().onBackPressed()
        }
        getBankCardInfo()
    }

    private fun getBankCardInfo() {
        viewModel.getBankCardInfo().compose(apiCommonTransformer(requireContext()))
            .sonata(disposable, {
                adapter?.data?.clear()
                // it.data!! requires a non-null list; clearing first makes a reload replace the
                // rows rather than append to them.
                adapter?.data?.addAll(it.data!!)
                // Preselect the card whose code was passed in the arguments
                var position = 0
                // return@forEachIndexed ends only the current lambda call, so scanning continues
                // and position ends at the last matching index, or 0 if none matches; codes [A, B,
                // A] with cardCode A give 2.
                it.data?.forEachIndexed { index, boundCardItem ->
                    if (boundCardItem.code == cardCode) {
                        position = index
                        return@forEachIndexed
                    }
                }
                adapter?.position = position
                adapter?.notifyDataSetChanged()
            })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: BindCardRefreshEvent) {
        getBankCardInfo()
    }
}
