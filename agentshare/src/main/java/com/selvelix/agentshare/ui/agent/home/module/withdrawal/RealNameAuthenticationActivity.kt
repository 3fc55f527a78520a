/*
 * Collects a mobile number, name, ID number and SMS code for real-name verification and submits
 * them through WithdrawByBankViewModel. Tapping the get-code button checks the number's format,
 * requests a code, and on success sets isGetCode and starts the EasyVerify countdown on that
 * button. Every edit to one of the four fields re-runs confirmIsEnable, which also requires
 * isGetCode, so a code must have been sent before submit can enable. A failed submission shows the
 * response message in a fail dialog. A successful one shows a success dialog whose confirm button
 * posts AuthRefreshEvent, opens BindBankCardActivity and closes this screen.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.widget.EasyVerify
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.api.apiCommonTransformerInterceptor
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.event.AuthRefreshEvent
import com.selvelix.agentshare.databinding.ActivityRealNameAuthenticationBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.user.settings.BindBankCardActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import kotlin.text.startsWith

/**
 * 实名认证
 */
@AndroidEntryPoint(BaseActivity::class)
class RealNameAuthenticationActivity : Hilt_RealNameAuthenticationActivity() {
    lateinit var binding: ActivityRealNameAuthenticationBinding
    lateinit var easyVerify: EasyVerify
    val viewModel: WithdrawByBankViewModel by viewModels()
    /**
     * Blocks a second send request while one is in flight. Both send callbacks clear it.
     */
    var getCoding = false
    /**
     * Becomes true after the first successful send and is never reset. Later edits to the mobile
     * field therefore keep this condition satisfied.
     */
    var isGetCode = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RealNameAuthenticationActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRealNameAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        // easyVerify drives the get-code button's countdown and must be stopped in onDestroy.
        easyVerify = EasyVerify(this@RealNameAuthenticationActivity, 60, binding.getCode)
        easyVerify.finishedText = "重新获取"
        //获取验证码
        binding.getCode.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // Accepts only 11 characters beginning with "1": a "1" followed by ten digits passes,
            // while a 10-character value or one starting with "2" shows the toast and sends
            // nothing.
            if (binding.mobile.text.toString().length != 11 || !binding.mobile.text.toString()
                    .startsWith("1")
            ) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (getCoding) {
                return@setOnClickListener
            }
            getCoding = true
            // The first block handles a sent code. The trailing block only clears getCoding, so
            // the button can be tapped again.
            sonata(
                viewModel.sendAuthCode(binding.mobile.text.toString())
                    .compose(apiCommonTransformer(this)), disposable, {
                    getCoding = false
                    // Setting this does not call confirmIsEnable itself. The submit button updates
                    // on the next edit of any field, usually when the code is typed.
                    isGetCode = true
                    easyVerify.countDown()
                    ToastUtils.showShort("验证码已发送，请注意查收")
                }
            ) {
                getCoding = false
            }
        }
        // All four watchers do the same thing: they recompute the submit button's state after each
        // change.
        binding.mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                confirmIsEnable()
            }
        })
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                confirmIsEnable()
            }
        })
        binding.idCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                confirmIsEnable()
            }
        })
        binding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                confirmIsEnable()
            }
        })
        //提交实名认证信息
        binding.btnCommit.setOnClickListener {
            // Field values are read at click time. Submit is only clickable when all four fields
            // are non-empty and a code has been sent.
            sonata(
                viewModel.addAuthentication(
                    binding.idCard.text.toString(), binding.name.text.toString(),
                    binding.mobile.text.toString(), binding.code.text.toString()
                )
                    .compose(apiCommonTransformerInterceptor(this) {
                        // The interceptor shows the response's msg in a fail-type dialog.
                        val tipsIconDialog = TipsIconDialog(this)
                        tipsIconDialog.setTextAndType(
                            it.msg, "已知晓",
                            type = TipsIconDialog.TYPE.FAIL
                        )
                        tipsIconDialog.show()
                        true
                    }), disposable, {
                    val tipsIconDialog = TipsIconDialog(this)
                    tipsIconDialog.setTextAndType(
                        "认证成功，您可绑卡提现啦！", "已知晓",
                        type = TipsIconDialog.TYPE.SUCCESS
                    )
                    tipsIconDialog.show()
                    // Confirm posts AuthRefreshEvent, opens BindBankCardActivity with 0, then
                    // finishes, so going back skips this form. Cancel does nothing here.
                    tipsIconDialog.setClick(object : TipsIconDialog.ButtonClick {
                        override fun onConfirmClick() {
                            EventBus.getDefault().post(AuthRefreshEvent())
                            BindBankCardActivity.start(this@RealNameAuthenticationActivity, 0)
                            finish()
                        }

                        override fun onCancelClick() {

                        }
                    })
                }
            )

        }
    }


    fun confirmIsEnable() {
        // Example: with mobile, name and ID filled but code empty, the button stays disabled even
        // if isGetCode is true.
        binding.btnCommit.isEnabled =
            binding.mobile.text.isNotEmpty() && binding.name.text.isNotEmpty() && binding.idCard.text.isNotEmpty() && binding.code.text.isNotEmpty() && isGetCode
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the button after the screen is gone.
        easyVerify.stop()
    }
}
