/*
 * A screen takes a per-unit price and a maximum price for the merchant given by `code` and its
 * device serials in `snId`. It sends both prices in cents. `onViewCreated` reads the navigation
 * arguments and wires the inputs, and the text watchers keep confirm enabled only while both
 * fields hold text. A confirm tap calls `getData`, which has `shopViewModel` check the price
 * string first. Only when that check succeeds does `putGoods` rebuild the same string and submit
 * it through `viewModel`, then navigate to the success hint screen. A failed check shows a warning
 * dialog instead.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DecimalDigitsInputFilter
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.ChargeModelTime
import com.selvelix.agentshare.bean.PriceSectionBean
import com.selvelix.agentshare.databinding.FragmentChargingTemplateBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class ChargingTemplateFragment :
    Hilt_ChargingTemplateFragment<FragmentChargingTemplateBinding>() {
    val viewModel by viewModels<MerchantDetailViewModel>()
    val shopViewModel by viewModels<CreateShopViewModel>()
    /**
     * Merchant code from the arguments, 0 when absent; it is sent as a string in requests and in
     * the success bundle.
     */
    var code = 0
    /**
     * Falls back to an empty list in `onViewCreated`, so the `!!` in `putGoods` holds once the
     * view exists.
     */
    var snId: ArrayList<String>? = null
    var bean: PriceSectionBean? = null
    var list: List<ChargeModelTime> = ArrayList()
    var mode: String = ""
    /**
     * Defaults to true when the argument is missing and is only passed on to the success screen.
     */
    var notFromMerchant = true
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentChargingTemplateBinding {
        return FragmentChargingTemplateBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        code = arguments?.getInt("code") ?: 0
        // The default is given twice: once for a missing key and once for missing arguments.
        notFromMerchant = arguments?.getBoolean("notFromMerchant", true) ?: true
        snId = arguments?.getStringArrayList("snId") ?: ArrayList()
        mode = arguments?.getString("mode") ?: ""
        binding.titleBar.bindBack(requireActivity())
        binding.inputPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        binding.inputMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }
        })
        // Limiting input to two decimals means multiplying by 100 gives whole cents.
        binding.inputPrice.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        binding.inputMaxPrice.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        binding.confirm.setOnClickListener {
            // `isFastClick` drops rapid repeat taps, so one tap starts one check-and-submit chain.
            if (!CommonUtil.isFastClick()) {
                getData()
            }
        }
    }

    /**
     * Reads the fields again rather than reusing the values from `getData`, so both requests carry
     * the same text as long as it is unchanged in between.
     */
    private fun putGoods() {
        // Prices are sent in cents
        val top = CommonUtil.saveTwo(binding.inputMaxPrice.text.toString().toDouble() * 100)
            .toDouble().toInt()
        // The scaled value passes through `CommonUtil.saveTwo` and back to `Double` before
        // `toInt`; for example, "1.5" becomes 150.
        val per = CommonUtil.saveTwo(binding.inputPrice.text.toString().toDouble() * 100)
            .toDouble().toInt()
        // 60 when the 60 option is checked, 30 for the 30 option, otherwise empty.
        val time= if (binding.rb60.isChecked) "60"  else if (binding.rb30.isChecked) "30" else ""
        // The escaped dollar signs keep the key names literal, and only the values are
        // interpolated: per 150, top 1000 and 60 give {"$per":150,"$top":1000,"$time":60}.
        val rate="{\"\$per\":$per,\"\$top\":$top,\"\$time\":$time}"
        viewModel.putGoodsSelectMerchant(
            code.toString(),
            rate,
            ArrayList(),
            snId!!
        ).compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                // The success screen gets the merchant code as a string together with the origin
                // flag.
                val bundle = Bundle().apply {
                    putString("merchantCode", code.toString())
                    putBoolean("notFromMerchant", notFromMerchant)
                }
                findNavController().navigate(
                    R.id.action_chargingTemplateFragment_to_putGoodsSuccessHintFragment,
                    bundle
                )
            }
    }

    /**
     * Builds the same rate string as `putGoods` and sends it to `checkMerchantPrice` as a
     * pre-check before anything is submitted.
     */
    fun getData(){
        val top = CommonUtil.saveTwo(binding.inputMaxPrice.text.toString().toDouble() * 100)
            .toDouble().toInt()
        val per = CommonUtil.saveTwo(binding.inputPrice.text.toString().toDouble() * 100)
            .toDouble().toInt()
        val time= if (binding.rb60.isChecked) "60"  else if (binding.rb30.isChecked) "30" else ""
        val rate="{\"\$per\":$per,\"\$top\":$top,\"\$time\":$time}"
        shopViewModel.checkMerchantPrice(
            rate
        ).compose(apiTransformer(requireContext()) {
            // On a failed check, the server's message appears in a one-button warning dialog and
            // `putGoods` does not run.
            val tipsDialog = TipsIconDialog(requireContext())
            tipsDialog.setTextAndType(
                it.msg,
                null,
                null,
                null,
                TipsIconDialog.TYPE.WARNING, TipsIconDialog.NUM.ONE
            )
            tipsDialog.show()
            tipsDialog.setOnDismissListener { }
            true
        }).sonata(disposable) {
            // Reached only when the price check succeeds.
            putGoods()
        }
    }

    private fun setPricing() {
        val rate = CommonUtil.saveTwo(binding.inputMaxPrice.text.toString().toDouble() * 100)
            .toDouble().toInt()
        val perRate = CommonUtil.saveTwo(binding.inputPrice.text.toString().toDouble() * 100)
            .toDouble().toInt()
        val chargingTime: Int
        val overtimeCharging: Int
        if (binding.rb60.isChecked) {
            chargingTime = list[0].code
            overtimeCharging = list[0].time
        } else if (binding.rb30.isChecked) {
            chargingTime = list[1].code
            overtimeCharging = list[1].time
        } else {
            chargingTime = 0
            overtimeCharging = 0
        }
        viewModel.modifyChargeTemplate(
            code,
            rate,
            perRate,
            chargingTime,
            overtimeCharging
        ).compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) {
                viewModel.agentPutGoods(
                    code.toString(),
                    "snId",
                    mode
                ).compose(apiCommonTransformer(requireContext()))
                    .sonata(disposable) {
                        val bundle = Bundle().apply {
                            putString("merchantCode", code.toString())
                        }
                        findNavController().navigate(
                            R.id.action_chargingTemplateFragment_to_putGoodsSuccessHintFragment,
                            bundle
                        )
                    }
            }
    }

    /**
     * Called after every edit of either price field; confirm stays disabled until both have at
     * least one character.
     */
    fun isEnable() {
        binding.confirm.isEnabled = binding.inputPrice.text.isNotEmpty() &&
                binding.inputMaxPrice.text.isNotEmpty()
    }
}
