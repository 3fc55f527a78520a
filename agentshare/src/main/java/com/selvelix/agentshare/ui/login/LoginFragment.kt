/*
 * Runs a login screen where a phone number plus either a password or a verification code, or a
 * third-party auth code that arrives as a WxCodeEventBean, is sent through LoginViewModel.login.
 * Tab clicks set validateType and call setViewsOnTabSwitch, and text watchers on the three inputs
 * recompute whether btnLogin is enabled. Pressing btnLogin first looks up the phone's accounts in
 * selectAccount, which logs in directly or asks for a brand through showBrandDialog. login
 * branches on the response code, and on success stores the login data, fetches user info and opens
 * MainActivity. The shared loading dialog is shown before these requests and dismissed inside
 * their result lambdas.
 */
package com.selvelix.agentshare.ui.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.EasyVerify
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.selvelix.agentshare.MyApp
import com.selvelix.agentshare.R
import com.selvelix.agentshare.UrlSetActivity
import com.selvelix.agentshare.WebActivity
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseFragment
import com.selvelix.agentshare.base.LoadingDialog
import com.selvelix.agentshare.bean.BrandBean
import com.selvelix.agentshare.bean.event.WxCodeEventBean
import com.selvelix.agentshare.databinding.FragmentLoginBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.ChooseBrandDialog
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The generated superclass Hilt_LoginFragment sits on top of BaseFragment, and the disposable
 * passed to every sonata call here is inherited from that chain rather than declared in this
 * class.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Assigned in onCreateView, so the listeners set in onViewCreated and the text watchers can
     * use it without a null check.
     */
    private lateinit var binding: FragmentLoginBinding
    lateinit var easyVerify: EasyVerify
    /**
     * Created in onCreateView; every use goes through ?. so calls made before it exists do
     * nothing.
     */
    var loading: LoadingDialog?= null
    val viewModel:LoginViewModel by viewModels()

    //打开微信授权登录
    var loginOrWechat:Int=1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are inflated before any watcher is attached, and setViewsOnTabSwitch(1) below
        // needs them to exist.
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        if (UserStorage.register){
            binding.goRegister.setVisible()
        }
        binding.clearTextPhone.visibility = View.GONE
        binding.clearPassword.visibility = View.GONE
        // Opens on the password tab, which matches the initial validateType of 2.
        setViewsOnTabSwitch(1)
        loading= LoadingDialog(requireContext())
        binding.tvForgetPassword.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("title", "找回密码")
            bundle.putBoolean("isForget",true)
            findNavController().navigate(
                R.id.action_loginFragment_to_setLoginPasswordFragment,
                bundle
            )
        }
        binding.passwordLogin.setSelected(true)
        binding.passwordLogin.setOnClickListener {
            // Tab 1 in setViewsOnTabSwitch pairs with validateType 2, and tab 2 pairs with
            // validateType 1, so the two numbers are set together on each click.
            validateType = 2
            setViewsOnTabSwitch(1)
            binding.passwordLogin.setSelected(true)
            binding.codeLogin.setSelected(false)
        }
        binding.codeLogin.setOnClickListener {
            validateType = 1
            setViewsOnTabSwitch(2)
            binding.passwordLogin.setSelected(false)
            binding.codeLogin.setSelected(true)
        }

        binding.clearPassword.setOnClickListener {
            binding.editPassword.setText("")
        }
        binding.clearTextPhone.setOnClickListener {
            binding.editPhone.setText("")
        }
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Emptying the phone field always disables the button, whichever tab is active.
                if (s.isNullOrEmpty()) {
                    binding.clearTextPhone.visibility = View.GONE
                    binding.btnLogin.isEnabled = false
                } else {
                    // Reaching exactly 11 characters moves focus to whichever second field the
                    // current validateType uses.
                    if (s.length == 11) {
                        if (validateType == 1) {
                            binding.editCode.requestFocus()
                        } else if (validateType == 2) {
                            binding.editPassword.requestFocus()
                        }
                    }
                    binding.clearTextPhone.visibility = View.VISIBLE
                    // With the phone at 11 characters, the password tab needs at least 6 password
                    // characters and the code tab needs any code, so "abc12" keeps the button
                    // disabled and "abc123" enables it.
                    binding.btnLogin.isEnabled = (s.length == 11)&&
                            if(validateType==2){
                                binding.editPassword.text.length>=6
                            }else{
                                binding.editCode.text.length>0
                            }


                }
            }
        });
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.clearPassword.visibility = View.GONE
                    binding.btnLogin.isEnabled = false
                } else {
                    binding.clearPassword.visibility = View.VISIBLE
                    // This check ignores the active tab, but on the code tab the password field is
                    // emptied by setViewsOnTabSwitch, so this watcher then only disables the
                    // button.
                    binding.btnLogin.isEnabled = s.length >= 6 && binding.editPhone.text.length == 11
                }
            }
        });
        binding.ivPasswordVisible.setOnClickListener {
            // The caret position is saved first and restored below, because changing inputType can
            // move the cursor.
            val index = binding.editPassword.selectionStart
            // The field switches between two input types, and the icon is updated to match
            // whichever one is set.
            if (binding.editPassword.inputType != 129) {
                binding.editPassword.inputType = 129
                binding.ivPasswordVisible.setImageResource(R.mipmap.icon_psw_close)
            } else {
                binding.editPassword.inputType = 145
                binding.ivPasswordVisible.setImageResource(R.mipmap.icon_psw_open)
            }
            binding.editPassword.setSelection(index)
        }


        binding.logo.setOnClickListener{
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // The logo opens UrlSetActivity only when CommonUtil.isDebugMode is true; otherwise
            // the tap does nothing.
            if (CommonUtil.isDebugMode(requireContext())) {
                UrlSetActivity.start(requireContext())
            }
        }
        // goRegister is made visible only when UserStorage.register is set, so this listener is
        // reachable only in that case.
        binding.goRegister.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            RegisterActivity.start(requireContext())
        }

        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.clearPassword.visibility = View.GONE
                // While the code tab is shown, the code decides the button's enabled state here.
                if (binding.editCode.visibility == View.VISIBLE) {
                    binding.btnLogin.isEnabled = !s.isNullOrEmpty() && binding.editPhone.text.length == 11
                }
            }
        });

        // tvCode is handed to EasyVerify, which is started by countDown after a code is sent and
        // stopped in onStop.
        easyVerify= EasyVerify(requireContext(),60,binding.tvCode)

        binding.tvUser.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            WebActivity.start(
                requireContext(),
                "https://agreements.example/upgrade/user.html",
                "用户协议"
            )
        }
        binding.tvPrivate.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            WebActivity.start(
                requireContext(),
                "https://agreements.example/upgrade/privacy.html",
                "隐私协议"
            )
        }
        binding.tvConnectCM.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // Fetches the customer-service number and offers to call it; a missing termValue
            // becomes an empty string in the callPhone call.
            viewModel.getCustomerService().compose(
                apiCommonTransformer(
                    requireContext()
                )
            ).sonata(
                disposable,
                { data ->
                    val dialog= TipsDialog(requireContext())
                    dialog.setText("联系客服","电话："+data.data?.termValue,"取消","呼叫")
                    dialog.setClick(object : TipsDialog.ButtonClick{
                        override fun onConfirmClick() {
                            CommonUtil.callPhone(requireActivity(),data.data?.termValue?:"")
                        }

                        override fun onCancelClick() {
                        }

                    })
                    dialog.show()
                }
            )
        }
        return binding.root
    }

    private fun setViewsOnTabSwitch(type: Int) {
        if (type == 1) {
            // Password tab: phone must be 11 characters and password at least 6.
            binding.btnLogin.isEnabled = (
              binding.editPhone.text.length==11
                && binding.editPassword.text.length >= 6)
            binding.editPassword.visibility = View.VISIBLE
            (binding.ivPasswordVisible.parent as View).visibility = View.VISIBLE
            binding.editCode.visibility = View.INVISIBLE
            binding.dividerCode.visibility = View.INVISIBLE
            binding.tvCode.visibility = View.INVISIBLE
            binding.tvForgetPassword.visibility = View.VISIBLE
            binding.tvForgetPasswordView.visibility = View.VISIBLE
            binding.tvConnectCM.visibility = View.VISIBLE
            // editCode is made INVISIBLE before being cleared, so its watcher skips the visibility
            // check and cannot override the enabled state set above.
            binding.editCode.setText("")

        } else {
            binding.btnLogin.isEnabled = (binding.editPhone.text.length==11 && binding.editCode.text.isNotEmpty())
            binding.editPassword.visibility = View.INVISIBLE
            // The eye's frame holds its word 显示密码 too, so both hide together.
            (binding.ivPasswordVisible.parent as View).visibility = View.INVISIBLE
            binding.editCode.visibility = View.VISIBLE
            binding.dividerCode.visibility = View.VISIBLE
            binding.tvCode.visibility = View.VISIBLE
            binding.tvForgetPassword.visibility = View.GONE
            binding.tvForgetPasswordView.visibility = View.GONE
            // Clearing the hidden password fires the password watcher, which disables the button
            // for empty text; the code field is already empty at this point unless the user typed
            // into it earlier.
            binding.editPassword.setText("")
        }
    }

    fun showBrandDialog(list: ArrayList<BrandBean>) {
        val dialog= ChooseBrandDialog(requireContext(),list)
        dialog.setClick(object : ChooseBrandDialog.ButtonClick{
            override fun onConfirmClick(brandCode: String) {
                // Inputs are read again at confirm time, and the empty string passed as thirdCode
                // marks this as a non-third-party login.
                val phoneNum= requireView().findViewById<EditText>(R.id.editPhone).text.toString()
                val vCode= requireView().findViewById<EditText>(R.id.editCode).text.toString()
                val password= requireView().findViewById<EditText>(R.id.editPassword).text.toString()
                loading?.show()
                login(phoneNum,vCode,password,"",brandCode)
            }

            override fun oCancelClick() {
                // Cancelling closes the loading dialog that btnLogin showed before selectAccount
                // ran.
                loading?.dismiss()
            }

        })
        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCode.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            val phoneNumber= requireView().findViewById<EditText>(R.id.editPhone).text.toString()
            // The code request needs 11 characters starting with 1; "23456789012" can still enable
            // btnLogin but is rejected here with a toast.
            if (phoneNumber.length==11&&phoneNumber.startsWith("1")){
               viewModel.getVCode(
                   phoneNumber,"1"
               ).compose(apiCommonTransformer(requireContext())).sonata(
                   disposable,{
                       // The returned msgId is kept on the view model, and a missing msgId is
                       // stored as an empty string.
                       viewModel.vCodeMsgId = it.data?.msgId ?: ""
                       ToastUtils.showShort("验证码已发送,请注意查收")
                       easyVerify.countDown()
                   }
               )
            }else{
                ToastUtils.showShort("请输入正确的手机号")
            }
        }
        binding.ivWechat.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // Both the third-party button and btnLogin refuse to proceed until the agreement box
            // is checked.
            if (!binding.isAgree.isChecked) {
                ToastUtils.showShort("请同意并勾选《用户协议》和《隐私协议》")
                return@setOnClickListener
            }
            // Set to 2 here, so getWxAuthCode sends empty phone, code and password along with the
            // returned auth code.
            loginOrWechat=2
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_login_agent"
            MyApp.getInstance().getApi()?.sendReq(req)
        }
        binding.btnLogin.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            hideSoftInput(it)
            if (!binding.isAgree.isChecked) {
                ToastUtils.showShort("请同意并勾选《用户协议》和《隐私协议》")
                return@setOnClickListener
            }
            val phoneNum= requireView().findViewById<EditText>(R.id.editPhone).text.toString()
            val vCode= requireView().findViewById<EditText>(R.id.editCode).text.toString()
            val password= requireView().findViewById<EditText>(R.id.editPassword).text.toString()
            // validateType is recomputed from which field is visible, because login reads this
            // field when it builds the request.
            validateType=if(binding.editPassword.visibility== View.VISIBLE) 2 else 1
            // The dialog shown here is dismissed by selectAccount on a null list, by the brand
            // dialog's cancel, or by login's handlers.
            loading?.show()
            selectAccount(phoneNum,vCode,password)
        }
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        // Reapplied on every resume because onStop and onHiddenChanged switch the status bar back
        // to the light style.
        CommonUtil.setStatusBarFullTransparent(1,window)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            LightStatusBarUtils.setLightStatusBar(requireActivity(),true)
        } else {
            val window = requireActivity().window
            CommonUtil.setStatusBarFullTransparent(1,window)
        }
    }

    //隐藏软键盘
    private fun hideSoftInput(v: View?){
        // A null view is ignored; otherwise the keyboard is closed for that view's window.
        if (v!=null){
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
    /**
     * With exactly one account, login goes ahead with its brandCode. With more than one, the user
     * picks a brand first. A null list only dismisses the loading dialog.
     */
    private fun selectAccount(phoneNum: String,vCode: String,password: String) {
        viewModel.selectAccount(phoneNum).compose(apiCommonTransformer(requireContext())).sonata(
            disposable,{data->
                data.data?.let {
                    // A list of size one logs in at once; any other size, including zero, opens
                    // the brand dialog with that list.
                    if (it.size==1){
                        login(phoneNum,vCode,password,"",it[0].brandCode)
                    }else{
                        showBrandDialog(data.data!!)
                    }
                } ?: loading?.dismiss()
            }
        )

    }
    /**
     * Read by login for every request, so callers must set it before calling login.
     */
    private var validateType=2//二要素类型：1：手机号+验证码登录，2：手机号+密码登录,3:第三方登录
    private fun login(phoneNum: String, vCode: String, password: String, thirdCode:String, brandCode: String? = "") {
        // The lambda given to apiTransformer handles the listed response codes itself and returns
        // true after showing the matching screen or dialog.
        viewModel.login(validateType,
            phoneNum, vCode, password,
            thirdCode, brandCode = brandCode).compose(
            apiTransformer(
                requireContext()
            ) { data ->
                Log.d("okhttp", "login="+data.code)
                loading?.dismiss()
               when(data.code){
                    "0006","1201"->{
                        val bundle = Bundle()
                        bundle.putString("code", thirdCode)
                        bundle.putString("unionId",data.data?.unionId)
                        findNavController().navigate(R.id.action_loginFragment_to_bindMobileFragment, bundle)
                    }
                   "1202","9998"->{
                       val dialog= TipsDialog(requireContext())
                       dialog.setText("设置登录密码","您还未设置登录密码，请前往设置","取消","前往设置")
                       dialog.setClick(object : TipsDialog.ButtonClick{
                           override fun onConfirmClick() {
                               val bundle = Bundle()
                               bundle.putString("title", "设置密码")
                               bundle.putBoolean("isForget",true)
                               findNavController().navigate(
                                   R.id.action_loginFragment_to_setLoginPasswordFragment,
                                   bundle
                               )
                           }

                           override fun onCancelClick() {
                           }

                       })
                       dialog.show()
                   }
                    else->{
                        // Any other code shows the server's msg as a warning.
                        val dialog= TipsIconDialog(requireContext())
                        dialog.setTextAndType(data.msg, type = TipsIconDialog.TYPE.WARNING)
                        dialog.show()
                    }
                }
                true
            }
        ).sonata(
            disposable,
            { loginBean ->
                loading?.dismiss()
                // Login info is saved before the user-info request, so MainActivity starts only
                // after both calls succeed.
                UserStorage.updateLoginInfo(loginBean.data!!)
                viewModel.getUserInfo().compose(apiTransformer(requireContext())).sonata(
                    disposable,
                    { account ->
                        loading?.dismiss()
                        UserStorage.updateUserInfo(account.data!!)
                        MainActivity.start(requireContext())
                        requireActivity().finish()
                    },{
                        loading?.dismiss()
                        // If the user-info request fails, UserStorage.doOnLogout is called after
                        // the login info was already saved, and the screen stays on login.
                        UserStorage.doOnLogout()
                    }
                )
            },
            {
                loading?.dismiss()
            }
            )
    }

    override fun onStop() {
        super.onStop()
        // Ends any running code countdown and restores the light status bar when the screen stops.
        easyVerify.stop()
        LightStatusBarUtils.setLightStatusBar(requireActivity(),true)

    }

    /**
     * Runs on the main thread because it touches views and the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWxAuthCode(event: WxCodeEventBean){
        loading?.show()
        // While loginOrWechat is still 1, the typed phone, code and password are sent along with
        // the auth code; both branches use validateType 3.
        if(loginOrWechat==1){
            val phoneNum= requireView().findViewById<EditText>(R.id.editPhone).text.toString()
            val vCode= requireView().findViewById<EditText>(R.id.editCode).text.toString()
            val password= requireView().findViewById<EditText>(R.id.editPassword).text.toString()
            validateType=3
            // A null event code is sent as an empty string.
            login(phoneNum,vCode,password,event.code ?: "")
        }else{
            validateType=3
            login("","","",event.code ?: "")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a loading dialog that is still showing, so it is not left attached after the
        // fragment is destroyed.
        loading?.let {
            if (it.isShowing){
                it.dismiss()
            }
        }
    }
}
