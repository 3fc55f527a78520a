/*
 * Collects a start SN and an end SN and passes them, together with the merchant code from the
 * fragment arguments, to the result screen through typed directions. onBindView reads the code,
 * wires the title bar's back action and attaches one watcher to each input. Both watchers call
 * isEnable, which keeps btnCommit enabled only while both fields are non-empty.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.databinding.ActivityPutGoodsPiLiangBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class PutGoodsPiLiangFragment : Hilt_PutGoodsPiLiangFragment<ActivityPutGoodsPiLiangBinding>() {

    var merchantCode: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : ActivityPutGoodsPiLiangBinding {
        this.binding = ActivityPutGoodsPiLiangBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun onBindView(binding: ActivityPutGoodsPiLiangBinding) {
        // Falls back to an empty string when the arguments or the key are missing, and that empty
        // value is still sent to the result screen.
        this.merchantCode = arguments?.getString("merchantCode") ?: ""
        binding.titleBar.bindBack(requireActivity())
        binding.btnCommit.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            //保存
            val start = binding.inputStartSN.text.toString()
            val end = binding.inputEndSN.text.toString()
            findNavController().navigate(
                PutGoodsPiLiangFragmentDirections.actionPutGoodsPiLiangFragmentToPutGoodsPiLiangResultFragment(
                    start,end, this.merchantCode
                ))
        }
        // Only afterTextChanged acts. isEnable re-reads both fields, so either watcher alone keeps
        // the button state correct.
        binding.inputStartSN.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        binding.inputEndSN.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
    }
    /**
     * For example, start "A1" with an empty end leaves btnCommit disabled, and typing any
     * character into end enables it. The initial state comes from the layout, because this first
     * runs on an edit.
     */
    fun isEnable() {
        binding.btnCommit.isEnabled = binding.inputStartSN.text.toString()
            .isNotEmpty() && binding.inputEndSN.text.toString().isNotEmpty()
    }
}
