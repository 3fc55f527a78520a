/*
 * Shows the withdrawal page and opens the withdrawal record screen when tvWithdrawRecord is
 * tapped, navigating by the raw action id. onCreateView inflates the binding and sets up the
 * click. onActivityCreated runs later and gets a WithdrawalViewModel scoped to this fragment, so
 * reading viewModel before that point throws.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selvelix.agentshare.R
import com.selvelix.agentshare.databinding.FragmentWithdrawalBinding

class WithdrawalFragment : Fragment() {

    private lateinit var binding: FragmentWithdrawalBinding
    private lateinit var viewModel: WithdrawalViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWithdrawalBinding.inflate(inflater, container, false)
        binding.tvWithdrawRecord.setOnClickListener {
            findNavController().navigate(R.id.action_withdrawalFragment_to_withdrawalRecordFragment)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(WithdrawalViewModel::class.java)
    }

}
