/*
 * Builds an about-us screen from ActivityAboutUsBinding and wires each row's click to an action.
 * The actions are a confirm dialog that dials the number in the mobile field, clipboard copies of
 * fixed contact text, WebActivity pages for the two agreements, and account cancellation.
 * getServiceMobile fills the mobile field from a view-model request, so the phone dialog uses
 * whatever that field holds when it is tapped. Cancellation runs in order: confirm dialog,
 * viewModel.cancellation(), a result dialog, and only when that dialog is dismissed,
 * UserStorage.doOnLogout() followed by LoginActivity.
 */
package com.selvelix.agentshare.ui.agent.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.WebActivity
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.databinding.ActivityAboutUsBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import com.selvelix.agentshare.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AboutUsActivity : Hilt_AboutUsActivity() {
    /**
     * Obtained through viewModels, so it is scoped to this activity and kept across configuration
     * changes.
     */
    val viewModel by viewModels<UserViewModel>()
    lateinit var binding: ActivityAboutUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.fragmentAboutUsTitle.bindBack(this)
        // Called before the listeners are attached; until the request's block runs, the mobile
        // field keeps whatever text it already had.
        getServiceMobile()
        binding.mobileLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            TipsDialog(this@AboutUsActivity).apply {
                setText("联系客服", "电话：${binding.mobile.text}", "取消", "呼叫")
                setClick(object : TipsDialog.ButtonClick {
                    override fun onConfirmClick() {
                        // Reads the field when confirm is pressed, not when the dialog opened, so
                        // a number that arrives while the dialog is open is still dialled.
                        CommonUtil.callPhone(this@AboutUsActivity, binding.mobile.text.toString())
                    }

                    override fun onCancelClick() {

                    }
                })
                show()
            }

        }
        binding.emailLl.setOnClickListener {
            // Copies a fixed string rather than text from the layout, then shows the toast
            // straight after the copy call.
            CommonUtil.copy(this@AboutUsActivity, "contact@company.example")
            ToastUtils.showShort("复制成功")
        }
        binding.urlLl.setOnClickListener {
            CommonUtil.copy(this@AboutUsActivity, "http://www.company.example")
            ToastUtils.showShort("复制成功")
        }
        binding.privacyLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener

            // The early return above keeps a quick repeat tap from opening a second page; the
            // third argument is the page title.
            WebActivity.start(this@AboutUsActivity,"https://storage.example/upgrade/privacy.html","隐私协议")
        }
        binding.serviceLl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener

            WebActivity.start(this@AboutUsActivity,"https://storage.example/upgrade/user.html","用户协议")
        }

        // The version label is set once in onCreate from CommonUtil.getVersion with a fixed
        // prefix.
        binding.aboutUsVersion.text = "版本号：${CommonUtil.getVersion(this@AboutUsActivity)}"
        binding.cancellation.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            TipsDialog(this@AboutUsActivity).apply {
                setText("提示", "注销后，将无法继续使用哻电APP，账号无法恢复，是否确认注销？", "取消", "确定")
                setClick(object : TipsDialog.ButtonClick {
                    override fun onConfirmClick() {
                        // The request goes through apiCommonTransformer and is tied to the
                        // activity's disposable; the trailing block builds the result dialog.
                        viewModel.cancellation()
                            .compose(apiCommonTransformer(this@AboutUsActivity))
                            .sonata(disposable) {
                                TipsIconDialog(this@AboutUsActivity).apply {
                                    setTextAndType("已注销")
                                    // Logout and navigation wait until the user dismisses the
                                    // dialog, so the message is seen before storage is cleared and
                                    // LoginActivity starts.
                                    setOnDismissListener {
                                        UserStorage.doOnLogout()
                                        LoginActivity.start(this@AboutUsActivity)
                                    }
                                    show()
                                }
                            }
                    }

                    override fun onCancelClick() {

                    }
                })
                show()
            }
        }
    }

    private fun getServiceMobile() {
        viewModel.getCustomerService().compose(apiTransformer(this@AboutUsActivity))
            .sonata(disposable) { result: ApiResult<CustomerServiceBean> ->
                binding.mobile.text = result.data?.termValue
            }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds an explicit Intent with no extras, since the screen loads its own data in
            // onCreate.
            val starter = Intent(context, AboutUsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
