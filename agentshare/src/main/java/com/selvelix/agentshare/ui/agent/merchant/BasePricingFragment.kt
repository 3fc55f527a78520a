/*
 * Lets a user edit a merchant's pricing: a price per period, a maximum price, a 30- or 60-unit
 * period code, and optional stage charging made of a first-phase hour count and a first-phase
 * price. The starting values come in through the constructor, are read back from the arguments in
 * onCreate, and are filled into the views in onViewCreated. Every input change calls isEnable,
 * which decides whether confirm can be pressed. Confirm runs setPricing, which turns the decimal
 * inputs into whole hundredths, builds a JSON string and sends it through viewModel.updatePrice.
 * getData fills the period labels, list and bean from two view-model requests.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DecimalDigitsInputFilter
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.ChargeModelTime
import com.selvelix.agentshare.bean.PriceSectionBean
import com.selvelix.agentshare.bean.event.MerchantInfoUpdateEvent
import com.selvelix.agentshare.databinding.FragmentBasePricingBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseBindingFragment::class)
class BasePricingFragment(
    var code: Int = 0,
    var timeCode:String = "",
    var unitPrice:String = "",
    var top:String = "",
    var isStagePrice:Int = 0,
    var phaseFirstTime:Int = 0,
    var phaseFirstPrice:String = "",
) : Hilt_BasePricingFragment<FragmentBasePricingBinding>() {

    /**
     * Scoped to this fragment; it supplies updatePrice, getChargeModelTime and getPriceSection.
     */
    val viewModel: MerchantDetailViewModel by viewModels()

    // The values are kept in the arguments too: a re-created fragment gets them back there.
    init {
        arguments = bundleOf(
            "code" to code, "timeCode" to timeCode, "unitPrice" to unitPrice, "top" to top,
            "isStagePrice" to isStagePrice, "phaseFirstTime" to phaseFirstTime,
            "phaseFirstPrice" to phaseFirstPrice
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to 0 for the Int fields and to an empty string for the String
        // fields, so later code can treat 0 and "" as "no value".
        requireArguments().run {
            code = getInt("code")
            timeCode = getString("timeCode", "")
            unitPrice = getString("unitPrice", "")
            top = getString("top", "")
            isStagePrice = getInt("isStagePrice")
            phaseFirstTime = getInt("phaseFirstTime")
            phaseFirstPrice = getString("phaseFirstPrice", "")
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentBasePricingBinding {
        return FragmentBasePricingBinding.inflate(inflater, container, false)
    }

    /**
     * Both are filled only by getData: list gets every period option returned and bean gets the
     * price-section result.
     */
    var list = mutableListOf<ChargeModelTime>()
    var bean :PriceSectionBean?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The price, maximum and stage-hour watchers only re-run isEnable, so the confirm
            // button follows each edit.
            inputPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    isEnable()
                }

            })

            inputMaxPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    isEnable()
                }

            })

            // 输入框限制只能输入两位小数
            val priceFilter: InputFilter = DecimalDigitsInputFilter(2)
            inputPrice.filters = arrayOf(priceFilter)
            inputMaxPrice.filters= arrayOf<InputFilter>(DecimalDigitsInputFilter(2))

            // These setText calls fire the watchers attached above, so isEnable already runs while
            // the fields are being filled in.
            inputPrice.setText(unitPrice)
            inputMaxPrice.setText(top)

            // The stage fields become required only while this switch is on, so every toggle shows
            // or hides the four stage views and re-checks the button.
            openStageCharging.setOnCheckedChangeListener { compoundButton, b ->
                if (b){
                    stageChargingLl.setVisible()
                    stageChargingTipsView.setVisible()
                    stageChargingTips1.setVisible()
                    stageChargingTips2.setVisible()
                }else{
                    stageChargingLl.setGone()
                    stageChargingTipsView.setGone()
                    stageChargingTips1.setGone()
                    stageChargingTips2.setGone()
                }
                isEnable()
            }


            // 输入框限制只能输入一位小数
            val filter: InputFilter = DecimalDigitsInputFilter(1)
            stageChargingValue.filters = arrayOf(filter)
            stageChargingValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // A lone "." is cleared, and text of five or more characters is cut to its first
                // four, e.g. "123.4" becomes "123.". The cursor then moves to the end. That
                // setText calls this watcher again, but the text is now four characters long, so
                // no further cut happens.
                override fun afterTextChanged(s: Editable?) {
                    isEnable()
                    if (0 != s.toString().length) {
                        if (s.toString() == ".") {
                            stageChargingValue.setText("")
                        } else if (s.toString().length >= 5) {
                            stageChargingValue.setText(
                                s.toString().substring(
                                    0,
                                    4
                                )
                            )
                            stageChargingValue.setSelection(stageChargingValue.text.length)
                        }
                    }
                }

            })

            // Setting the switch here goes through the listener above. The stage fields are filled
            // only when phaseFirstTime is nonzero, so 0 means there is no stage pricing to show.
            openStageCharging.isChecked = isStagePrice == 1
            if (phaseFirstTime != 0){
                stageChargingHour.setText(phaseFirstTime.toString())
                stageChargingValue.setText(phaseFirstPrice)
            }

            stageChargingHour.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    isEnable()
                }

            })


            confirm.setOnClickListener {
                setPricing()
            }

            // Any timeCode other than "30", including an empty one, selects rb60.
            if (timeCode == "30"){
                rb30.isChecked = true
            }else{
                rb60.isChecked = true
            }
        }
    }

    /**
     * The parsing below relies on isEnable: confirm can be pressed only while the required fields
     * are non-empty.
     */
    private fun setPricing(){
        let {

            binding.run {
                val valueDou = inputMaxPrice.text.toString().toDouble()

                // Each amount is multiplied by 100, passed through CommonUtil.saveTwo, parsed back
                // to a Double and cut to an Int, so the server gets whole hundredths rather than
                // decimals.
                val max = CommonUtil.saveTwo(valueDou * 100).toDouble().toInt()
                val price = CommonUtil.saveTwo(inputPrice.text.toString().toDouble()*100).toDouble().toInt()
                // The radio state overrides timeCode. If neither button is checked, the value from
                // the arguments is kept.
                if(rb60.isChecked) {
                    timeCode = "60"
                } else if (rb30.isChecked) {
                    timeCode = "30"
                }

                val body = if (openStageCharging.isChecked){
                    val phaseFirstTimeStr = stageChargingHour.text.toString()
                    // The allowed hours are 1 to 24. Any other value shows a toast and returns
                    // before a request is built.
                    if (Integer.parseInt(phaseFirstTimeStr) <= 0 || Integer.parseInt(phaseFirstTimeStr) >= 25){
                        ToastUtils.showShort("阶段计费小时为1-24小时")
                        return
                    }
                    // Here the amount is rounded rather than cut, e.g. 2.5 becomes 250.
                    val phaseFirstPriceInt = (stageChargingValue.text.toString().toDouble() * 100).roundToInt()

                    // ${'$'} writes a literal dollar sign, and timeCode goes in unquoted as a
                    // number. For example, price 150, maximum 2000, period 60 and stage 3 h at 2.5
                    // give
                    // {"$per":150,"$top":2000,"$time":60,"stagePrice":{"phaseFirstTime":3,"phaseFirstPrice":250}}.
                    val jsonStr = """"stagePrice":{"phaseFirstTime":${Integer.parseInt(phaseFirstTimeStr)},"phaseFirstPrice":$phaseFirstPriceInt}"""
                    """{"${'$'}per":$price,"${'$'}top":$max,"${'$'}time":$timeCode,$jsonStr}"""
                }else{
                    """{"${'$'}per":$price,"${'$'}top":$max,"${'$'}time":$timeCode}"""
                }
                Log.d("okhttp", "ext=$body")
                // The request sends the merchant code, an empty list and the JSON string built
                // above.
                val updatePrice = viewModel.updatePrice(
                    code,
                    mutableListOf(),
                    body
                )
                    .compose(apiCommonTransformer<String>(requireContext()))
                // The success block runs only when the request succeeds. Dismissing the dialog
                // first leaves this screen and then posts MerchantInfoUpdateEvent so other
                // listeners can reload merchant data.
                sonata(updatePrice, disposable = disposable) {
                    val dialog = TipsIconDialog(requireContext())
                    dialog.setTextAndType("修改成功")
                    dialog.show()
                    dialog.setOnDismissListener {
                        requireActivity().onBackPressed()
                        EventBus.getDefault().post(MerchantInfoUpdateEvent())
                    }

                }
            }
        }

    }

    /**
     * Price and maximum must both be non-empty. The stage hour and stage value are also required,
     * but only while stage charging is switched on.
     */
    fun isEnable(){
        binding.run {
            confirm.setEnabled(
                (inputPrice.text.isNotEmpty() && inputMaxPrice.text.isNotEmpty()) && if (openStageCharging.isChecked) {
                    stageChargingHour.text.isNotEmpty() && stageChargingValue.text.isNotEmpty()
                }else{
                    true
                }
            )
        }

    }

    /**
     * Two requests run independently. The first option's timeInfo labels rb60, and rb30 is shown
     * and labelled only when a second option exists. list is only ever added to, so repeated calls
     * append duplicates.
     */
    fun getData() {
        val chargeModelTime = viewModel.getChargeModelTime()
            .compose(apiCommonTransformer<List<ChargeModelTime>>(requireContext()))
        sonata(chargeModelTime, disposable = disposable) {
            if (!it.data.isNullOrEmpty()) {
                list.addAll(it.data!!)
                binding.rb60.text = it.data?.get(0)?.timeInfo
                if (it.data!!.size > 1) {
                    binding.rb30.visibility = View.VISIBLE
                    binding.rb30.text = it.data?.get(1)?.timeInfo
                }
            }
        }
        val priceSection = viewModel.getPriceSection()
            .compose(apiTransformer<PriceSectionBean>(requireContext()))
        sonata(priceSection, disposable = disposable) {
            // bean is replaced by the latest result, which can be null.
            bean = it.data
        }
    }
}
