/*
 * Collects a feedback category and text, then submits them. Four checkboxes act as a single-choice
 * group: each listener passes its number to setChecked, which stores it in feedbackType and
 * unchecks the other three. A text watcher keeps the submit button and the character counter in
 * step with the input. The submit click sends feedbackType and the text through
 * FeedbackViewModel.saveFeedback, and its trailing block navigates to the success screen.
 */
package com.selvelix.agentshare.ui.agent.user.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.FeedbackFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class FeedbackFragment : Hilt_FeedbackFragment<FeedbackFragmentBinding>() {

    val viewModel: FeedbackViewModel by viewModels()

    /**
     * 反馈类型：1-功能建议，2-缺陷反馈，3-硬件问题，4-其他问题
     */
    var feedbackType = 1

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FeedbackFragmentBinding {
        return FeedbackFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.bindBack(requireActivity())

        // Each listener acts only when its box becomes checked, so the false events fired when
        // setChecked clears the other boxes are ignored and the calls never loop back.
        binding.cbFunctionAdvice.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setChecked(1)
            }
        }

        binding.cbBugFeedback.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setChecked(2)
            }
        }

        binding.cbHardwareProblem.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setChecked(3)
            }
        }

        binding.cbOtherProblem.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setChecked(4)
            }
        }

        binding.inputFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit: the button is enabled only while the text is non-empty, and
            // the counter shows the current length, so 12 typed characters give "12/300".
            override fun afterTextChanged(s: Editable?) {
                binding.btnCommit.isEnabled = s.toString().isNotEmpty()
                binding.textNum.text = "${s.toString().length}/300"
            }

        })

        binding.btnCommit.setOnClickListener {
            // A click for which CommonUtil.isFastClick() returns true submits nothing.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }

            // feedbackType goes out as its decimal string, so 2 becomes "2", and the text is read
            // from the field at click time.
            viewModel.saveFeedback(feedbackType.toString(), binding.inputFeedback.text.toString())
                .compose(apiTransformer(requireContext()))
                .sonata(disposable) {
                    findNavController().navigate(R.id.action_feedbackFragment_to_feedbackAddSuccessFragment)
                }

        }
    }

    /**
     * Example: checking the hardware box calls setChecked(3), which stores 3 and unchecks the
     * function, bug and other boxes. Unchecking the current box by hand leaves feedbackType as it
     * was, since only checked events reach here.
     */
    private fun setChecked(position: Int) {
        feedbackType = position
        binding.apply {
            when (position) {
                1 -> {
                    cbBugFeedback.isChecked = false
                    cbHardwareProblem.isChecked = false
                    cbOtherProblem.isChecked = false
                }
                2 -> {
                    cbFunctionAdvice.isChecked = false
                    cbHardwareProblem.isChecked = false
                    cbOtherProblem.isChecked = false
                }
                3 -> {
                    cbFunctionAdvice.isChecked = false
                    cbBugFeedback.isChecked = false
                    cbOtherProblem.isChecked = false
                }
                4 -> {
                    cbFunctionAdvice.isChecked = false
                    cbBugFeedback.isChecked = false
                    cbHardwareProblem.isChecked = false
                }
            }
        }
    }
}
