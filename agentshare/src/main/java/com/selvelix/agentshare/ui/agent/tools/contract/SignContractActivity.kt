/*
 * Shows a contract-signing form. It fills in the signer's phone and name from stored user data and
 * from a signer-info request, and it loads a customer-service number that a dialog can call.
 * Commit submits the contract. A non-empty remark in the reply is shown as a warning. Otherwise a
 * loading dialog appears, and five seconds later MyHandler fetches the signer info again, opens
 * the signing URL in WebActivity and closes this screen.
 */
package com.selvelix.agentshare.ui.agent.tools.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.WebActivity
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.base.LoadingDialog
import com.selvelix.agentshare.bean.ContractInfoBean
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.databinding.FragmentSignContractBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.main.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

/** 签署合同 */
@AndroidEntryPoint(BaseActivity::class)
class SignContractActivity : Hilt_SignContractActivity() {
    private lateinit var binding: FragmentSignContractBinding
    val viewModel: UserViewModel by viewModels()
    /**
     * Signer info from the latest getData result. While it is null, commit stays disabled, and
     * addContract relies on it being non-null.
     */
    var mBean: ContractInfoBean? = null
    var myHandler: MyHandler? = null
    /**
     * Customer-service entry. Its termValue is the phone number shown in the label and dialled
     * from the dialog.
     */
    var serviceData: CustomerServiceBean? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SignContractActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSignContractBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.bindBack(this)
        binding.signUserPhone.setText(UserStorage.userInfo.userPhone)
        // The first load uses apiCommonTransformer and does not navigate. It only fills mBean and
        // the name field.
        getData(false)
        binding.btnCommit.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            addContract()
        }
        binding.signUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Commit needs both a non-empty name and loaded signer info. Because getData
                // assigns mBean before it calls setText on the name, this check passes once the
                // data arrives.
                binding.btnCommit.isEnabled = s.toString().isNotEmpty() && mBean != null
            }
        })
        binding.service.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // serviceData stays null until getServiceMobile succeeds, so a failed or pending
            // request only shows a toast.
            if (serviceData == null) {
                ToastUtils.showShort("获取客服电话失败,请查看网络是否正常")
                return@setOnClickListener
            }
            val dialog = TipsDialog(this)
            dialog.setText(
                "联系客服",
                "电话：" + serviceData?.termValue,
                "取消",
                "呼叫"
            )
            dialog.setClick(object : TipsDialog.ButtonClick {
                override fun onCancelClick() {

                }

                override fun onConfirmClick() {
                    CommonUtil.callPhone(
                        this@SignContractActivity,
                        serviceData?.termValue ?: ""
                    )
                }

            })
            dialog.show()
        }
        // Created after the listeners are set. addContract only uses it from a network callback,
        // and onDestroy clears it.
        myHandler = MyHandler(this)
        getServiceMobile()
    }


    private fun getServiceMobile() {
        viewModel.getCustomerService().compose(apiTransformer(this)).sonata(disposable) { result ->
            serviceData = result.data
            binding.service.text = "专属客服：" + result.data?.termValue
        }
    }

    private fun addContract() {
        // A null contractCode is sent as an empty string. createType still needs mBean to be
        // non-null.
        val contractCode = if (mBean?.contractCode == null) {
            ""
        } else {
            mBean!!.contractCode
        }
        val contractName = binding.signUserName.text.toString().trim()
        val userPhone = binding.signUserPhone.text.toString().trim()
        viewModel.addContract(
            contractCode,
            contractName,
            userPhone,
            mBean!!.createType
        ).compose(apiCommonTransformer(this)).sonata(disposable) { result ->
            if (result.data != null && result.data?.remark != null && result.data?.remark != "") {
                // A non-empty remark from the server counts as a refusal. The warning is shown and
                // no polling is scheduled.
                val dialog = TipsIconDialog(this)
                dialog.setTextAndType(
                    result.data!!.remark,
                    type = TipsIconDialog.TYPE.WARNING,
                    num = TipsIconDialog.NUM.ONE
                )
                dialog.show()
                return@sonata
            }
            // Stored in a field so that getData's success and error callbacks, and onDestroy, can
            // dismiss it.
            loadingSearch = LoadingDialog(this)
            loadingSearch?.show()
            loadingSearch?.setLoading("协议生成中,请等待...")
            // After 5000 ms, handleMessage calls getData(true), which opens the generated
            // agreement.
            myHandler?.sendEmptyMessageDelayed(0, 5000)
        }
    }

    var loadingSearch: LoadingDialog? = null
    override fun onDestroy() {
        super.onDestroy()
        loadingSearch?.dismiss()
        loadingSearch = null

        // Drops any pending delayed message, so getData(true) does not run after the screen is
        // destroyed.
        myHandler?.removeCallbacksAndMessages(null)
        myHandler = null
    }

    class MyHandler(private val activity: SignContractActivity) : Handler() {
        private val weakReference: WeakReference<SignContractActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Does nothing if the activity has already been collected.
            weakReference.get()?.getData(true)
        }
    }

    /**
     * isJump is true only for the delayed call from MyHandler. It selects apiTransformer and
     * enables navigation to the signing page.
     */
    private fun getData(isJump: Boolean) {
        viewModel.getSignerInfoByUCode().compose(
            if (isJump) {
                apiTransformer(this)
            } else {
                apiCommonTransformer(this)
            }
        ).sonata(disposable, { result ->
            loadingSearch?.dismiss()
            // A null data field leaves mBean and the name unchanged and does not navigate. Either
            // way, the loading dialog has already been dismissed.
            if (result.data != null) {
                mBean = result.data
                binding.signUserName.setText(result.data!!.signerName)
                if (isJump) {
                    WebActivity.start(
                        this,
                        mBean!!.signtoryUrl,
                        "签署协议"
                    )
                    // Closes this screen so that going back from the signing page skips the form.
                    finish()
                }
            }
        }, { loadingSearch?.dismiss() })
    }
}
