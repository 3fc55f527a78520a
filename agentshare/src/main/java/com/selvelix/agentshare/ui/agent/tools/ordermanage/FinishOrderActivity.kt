/*
 * Ends a rental order. It reads the order id, device number and rental time passed in by start,
 * then lets the user pick a return time between the rental time and now. Each pick asks the view
 * model for the amount due and stores the refund amount. The finish button sends that same return
 * time and refund amount, shows a result dialog and posts refresh events when the dialog is
 * dismissed. The seconds and refundAmount fields carry state from the picker callback to the
 * finish button, so a time must be picked first.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityFinishOrderBinding
import com.selvelix.agentshare.bean.event.OrderDetailRefreshEvent
import com.selvelix.agentshare.bean.event.OrderRefreshEvent
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseActivity::class)
class FinishOrderActivity : Hilt_FinishOrderActivity() {

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * These three fields are filled from intent extras in onCreate and become empty strings when
     * an extra is absent.
     */
    var orderId: String = ""
    var snId: String = ""
    var rentTime: String = ""
    lateinit var binding: ActivityFinishOrderBinding
    val viewModel: OrderViewModel by viewModels()
    /**
     * Holds the refund amount from the last amount response; it stays "0" until a response arrives
     * and when the response has none.
     */
    var refundAmount: String = "0"
    /**
     * The seconds suffix is added to the minute-precision return time; it stays empty until a time
     * is picked.
     */
    var seconds = ""

    companion object {
        @JvmStatic
        fun start(context: Context, orderId: String, snId: String, rentTime: String) {
            val intent = Intent(context, FinishOrderActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("snId", snId)
            intent.putExtra("rentTime", rentTime)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinishOrderBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        orderId = intent.getStringExtra("orderId") ?: ""
        snId = intent.getStringExtra("snId") ?: ""
        rentTime = intent.getStringExtra("rentTime") ?: ""
        binding.tvOrderId.text = "订单号：${orderId}"
        binding.snTv.text = snId
        binding.timeTv.text = rentTime

        binding.tvCopy.setOnClickListener {
            CommonUtil.copy(this@FinishOrderActivity, orderId)
            ToastUtils.showShort("复制成功")
        }

        binding.returnTimeTv.setOnClickListener {

            // Ignores rapid repeat taps, so only one picker opens at a time.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val minTime = rentTime

            // If the rental time cannot be parsed, time is null and the picker's lower bound falls
            // back to 0L.
            val time = DateUtils.parseServerTime(minTime, "yyyy-MM-dd HH:mm")
            val maxTime = Date()

            // year, month, day, hour, minute
            val displayTypeList = arrayListOf(0, 1, 2, 3, 4)
            // The picker opens at the current time and allows only times from the rental time up
            // to now, from year down to minute.
            val dialog = CardDatePickerDialog.builder(this@FinishOrderActivity)
                .setTitle("请选择归还时间")
                .setDisplayType(displayTypeList)
                .setBackGroundModel(2)
                .showBackNow(false)
                .setPickerLayout(0)
                .setDefaultTime(maxTime.time)
                .setMaxTime(maxTime.time)
                .setMinTime(time?.time ?: 0L)
                .setWrapSelectorWheel(false)
                .setThemeColor(Color.parseColor("#333333"))
                .showDateLabel(true)
                .showFocusDateInfo(true)
                .setTouchHideable(true)
                .showFocusDateInfo(false)
                .setLabelText("", "", "", "", "")
                .setOnChoose("确定") {
                    val dateForString = DateUtils.getDateString(it, "yyyy-MM-dd HH:mm")
                    val timeStr = DateUtils.getDateString(time!!, "yyyy-MM-dd HH:mm")
                    seconds = ":00"
                    // choosing the rental minute itself returns at its last second
                    if (dateForString == timeStr){
                        seconds = ":59"
                    }
                    // The shown text has no seconds; the finish button later rebuilds the same
                    // request string from it plus seconds.
                    binding.returnTimeTv.text = dateForString
                    // The amount request uses the same time string the finish call will send, so
                    // the amount shown matches the one the order is closed with.
                    viewModel.getOrderMonetary(
                        "${dateForString}${seconds}",
                        orderId
                    )
                        .compose(apiCommonTransformer(this@FinishOrderActivity))
                        .sonata(disposable) {
                            binding.payValue.text = it.data?.monetary
                            refundAmount = it.data?.refundAmount ?: "0"
                        }
                }
                .setOnCancel("取消") {

                }
                .build()
            dialog.show()
        }

        binding.finishOrder.setOnClickListener {

            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            // A return time must be picked before the order can be finished.
            if (binding.returnTimeTv.text.toString().isEmpty()) {
                ToastUtils.showShort("请选择归还时间")
                return@setOnClickListener
            }
            // Finishing is refused while the pay value reads "--".
            if (binding.payValue.text.equals("--")) {
                ToastUtils.showShort("获取支付金额失败,请重试")
                return@setOnClickListener
            }


            // refundAmount comes from the latest amount response, or "0" if there was none.
            viewModel.finishOrder(
                "${binding.returnTimeTv.text}${seconds}",
                orderId,
                refundAmount
            )
                .compose(apiCommonTransformer(this))
                .sonata(disposable) {
                    val dialog = TipsIconDialog(this)
                    dialog.setTextAndType("已结束")
                    dialog.show()
                    // The list and detail screens are told to refresh only after the user
                    // dismisses the success dialog, and then this screen closes.
                    dialog.setOnDismissListener {
                        EventBus.getDefault().post(OrderRefreshEvent())
                        EventBus.getDefault().post(OrderDetailRefreshEvent())
                        finish()
                    }
                }
        }
    }

}
