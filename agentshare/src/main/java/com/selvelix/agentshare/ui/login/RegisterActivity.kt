/*
 * Drives the phone-number sign-up screen: it inflates the layout, wires text watchers and buttons,
 * and sends verification-code and register requests through LoginViewModel. Each of the four input
 * watchers calls isEnable after every edit, so the commit button tracks whether phone, code,
 * password and confirmation are all non-empty. The get-code and commit clicks validate the phone
 * locally before any request, and each request goes through apiCommonTransformer and sonata with
 * disposable. A successful send starts the EasyVerify countdown; a successful registration shows a
 * dialog whose confirm button closes the screen.
 */
package com.selvelix.agentshare.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.EasyVerify
import com.selvelix.agentshare.WebActivity
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityRegisterBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RegisterActivity : Hilt_RegisterActivity() {
    /**
     * Obtained with viewModels(), so the instance is scoped to this activity and survives
     * configuration changes; it also holds the message id from the last code request.
     */
    val viewModel: LoginViewModel by viewModels()

    lateinit var easyVerify: EasyVerify
    private lateinit var binding: ActivityRegisterBinding

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Carries no extras; the screen needs nothing from its caller.
            val intent = Intent(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.bindBack(this)
        // Must be built after the binding is inflated, since it takes the getCode view; countDown
        // is called only after a send succeeds, not on the tap itself.
        easyVerify = EasyVerify(this, 60, binding.getCode)
        binding.getCode.setOnClickListener {
            // Drops rapid repeated taps so a double tap does not send two code requests.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val loginPhone = binding.registerPhone.text.toString()
            // The local phone check is exactly 11 characters starting with "1". A 10-character
            // entry, or one starting with "2", shows the invalid-phone toast and sends nothing.
            if (loginPhone.length == 11 && loginPhone.startsWith("1")) {
                sonata(
                    viewModel.getVCode(loginPhone, "1")
                        .compose(apiCommonTransformer(this)), disposable
                ) {
                    // Falls back to an empty string when the response has no data or no msgId.
                    viewModel.vCodeMsgId = it.data?.msgId ?: ""
                    ToastUtils.showShort("验证码已发送,请注意查收")
                    easyVerify.countDown()
                }
            } else {
                ToastUtils.showShort("请输入正确的手机号")
            }
        }
        binding.registerPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    setVisible(binding.clearPhone)
                } else {
                    setGone(binding.clearPhone)
                }
                isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.clearPhone.setOnClickListener {
            // Setting empty text fires the phone watcher, which hides this button and re-runs
            // isEnable, so commit becomes disabled.
            binding.registerPhone.setText("")
        }

        binding.clearPsw.setOnClickListener {
            binding.psw.setText("")
        }

        binding.clearSurePsw.setOnClickListener {
            binding.surePsw.setText("")
        }

        binding.psw.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    setVisible(binding.clearPsw)
                } else {
                    setGone(binding.clearPsw)
                }
                isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The code field has no clear button, so its watcher only re-evaluates the commit button.
        binding.code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.surePsw.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    setVisible(binding.clearSurePsw)
                } else {
                    setGone(binding.clearSurePsw)
                }
                isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Checks run in order: fast-click guard, agreement checkbox, phone format, password
        // length, then password match. Only when all pass is a request sent.
        binding.btnCommit.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (!binding.isAgree.isChecked) {
                ToastUtils.showShort("请同意并勾选《用户协议》和《隐私协议》")
                return@setOnClickListener
            }
            val loginPhone = binding.registerPhone.text.toString()
            val registerCode = binding.code.text.toString()
            val psw = binding.psw.text.toString()
            val surePsw = binding.surePsw.text.toString()
            if (loginPhone.length == 11 && loginPhone.startsWith("1")) {
                // For example, "12345" is rejected here. "123456" passes, but it must still equal
                // the confirmation exactly.
                if (psw.length < 6) {
                    ToastUtils.showShort("密码长度至少6位")
                    return@setOnClickListener
                }
                if (psw != surePsw) {
                    ToastUtils.showShort("密码不一致")
                    return@setOnClickListener
                }
                // The verification code is only required to be non-empty, through isEnable; it
                // gets no format or length check before sending.
                sonata(
                    viewModel.register(loginPhone, psw, registerCode)
                        .compose(apiCommonTransformer(this)), disposable
                ) {
                    val tipsIconDialog = TipsIconDialog(this)
                    tipsIconDialog.setTextAndType("注册成功", "前往登录")
                    tipsIconDialog.setClick(object : TipsIconDialog.ButtonClick {
                        // finish closes this screen and returns to the one that started it. Cancel
                        // does nothing and leaves the user on the filled form.
                        override fun onConfirmClick() {
                           finish()
                        }

                        override fun onCancelClick() {

                        }
                    })
                    tipsIconDialog.show()
                }
            } else {
                ToastUtils.showShort("请输入正确的手机号")
            }
        }
        binding.tvUser.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // Both agreement links open in WebActivity with a title. They share the same
            // fast-click guard as the other buttons.
            WebActivity.start(
                this,
                "https://docs.example/upgrade/user.html",
                "用户协议"
            )
        }
        binding.tvPrivate.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            WebActivity.start(
                this,
                "https://docs.example/upgrade/privacy.html",
                "隐私协议"
            )
        }
    }

    /**
     * Checks emptiness only; agreement, phone format, length and match are enforced in the commit
     * click. Before any field is edited, the button keeps whatever enabled state the layout gives
     * it.
     */
    fun isEnable() {
        binding.btnCommit.isEnabled = binding.registerPhone.text.isNotEmpty() && binding.code.text.isNotEmpty()
                && binding.psw.text.isNotEmpty() && binding.surePsw.text.isNotEmpty()
    }
}
