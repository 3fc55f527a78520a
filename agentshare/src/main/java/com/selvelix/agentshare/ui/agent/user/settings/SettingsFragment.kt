/*
 * Settings screen for the signed-in account: it shows whether a password is set and whether WeChat
 * and Alipay are bound, and it opens the password, bank card, privacy and logout flows. onBindView
 * wires the click listeners, then starts two loads: getBindAlipayAccount and getUserInfo. The
 * EventBus subscribers for user-info and password updates both run getUserInfo again. WeChat
 * binding sends a SendAuth request, receives the code as a WxCodeEventBean and passes it to login.
 * Alipay binding runs an OpenAuthTask, whose callback goes through SettingHandler to
 * getAlipayInfo, then to bindAliPay, and finally back to getBindAlipayAccount.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.base.BaseBindingFragment
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.selvelix.agentshare.MyApp
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.base.LoadingDialog
import com.selvelix.agentshare.bean.AlipayInfoBean
import com.selvelix.agentshare.bean.AlipayInfoXDBean
import com.selvelix.agentshare.bean.BindWechatInfoBean
import com.selvelix.agentshare.bean.NewLoginBean
import com.selvelix.agentshare.bean.event.PassWordUpdateEvent
import com.selvelix.agentshare.bean.event.UserInfoUpdateEvent
import com.selvelix.agentshare.bean.event.WxCodeEventBean
import com.selvelix.agentshare.databinding.SettingsFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.home.module.withdrawal.WithdrawByBankViewModel
import com.selvelix.agentshare.ui.login.LoginActivity
import com.selvelix.agentshare.ui.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设置
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class SettingsFragment : Hilt_SettingsFragment<SettingsFragmentBinding>() {
    /**
     * viewModel provides the logout, login, user-info and WeChat binding calls; withdrawModel
     * provides the Alipay account calls.
     */
    val viewModel by viewModels<LoginViewModel>()
    val withdrawModel by viewModels<WithdrawByBankViewModel>()
    /**
     * Created in onBindView; until then it is null, so openAuthScheme would drop its message
     * through the safe call.
     */
    var myHandler: SettingHandler? = null
    /**
     * Shown when a WeChat code arrives; login dismisses it in every branch, and onDestroy
     * dismisses it if it is still showing.
     */
    var loading : LoadingDialog? = null
    /**
     * Set to true only when the server reports WeChat as bound; this class never resets it, so no
     * second SendAuth request is sent.
     */
    var isBind : Boolean = false
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SettingsFragmentBinding.inflate(inflater, container, false)

    /**
     * The dialog and handler are created before any listener can fire; the two network loads run
     * last, after every view has its listener.
     */
    override fun onBindView(binding: SettingsFragmentBinding) {
        binding.titleBar.bindBack(requireActivity())
        loading = LoadingDialog(requireContext())
        myHandler = SettingHandler(this@SettingsFragment)
        //有银行卡添加权限才能添加提现
        if (!UserStorage.isHasPermission("console:sys:company:add20")) {
            binding.containerBankCard.setGone()
        }
        binding.containerLoginPassword.setOnClickListener {
            // isFastClick drops taps that come too close together, so each row opens its target
            // only once per burst.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val bundle  =Bundle()
            // The "title" argument is added only when isSetPassWord is 1; otherwise the bundle
            // passed to navigate is empty.
            if (UserStorage.getUserInfo().isSetPassWord == 1) {
                bundle.putString("title", "找回密码")
            }
            findNavController().navigate(R.id.action_settingsFragment_to_setLoginPasswordFragment,bundle)
        }
        binding.containerBankCard.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToBankCardManageFragment())
        }
        binding.wechatNameRl.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // Once WeChat is bound, tapping the row does nothing.
            if (isBind) return@setOnClickListener
            //绑定微信
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_xiu_dian_agent"
            // The result comes back later as a WxCodeEventBean for getWxAuthCode; if MyApp's api
            // is null, nothing is sent and the user sees no feedback.
            MyApp.instance.api?.sendReq(req)
        }
        binding.containerPrivateSetting.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            PrivacySetActivity.start(requireContext())
        }
        binding.containerLogout.setOnClickListener {
        }
        binding.btnExitLogin.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val tipsDialog = TipsDialog(requireContext())
            tipsDialog.setText("提示", "是否确认退出登录？")
            tipsDialog.setClick(object : TipsDialog.ButtonClick {
                override fun onConfirmClick() {
                    val context = requireContext()
                    sonata(
                        viewModel.getLoginOut().compose(
                            apiTransformer<String>(
                                context, errorCodeInterceptor = {
                                    true
                                }
                            )
                        ),
                        disposable,
                        {
                            // Success and error run the same two steps, so the local session is
                            // cleared and the login screen opens even when the logout request
                            // fails.
                            UserStorage.doOnLogout()
                            LoginActivity.start(requireContext())
                        },
                        {
                            UserStorage.doOnLogout()
                            LoginActivity.start(requireContext())
                        }
                    )
                }

                override fun onCancelClick() {}
            })
            tipsDialog.show()
        }
        binding.settingAlipayGoBind.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            openAuthScheme(it)
        }
        getBindAlipayAccount()
        getUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWxAuthCode(event: WxCodeEventBean) {
        loading?.show()
        // Uses the stored phone or an empty string, with empty vCode and password, and sends the
        // WeChat code as thirdCode; a null code becomes "".
        login(UserStorage.getUserInfo().userPhone ?: "", "", "", event.code ?: "")
    }

    private fun login(
        phone: String,
        vCode: String,
        password: String,
        thirdCode: String
    ) {
        // Login type 3 with the WeChat code. On success the code already belongs to an account, so
        // the user sees an "already bound" toast instead of being signed in. Error code 0006 or
        // 1201 opens bindMobileFragment with the code, the unionId and setPhone=true. Any other
        // code shows a warning dialog with the server's message.
        sonata(
            viewModel.login(3, phone, vCode, password, thirdCode).compose(
                apiTransformer<NewLoginBean>(
                    requireContext(), errorCodeInterceptor = {
                        loading?.dismiss()
                        if (it.code == "0006" || it.code == "1201") {
                            //未注册,需要绑定
                            val bundle = Bundle()
                            bundle.putString("code", thirdCode)
                            bundle.putString("unionId", it.data?.unionId)
                            bundle.putBoolean("setPhone", true)
                            findNavController().navigate(R.id.action_settingsFragment_to_bindMobileFragment, bundle)
                        } else {
                            val dialog = TipsIconDialog(requireContext())
                            dialog.setTextAndType(it.msg, type = TipsIconDialog.TYPE.WARNING)
                            dialog.show()
                        }
                        true
                    }
                )
            ),
            disposable,
            {
                loading?.dismiss()
                ToastUtils.showShort("您已绑定微信,无法再次绑定")
            },
            {
                loading?.dismiss()
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun infoRefresh(event: UserInfoUpdateEvent) {
        getUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun passwordRefresh(event: PassWordUpdateEvent) {
        getUserInfo()
    }

    private fun getUserInfo() {
        sonata(
            viewModel.getUserInfo().compose(apiCommonTransformer(requireContext())),
            disposable,
            {
                // The !! throws if data is null; the user info is stored before the UI reads it.
                UserStorage.updateUserInfo(it.data!!)
                if (it.data?.isSetPassWord == 1) {
                    binding.pswSetTv.text = "已设置"
                } else {
                    binding.pswSetTv.text = "未设置"
                }
                binding.alipayLl.setVisible()
                // This hides the bank card row on a successful refresh only when the
                // permission check used in onBindView fails.
                if (!UserStorage.isHasPermission("console:sys:company:add20")) {
                    binding.containerBankCard.setGone()
                }
                //绑定微信
                if (it.data?.bindWechat == 1) {
                    isBind = true
                    binding.wechatBindTv.visibility = View.GONE
                    binding.wechatIcon.visibility = View.VISIBLE
                    binding.wechatNameTv.visibility = View.VISIBLE
                    binding.wechatNameTv.text = it.data?.nickName
                    Glide.with(requireActivity())
                        .load(it.data?.photo)
                        .placeholder(R.mipmap.icon_suggest_user)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.wechatIcon)
                }
            },
            {
            }
        )
    }

    /**
     * Re-queries the WeChat binding for the stored phone. Error code 0006 puts the row back to its
     * unbound state; success sets the same bound UI and isBind flag as getUserInfo.
     */
    fun getData(){
        sonata(
            viewModel.bindWechat(UserStorage.getUserInfo().userPhone?:"").compose(
                apiTransformer<BindWechatInfoBean>(
                    requireContext(), errorCodeInterceptor = {
                        if (it.code == "0006") {
                            binding.wechatBindTv.visibility = View.VISIBLE
                            binding.wechatIcon.visibility = View.GONE
                            binding.wechatNameTv.visibility = View.GONE
                        }
                        true
                    }
                )
            ),
            disposable,
            {
                isBind = true
                binding.wechatBindTv.visibility = View.GONE
                binding.wechatIcon.visibility = View.VISIBLE
                binding.wechatNameTv.visibility = View.VISIBLE
                binding.wechatNameTv.text = it.data?.nickName
                Glide.with(requireActivity())
                    .load(it.data?.photo)
                    .placeholder(R.mipmap.icon_suggest_user)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.wechatIcon)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing would outlive the destroyed fragment, and pending handler
        // messages could otherwise deliver an Alipay code after teardown.
        if (loading?.isShowing == true) loading?.dismiss()
        myHandler?.removeCallbacksAndMessages(null)
    }

    private fun getBindAlipayAccount() {
        sonata(
            withdrawModel.getBindAlipayAccount().compose(
                apiTransformer<AlipayInfoXDBean>(
                    requireContext()
                )
            ),
            disposable,
            {
                // With null data, the row keeps its unbound look and its go-bind button.
                if (it.data != null) {
                    setAliInfo(it)
                }
            })
    }

    /**
     * Switches the Alipay row to its bound state and hides the go-bind button, so authorization
     * cannot be started again from here.
     */
    private fun setAliInfo(it: ApiResult<AlipayInfoXDBean>) {
        binding.settingAlipayIcon.setImageResource(R.mipmap.alipay_icon)
        binding.settingAlipayBind.text = "已绑定"
        binding.settingAlipayBind.setTextColor(Color.parseColor("#333333"))
        Glide.with(requireActivity())
            .load(it.data?.aliUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.ic_avatar)
            .into(binding.settingAlipayUserIcon)
        binding.settingAlipayUserIcon.setVisible()
        binding.settingAlipayId.setVisible()
        // The label falls back to uid when aliName is null or empty; for example, aliName "" and
        // uid "abc" display "abc".
        if (!it.data?.aliName.isNullOrEmpty()) {
            binding.settingAlipayId.text = it.data?.aliName
        } else {
            binding.settingAlipayId.text = it.data?.uid
        }
        binding.settingAlipayGoBind.setGone()
    }

    fun openAuthScheme(view: View?) {
        val param: MutableMap<String, String> = HashMap()
        param["url"] = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"
        // The callback checks that the activity still exists before posting anything.
        val weakActivity = WeakReference(requireActivity())
        val authTask = OpenAuthTask(requireActivity())
        authTask.execute(
            "__xiudianalipayauth__",
            OpenAuthTask.BizType.AccountAuth,
            param,
            { _, _, result ->
                weakActivity.get()?.let {
                    val message = Message()
                    // SettingHandler acts only on what == 100, so this value must match the check
                    // in handleMessage.
                    message.what = 100
                    // Bundle.getString returns null when auth_code is absent; SettingHandler turns
                    // that into the failure toast.
                    message.obj = result.getString("auth_code")
                    myHandler?.sendMessage(message)
                }
            }, true
        )
    }

    /**
     * Created on the main thread in onBindView, so the no-argument Handler binds to that looper.
     * It holds the fragment weakly and forwards the code only while the fragment is still added;
     * otherwise the message is dropped without notice.
     */
    class SettingHandler(fragment: SettingsFragment) : Handler() {
        private val weakReference = WeakReference(fragment)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                if (msg.obj != null) {
                    weakReference.get()?.takeIf { it.isAdded }?.getAlipayInfo(msg.obj.toString())
                } else {
                    ToastUtils.showShort("获取授权信息失败")
                }
            }
        }
    }

    /**
     * Exchanges the Alipay auth code for account details; it moves on to bindAliPay only when
     * userId is non-empty and shows a rebind toast otherwise.
     */
    fun getAlipayInfo(authCode: String) {
        sonata(
            withdrawModel.getAliPayInfo(authCode).compose(
                apiTransformer<AlipayInfoBean>(
                    requireContext()
                )
            ),
            disposable,
            {
                if (!it.data?.userId.isNullOrEmpty()) {
                    bindAliPay(it.data!!)
                } else {
                    ToastUtils.showShort("获取支付宝用户信息失败,请重新绑定!")
                }
            })
    }

    private fun bindAliPay(bean: AlipayInfoBean) {
        // Null fields become empty strings before being sent to addUserAuth.
        val uid = bean.userId ?: ""
        val name = bean.nickName ?: ""
        val url = bean.avatar ?: ""
        sonata(
            withdrawModel.addUserAuth(
                uid, name, url
            ).compose(
                apiTransformer<AlipayInfoXDBean>(
                    requireContext()
                )
            ),
            disposable,
            {
                val dialog = TipsIconDialog(requireContext())
                dialog.setTextAndType("支付宝绑定成功", "已知晓")
                // Re-reads the binding once the dialog closes, so setAliInfo fills the row with
                // the new account.
                dialog.setOnDismissListener {
                    //绑定成功后重新查询绑定支付宝详情
                    getBindAlipayAccount()
                }
                dialog.show()
            })
    }

}
