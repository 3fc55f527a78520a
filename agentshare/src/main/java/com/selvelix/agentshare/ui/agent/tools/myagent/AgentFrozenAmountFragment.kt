/*
 * Lets the user edit one lower agent's frozen amount and save it through the view model. The
 * amount is prefilled from the bean passed under "data" and filtered with
 * DecimalDigitsInputFilter(2). The confirm button is enabled only while the text is non-blank, and
 * a click rejects values above 20000 before any server call. On success the bean is updated, a
 * success dialog is shown whose dismissal leaves the screen, and an AgentRefreshEvent is posted.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.DecimalDigitsInputFilter
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentAgentFrozenAmountBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * The annotation's argument names BaseBindingFragment as the class the Hilt_ superclass builds on,
 * which is where binding and disposable come from.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class AgentFrozenAmountFragment :
    Hilt_AgentFrozenAmountFragment<FragmentAgentFrozenAmountBinding>() {

    /**
     * Scoped to this fragment, so the view model lives only as long as the fragment does.
     */
    val viewModel: MyAgentModel by viewModels()

    var dataBean: LowAgentBean? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAgentFrozenAmountBinding {
        return FragmentAgentFrozenAmountBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when no "data" argument is passed; later steps then fall back through safe
        // calls.
        dataBean = arguments?.getParcelable("data")
        binding.fragmentAgentFrozenAmountTitle.bindBack(requireActivity())

        // A string template turns a null bean into the literal text "null", and a value of 1500.0
        // into "1500.0".
        binding.fragmentAgentFrozenAmount.setText("${dataBean?.freezingAmount}")
        binding.fragmentAgentFrozenAmount.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(2)))
        binding.fragmentAgentFrozenAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Whitespace-only text counts as empty here and keeps the confirm button disabled.
                binding.fragmentAgentFrozenAmountConfirm.isEnabled =
                    p0.toString().trim().isNotEmpty()
            }

        })

        binding.fragmentAgentFrozenAmountConfirm.setOnClickListener {
            // The limit is strict: 20000 passes, while 20000.01 shows the toast and stops the
            // save.
            if (binding.fragmentAgentFrozenAmount.text.toString().isNotEmpty() && binding.fragmentAgentFrozenAmount.text.toString().toDouble() > 20000) {
                ToastUtils.showShort("冻结金额不得超过2万元")
                return@setOnClickListener
            }
            // The raw text is sent as typed, not the parsed number, and a missing bean sends an
            // empty acode.
            viewModel.updateAgentFrozenAmount(
                dataBean?.acode ?: "",
                binding.fragmentAgentFrozenAmount.text.toString()
            ).compose(requireContext().apiCommonTransformer()).sonata(disposable) {
                // Only after the server call succeeds is the new value copied into the local bean,
                // so it matches what was saved.
                dataBean?.freezingAmount =
                    binding.fragmentAgentFrozenAmount.text.toString().toDouble()
                TipsIconDialog(requireContext()).apply {
                    setTextAndType("设置成功")
                    show()
                    // Leaving the screen waits until the success dialog is dismissed, not when it
                    // appears.
                    setOnDismissListener {
                        // Closes this screen the same way as pressing back.
                        requireActivity().onBackPressed()
                    }
                }
                // Posted straight after the dialog is shown, so listeners refresh without waiting
                // for the dismissal.
                EventBus.getDefault().post(AgentRefreshEvent())
            }
        }
    }

}
