/*
 * Shows a device-info screen with a button for calling customer service. onCreate wires the back
 * controls and the call button, then calls getServiceMobile. That method loads the contact through
 * UserViewModel, stores it in serviceData and relabels the button with the number. Tapping before
 * the data arrives shows a toast. After it arrives, a TipsDialog asks for confirmation, and
 * confirming dials termValue.
 */
package com.selvelix.agentshare.ui.agent.home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.databinding.ActivitySuperposeDeviceInfoBinding
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.main.UserViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SuperposeDeviceInfoActivity : Hilt_SuperposeDeviceInfoActivity() {

    lateinit var binding: ActivitySuperposeDeviceInfoBinding
    /**
     * Null until getCustomerService succeeds. No onError handler is passed, so a failed request
     * leaves it null and taps keep showing the toast.
     */
    var serviceData: CustomerServiceBean? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SuperposeDeviceInfoActivity::class.java))
        }
    }

    val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySuperposeDeviceInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        binding.superposeBack.setOnClickListener { finish() }
        binding.callPhone.setOnClickListener {
            // Taps that CommonUtil.isFastClick judges too quick are dropped before any check or
            // dialog.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            if (serviceData == null) {
                ToastUtils.showShort("获取客服电话失败,请查看网络是否正常")
                return@setOnClickListener
            }
            val dialog = TipsDialog(this)
            // Title, phone line and two button labels. The number shown comes from
            // serviceData.termValue.
            dialog.setText(
                "联系客服",
                "电话：${serviceData?.termValue}",
                "取消",
                "呼叫"
            )
            dialog.setClick(object : TipsDialog.ButtonClick {
                override fun onCancelClick() {

                }

                override fun onConfirmClick() {
                    // If termValue is null, an empty string is passed to callPhone.
                    CommonUtil.callPhone(this@SuperposeDeviceInfoActivity, serviceData?.termValue ?: "")
                }

            })
            dialog.show()
        }
        // Runs after the click listener is set. The button keeps its layout text until the
        // response replaces it with "或拨打" followed by the number.
        getServiceMobile()
    }

    /**
     * Writes serviceData and the button label only on a successful response, tied to the
     * activity's disposable.
     */
    private fun getServiceMobile() {
        sonata(
            viewModel.getCustomerService()
                .compose(apiTransformer(this)), disposable,
            onNext = {
                serviceData = it.data
                binding.callPhone.text = "或拨打${serviceData?.termValue ?: ""}"
            }
        )
    }
}
