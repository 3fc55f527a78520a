package com.selvelix.agentshare.money

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.StandIn.click
import com.selvelix.agentshare.StandIn.shows
import com.selvelix.agentshare.StandIn.type
import com.selvelix.agentshare.StandIn.view
import com.selvelix.agentshare.api.ApiProvider
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.PaymentHistoryActivity
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.VerifyIdentityViewModel
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawalActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Withdrawal to the bound Alipay account, and the device payments. */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    /** The main screen, the announcement that greets each login closed. */
    private fun login(phone: String = StandIn.AGENT) = StandIn.login(phone).also { click(StandIn.withText(it, "我知道了")) }

    /** The user's withdrawals, read from a copy: the app's request may add one meanwhile. */
    private fun withdrawals(user: String) = backend.records("withdrawals").filter { it.getString("ucode") == user }

    /** The code sent for the withdrawal, once the screen has it sent (its countdown runs). */
    private fun sentCode(screen: Activity): String {
        StandIn.until("the countdown") { StandIn.view<TextView>(screen, R.id.tvGetCodeAli).text.endsWith("s") }
        return backend.collection("codes").last().getString("code")
    }

    /**
     * From the home screen's button: the balance, the certified name, an amount without invoice and its fee, the SMS
     * code, and the new withdrawal first in the records (above the 2024 ones) with its rate, counted in the withdrawn total;
     * a record of an unknown status among them in grey.
     */
    @Test
    fun agentWithdrawsToAlipayAndSeesTheRecord() {
        val main = login()
        click(view(main, R.id.btnWithdrawal))
        val screen = StandIn.open(WithdrawalActivity::class.java)
        shows(screen, "可提现收益：1280.5元", "张代理", "已实名")
        click(view(screen, R.id.containerNoFaPiao))
        shows(screen, "手续费：0.00元")
        type(screen, R.id.inputAmount, "100")
        shows(screen, "手续费：0.60元")
        click(view(screen, R.id.btnCommit))
        shows(screen, "您正在向支付宝账户\"2088000000000001(张代理)\"提现")
        click(view(screen, R.id.tvGetCodeAli))
        view<View>(screen, R.id.vcodeViewAli).findViewById<EditText>(R.id.et_code).setText(sentCode(screen))
        StandIn.until("the withdrawal") { withdrawals("10001").size == 3 }
        assertEquals(100.0, withdrawals("10001").last().getDoubleValue("amount"), 0.0)
        // A record of a status the app has no name for (5) binds too, in the neutral grey.
        backend.collection("withdrawals").add(JSONObject(HashMap(withdrawals("10001").first())).apply {
            putAll(mapOf("code" to "W0005", "status" to 5, "gmtCreate" to "2024-03-01 09:00:00"))
        })
        click(StandIn.withText(screen, "查看提现记录"))
        shows(screen, "记录条数：4条", "编号：W0002", "累计提现：4050.30元")
        assertSame(view<RecyclerView>(screen, R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView,
            StandIn.row(screen, "提现金额：¥100.00  (0.6%手续费)"))
        view<RecyclerView>(screen, R.id.recyclerView).scrollToPosition(3)
        assertEquals(0xFF333333.toInt(), StandIn.row(screen, "编号：W0005")
            .findViewById<TextView>(R.id.withdrawal_record_item_state).currentTextColor)
    }

    /**
     * The checks before the code screen (the terms' tick box, which looks unticked once tapped and is ticked again by a
     * finger on its word 我已阅读并同意, minimum, balance),
     * 清除 emptying the amount, and a wrong code, which asks for no withdrawal.
     */
    @Test
    @Config(qualifiers = "h1000dp") // a tall screen, so that the terms' word lies on it
    fun withdrawalRefusesSmallAmountsOverdrawingAndAWrongCode() {
        val main = login()
        click(view(main, R.id.btnWithdrawal))
        val screen = StandIn.open(WithdrawalActivity::class.java)
        shows(screen, "可提现收益：1280.5元")
        click(view(screen, R.id.containerNoFaPiao))
        val agree = view<ImageView>(screen, R.id.isAgree)
        val ticked = agree.drawable.current
        click(agree)
        assertNotSame("the unticked box looks as the ticked one", ticked, agree.drawable.current)
        type(screen, R.id.inputAmount, "20")
        ShadowToast.reset()
        click(view(screen, R.id.btnCommit))
        assertEquals("还未勾选《示例提现服务协议》", StandIn.toast())
        StandIn.touch(StandIn.withText(screen, "我已阅读并同意"))
        type(screen, R.id.inputAmount, "5")
        ShadowToast.reset()
        click(view(screen, R.id.btnCommit))
        assertEquals("提现金额不能低于10元", StandIn.toast())
        type(screen, R.id.inputAmount, "2000")
        click(view(screen, R.id.btnCommit))
        shows(screen, "当前余额为1280.50元，请核对后输入!")
        click(view(screen, R.id.tips_icon_dialog_confirm))
        StandIn.touch(StandIn.withText(screen, "清除"))
        assertEquals("", view<TextView>(screen, R.id.inputAmount).text.toString())
        type(screen, R.id.inputAmount, "20")
        click(view(screen, R.id.btnCommit))
        click(view(screen, R.id.tvGetCodeAli))
        val wrong = if (sentCode(screen) == "0000") "1111" else "0000"
        view<View>(screen, R.id.vcodeViewAli).findViewById<EditText>(R.id.et_code).setText(wrong)
        shows(screen, "验证码错误")
        assertEquals(2, withdrawals("10001").size)
    }

    /** The staff member's withdrawal goes through the staff call, with the amount in cents as totalAmount. */
    @Test
    fun staffWithdrawalUsesTheStaffCall() {
        login(StandIn.STAFF)
        val api = ApiProvider.getInstance()
        val model = VerifyIdentityViewModel(api.withdrawApi, api.loginApi)
        model.sendMsgCode(StandIn.STAFF).blockingFirst()
        val answer = model.withdraw("50", null, null, 0, 0, "", backend.collection("codes").last().getString("code")).blockingFirst()
        assertEquals("0000", answer.code)
        assertEquals(50.0, withdrawals("20001").last().getDoubleValue("amount"), 0.0)
        assertEquals(2, withdrawals("20001").size)
    }

    /** From the home screen: the device-fee totals (what is left to pay, the payments less the repayments) and repayments, then the device payments. */
    @Test
    fun paymentHistoryShowsRepaymentsAndDevicePayments() {
        backend.collection("deviceFees").first { it["kind"] == "pay" }["amount"] = "3399.00"
        val main = login()
        click(view(main, R.id.paymentHistory))
        val screen = StandIn.open(PaymentHistoryActivity::class.java)
        shows(screen, "3399.00", "999.00", "600.00", "+1800.00", "原因：四月收益抵扣", "+600.00")
        assertEquals("999.00", view<TextView>(screen, R.id.to_be_repaid_value).text.toString())
        click(view(screen, R.id.detail))
        shows(screen, "累计设备款：3399.00", "+3399.00", "2024-01-03 10:00:00")
    }

    /** A user without device payments, whose home still shows an amount left to pay, sees the empty view. */
    @Test
    fun paymentHistoryWithoutRecordsShowsTheEmptyView() {
        backend.collection("deviceFees").clear()
        backend.collection("homeAmounts").first { it["ucode"] == "10001" }["leftoverDeviceAmount"] = "999.00"
        val main = login()
        click(view(main, R.id.paymentHistory))
        val screen = StandIn.open(PaymentHistoryActivity::class.java)
        view<View>(screen, R.id.payment_history_no_more_data)
    }
}
