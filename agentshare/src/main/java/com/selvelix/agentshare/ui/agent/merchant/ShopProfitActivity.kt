/*
 * Lets an agent view and edit a merchant's profit share in either relative or absolute mode, then
 * submit it. The merchant arrives as a parcelable extra placed by start. onCreate fills the fields
 * from its stored fractions, shown as whole percents, and wires a radio group that swaps labels,
 * hints and visible rows for each mode. It also fires two requests: one for the agent's own rate
 * cap and one that decides whether device payment tips are shown. The next button turns the typed
 * percents back into fractions and submits them, and on success an update event is posted and the
 * screen closes once the confirmation dialog is dismissed.
 */
package com.selvelix.agentshare.ui.agent.merchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.EditMerchantProfitInfoHttpBean
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.event.MerchantInfoUpdateEvent
import com.selvelix.agentshare.databinding.ActivityShopProfitBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.myagent.MyAgentModel
import com.selvelix.agentshare.ui.agent.tools.putgoods.SetProfitShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

@AndroidEntryPoint(BaseActivity::class)
class ShopProfitActivity : Hilt_ShopProfitActivity() {

    lateinit var binding:ActivityShopProfitBinding
    val viewModel by viewModels<SetProfitShareViewModel>()
    val myAgentModel by viewModels<MyAgentModel>()
    // 1:相对分润 2:绝对分润
    var currentType = 1
    /**
     * The agent's own rate as a whole-percent string, set by findAgentProfitRate; hints show "0"
     * until that response arrives.
     */
    var ratio = "0"
    var data:MerchantDetailBean? = null
    companion object{
        @JvmStatic
        fun start(context:Context, bean: MerchantDetailBean){
            val intent = Intent(context,ShopProfitActivity::class.java).apply {
                // The key "data" must match the one read back in onCreate.
                putExtra("data",bean)
            }
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopProfitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        data = intent?.getParcelableExtra("data")
        binding.btnNext.setOnClickListener { v ->
            if (CommonUtil.isFastClick()){return@setOnClickListener}
            // Arguments are positional: merchant code, absolute rate, type, relative base value,
            // relative rate, then six blanks. The mode is read from the radio button, not from
            // currentType. Each typed percent is divided by 100 before CommonUtil.saveTwo, so 35
            // becomes 0.35. An empty field sends an empty string, and the fields of the inactive
            // mode are always blank.
            val bean = EditMerchantProfitInfoHttpBean(
                "${data?.code}",
                if (binding.relativeProfitRb.isChecked){""}else{if (binding.profitRateEd.text.toString().isNotEmpty()){CommonUtil.saveTwo(binding.profitRateEd.text.toString().toDouble()/100)} else{""}},
                if (binding.relativeProfitRb.isChecked){"1"}else{"2"},
                if (binding.relativeProfitRb.isChecked){if (binding.relativeProfitEd.text.toString().isNotEmpty()){CommonUtil.saveTwo(binding.relativeProfitEd.text.toString().toDouble()/100)} else{""}} else{""},
                if (binding.relativeProfitRb.isChecked){if (binding.profitRateEd.text.toString().isNotEmpty()){CommonUtil.saveTwo(binding.profitRateEd.text.toString().toDouble()/100)} else{""}} else{""},
                "",
                "",
                "",
                "",
                "",
                ""
                )
            // On success, MerchantInfoUpdateEvent lets other subscribers refresh, and the activity
            // finishes only once the confirmation dialog is dismissed.
            viewModel.editMerchantShopProfitInfo(bean)
                .compose(apiCommonTransformer(this)).sonata(disposable) { result ->
                    EventBus.getDefault().post(MerchantInfoUpdateEvent())
                    val dialog = TipsIconDialog(this)
                    dialog.setTextAndType("修改成功")
                    dialog.show()
                    dialog.setOnDismissListener {
                        finish()
                    }
                }
        }

        // Runs on every mode switch, including the programmatic check below. It reloads the fields
        // from data, so values typed in the other mode are discarded.
        binding.profitRg.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.relativeProfitRb -> {
                    currentType = 1
                    binding.tvHintProfitShareRate.text = "注：设置一个相对分润的值，商户的分润比例将相对于该值进行分润。"
                    binding.relativeProfitLl.setVisible()
                    binding.relativeProfitLine.setVisible()
                    binding.profitRateEd.hint = "您可设置1-100分润比例"
                    binding.relativeProfitEd.hint = "设置您要相对的值，不超过${ratio}%"
                    binding.profitRateTv.text = "相对分润比例："
                    if (data?.referRate != null) {
                        // Stored fractions become whole percents: 0.35 moves two places to 35.0
                        // and toInt gives 35. Any part below one percent, as in 0.355, is
                        // truncated.
                        binding.relativeProfitEd.setText("${BigDecimal.valueOf(data?.referRate?:0.0).movePointRight(2).toInt()}")
                    } else{
                        binding.relativeProfitEd.setText("")
                    }
                    if (data?.relativeRate != null) {
                        binding.profitRateEd.setText("${BigDecimal.valueOf(data?.relativeRate?:0.0).movePointRight(2).toInt()}")
                    } else{
                        binding.profitRateEd.setText("")
                    }
                }
                else -> {
                    currentType = 2
                    binding.tvHintProfitShareRate.text = "注：您当前拥有${ratio}%的分润，可设置不超过${ratio}%的分润比例给商户"
                    // Absolute mode has no base value, so its row and divider are hidden.
                    binding.relativeProfitLl.setGone()
                    binding.relativeProfitLine.setGone()
                    binding.profitRateEd.hint = "您可设置不超过${ratio}的分润比例"
                    binding.profitRateTv.text = "绝对分润比例："
                    if (data?.rate != null) {
                        binding.profitRateEd.setText("${BigDecimal.valueOf(data?.rate?:0.0).movePointRight(2).toInt()}")
                    }else{
                        binding.profitRateEd.setText("")
                    }
                }
            }
        }
        // A null merchant, or any profitType other than 2, falls back to relative mode.
        val isAbsoluteProfit = if (data!=null){ data?.profitType == 2 }else{false}
        if (isAbsoluteProfit) {
            this.currentType = 2
            // Fields are filled here as well as through the listener, because checking a radio
            // button that is already checked fires no change callback.
            if (data?.rate!=null) {
                binding.profitRateEd.setText("${BigDecimal.valueOf(data?.rate?:0.0).movePointRight(2).toInt()}")
            } else{
                binding.profitRateEd.setText("")
            }
            binding.absoluteProfitRb.isChecked = true
        } else {
            this.currentType = 1
            if (data?.referRate != null) {
                binding.relativeProfitEd.setText("${BigDecimal.valueOf(data?.referRate?:0.0).movePointRight(2).toInt()}")
            } else{
                binding.relativeProfitEd.setText("")
            }
            if (data?.relativeRate != null) {
                binding.profitRateEd.setText("${BigDecimal.valueOf(data?.relativeRate?:0.0).movePointRight(2).toInt()}")
            } else{
                binding.profitRateEd.setText("")
            }
            binding.relativeProfitRb.isChecked = true
        }
        // Both requests use data's code; their results arrive later and only adjust the hints and
        // the tips view.
        findAgentProfitRate()
        selectExistsDeviceAmount()
    }
    fun selectExistsDeviceAmount(){
        myAgentModel.selectExistsDeviceAmount("${data?.code}").compose(apiTransformer(this@ShopProfitActivity)).sonata(disposable) {
            // Only an explicit true shows the tips; false or null hides them.
            if (it.data == true){
                binding.equipmentPaymentTips.setVisible()
            } else{
                binding.equipmentPaymentTips.setGone()
            }
        }
    }

    fun findAgentProfitRate() {

        viewModel.findAgentProfitRate("${data?.code}", "")
            .compose(apiCommonTransformer(this)).sonata(disposable) { result ->
                ratio = "${((result.data?.agentMinRate ?: 0.0) * 100).toInt()}"
                // Rewrites the hints for whichever mode is current when the response lands, since
                // the listener first built them with the placeholder ratio.
                if (currentType == 2) {
                    binding.tvHintProfitShareRate.text = "注：您当前拥有${ratio}%，您可设置不超过${ratio}%的分润比例给商户。"
                    binding.profitRateEd.hint = "您可设置不超过${ratio}的分润比例"
                } else {
                    binding.relativeProfitEd.hint = "设置您要相对的值，不超过${ratio}%"
                    binding.profitRateEd.hint = "您可设置1-100分润比例"
                    binding.tvHintProfitShareRate.text = "注：设置一个相对分润的值，商户的分润比例将相对于该值进行分润。"
                }
            }
    }

}
