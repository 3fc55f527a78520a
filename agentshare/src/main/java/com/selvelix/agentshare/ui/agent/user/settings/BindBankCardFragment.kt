/*
 * Implements a screen for binding a bank card that takes four text fields: name, ID number, card
 * number and bank phone. A watcher on each field recomputes on every edit whether the commit
 * button is enabled. When the view is created it fetches withdraw info, and for a user with
 * authentication status 1 it fills in the name and a masked ID. It also keeps the full ID in the
 * shared `idCard` field. The commit handler reads that field, calls `viewModel.bindCard`, shows a
 * failure dialog or, on success, a toast, goes back and posts `BindCardRefreshEvent`.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.setGone
import com.selvelix.agentshare.api.apiCommonTransformerInterceptor
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.event.BindCardRefreshEvent
import com.selvelix.agentshare.databinding.BindBankCardFragmentBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingFragment::class)
class BindBankCardFragment :
    Hilt_BindBankCardFragment<BindBankCardFragmentBinding>() {

    /**
     * Obtained through the `viewModels()` delegate, so it is scoped to this fragment.
     */
    val viewModel: BindBankCardViewModel by viewModels()

    companion object {
        fun newInstance() = BindBankCardFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BindBankCardFragmentBinding {
        return BindBankCardFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Full unmasked ID number, written only by `getCertification` for an authenticated user and
     * empty otherwise; the commit handler falls back to it.
     */
    var idCard = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleBar.bindBack(requireActivity())

        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The commit button needs a name of at least 2 characters, an ID of exactly 18,
                    // a card number longer than 15 and a phone number of 11.
                    binding.btnCommit.isEnabled = s.length >=2 && binding.inputIdCard.text.length ==18 && binding.inputBankCard.text?.length!! >15 && binding.inputBankPhone.text.length == 11
                }
            }
        })

        binding.inputIdCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Each watcher checks its own field through `s` and reads the other three from
                    // the views, so the button reflects all four fields whichever one changed
                    // last.
                    binding.btnCommit.isEnabled = s.length ==18 && binding.inputName.text.length>=2 && binding.inputBankCard.text?.length!! >15 && binding.inputBankPhone.text.length == 11
                }

            }
        })


        binding.inputBankCard.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any change to the card number clears and hides a previously shown card name, so
                // it cannot stay paired with a different number.
                if(binding.bindCardName.text!!.isNotEmpty()){
                    binding.bindCardName.setText("")
                    binding.bindCardNameLl.setGone()
                }
                s?.let {
                    // Spaces are removed before counting, so "6222 0200 1234 5678" counts as 16
                    // digits and passes the `> 15` check.
                    val length = s.toString().replace(" ", "").length
                    binding.btnCommit.isEnabled = length > 15 && binding.inputName.text!!.length >= 2 && binding.inputIdCard.text.length == 18 && binding.inputBankPhone.text.length == 11
                }
            }
        })

        binding.inputBankCard.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.inputBankCard.text!!.toString().replace(" ", "").length
            }
        }

        binding.inputBankPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.btnCommit.isEnabled = s.length ==11 && binding.inputName.text.length>=2 && binding.inputIdCard.text!!.length ==18 && binding.inputBankCard.text!!.length>15
                }

            }

        })

        binding.btnCommit.setOnClickListener {
            // Spaces are stripped the same way the card watcher counts, so the server gets digits
            // only.
            val bankCard = binding.inputBankCard.text.toString().replace(" ", "")
            val bankType = binding.bindCardName.text.toString().trim()
            val name = binding.inputName.text.toString()
            val phone = binding.inputBankPhone.text.toString()

            var submittedIdCard = binding.inputIdCard.text.toString()
            // The field still shows the masked number, so submit the stored one
            if (this.idCard.isNotEmpty() && binding.inputIdCard.text.contains("*")) {
                submittedIdCard = this.idCard
            }

            viewModel.bindCard(
                bankCard,
                "",
                name,
                phone,
                submittedIdCard
            ).compose(apiCommonTransformerInterceptor(requireContext()) {
                val dialog = TipsIconDialog(requireContext())
                dialog.setTextAndType(it.msg, "已知晓", type = TipsIconDialog.TYPE.FAIL)
                dialog.show()
                true
            }).sonata(disposable) {
                // The refresh event is posted after leaving the screen, so subscribers to
                // `BindCardRefreshEvent` can reload their card data.
                ToastUtils.showShort("绑定成功")
                requireActivity().onBackPressed()
                EventBus.getDefault().post(BindCardRefreshEvent())
            }
        }

        // Called after all watchers are attached, so the `setText` calls inside it fire those
        // watchers and update the commit button.
        getCertification()

    }


    /**
     * Loads withdraw info and, only when authentication info exists with status 1, pre-fills the
     * name and shows a masked ID. Meanwhile it stores the real ID in the `idCard` field for
     * submission.
     */
    private fun getCertification() {
        viewModel.getWithdrawInfo().compose(apiTransformer(requireContext()) { true }).sonata(disposable) {
            if (it.data?.userAuthenticationInfo != null) {
                if (it.data?.userAuthenticationInfo?.status == 1) {
                    //已认证
                    binding.inputName.setText(it.data!!.userAuthenticationInfo?.name)
                    binding.inputName.hint = ""
                    idCard = it.data!!.userAuthenticationInfo?.idNo!!
                    // This local `idCard` shadows the field and holds only the masked text shown
                    // to the user.
                    var idCard = ""
                    var i = 0
                    for (i1 in it.data!!.userAuthenticationInfo?.idNo.toString()) {
                        // Characters at indices 0–2 and the last four are kept; all others become
                        // "*". An 18-character ID keeps indices 0–2 and 14–17, giving 3 + 11 stars
                        // + 4.
                        if (i <= 2) {
                            idCard += i1
                        } else if (it.data!!.userAuthenticationInfo?.idNo.toString().length - 4 <= i) {
                            idCard += i1
                        } else {
                            idCard += "*"
                        }
                        i++
                    }
                    binding.inputIdCard.setText(idCard)
                    // Both fields stay editable after pre-fill, which is why the commit handler
                    // checks for "*" before using the stored ID.
                    binding.inputName.isEnabled = true
                    binding.inputIdCard.isEnabled =true
                    binding.isAuth.visibility = View.VISIBLE
                }
            }
        }
    }
}
