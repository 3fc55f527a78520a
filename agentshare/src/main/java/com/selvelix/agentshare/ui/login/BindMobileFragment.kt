/*
 * Binds a phone number to an account identified by the `unionId` argument, after the user enters
 * the number and an SMS code. When the bind succeeds, it logs in with that id and loads the user's
 * info, then stores both in `UserStorage`. With `setPhone` true, the phone comes prefilled from
 * the stored user and is locked; success returns to the previous screen and posts
 * `UserInfoUpdateEvent`. Otherwise success opens `MainActivity` and finishes this activity. One
 * loading dialog spans the whole request chain and is dismissed when the chain ends, whether it
 * succeeds or fails.
 */
package com.selvelix.agentshare.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.widget.EasyVerify
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.base.LoadingDialog
import com.selvelix.agentshare.bean.event.UserInfoUpdateEvent
import com.selvelix.agentshare.databinding.FragmentBindMobileBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * Hilt generates `Hilt_BindMobileFragment` on top of `BaseBindingFragment`, which is why the class
 * extends that generated type.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class BindMobileFragment : Hilt_BindMobileFragment<FragmentBindMobileBinding>() {

    val viewModel by viewModels<LoginViewModel>()

    /**
     * Created in `onViewCreated`, and `onStop` relies on it already existing when it calls
     * `stop()`.
     */
    lateinit var easyVerify: EasyVerify

    var msgId = ""

    var thirdCode = ""

    var unionId = ""

    /**
     * Shown when the user commits and kept open through bind, login and user-info loading; the
     * callback that ends the chain dismisses it.
     */
    var loading: LoadingDialog? = null

    /**
     * Picks the flow: true changes the current user's phone, false binds a phone for a new login.
     */
    var setPhone: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        thirdCode = arguments?.getString("code") ?: ""
        unionId = arguments?.getString("unionId") ?: ""
        // A missing key or null `arguments` both give false.
        setPhone = arguments?.getBoolean("setPhone") ?: false
        loading = LoadingDialog(requireContext())
        // Both the field and its clear button are disabled, so the stored phone cannot be edited
        // or cleared.
        if (setPhone) {
            binding.forgetPswPhone.setText(UserStorage.userInfo.userPhone)
            binding.clearPhone.isEnabled = false
            binding.forgetPswPhone.isEnabled = false
        }

        binding.titleBar.bindBack(requireActivity())

        easyVerify = EasyVerify(requireContext(), 60, binding.getCode)

        binding.forgetPswPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each watcher checks its own text and the other field, so commit turns on only
                // when both are non-empty, e.g. phone typed but code empty leaves it disabled.
                binding.btnCommit.isEnabled =
                    s.toString().isNotEmpty() && binding.code.text.toString().isNotEmpty()
                if (s.toString().isNotEmpty()) {
                    binding.clearPhone.visibility = View.VISIBLE
                } else {
                    binding.clearPhone.visibility = View.GONE
                }
            }
        })
        binding.clearPhone.setOnClickListener { binding.forgetPswPhone.setText("") }
        binding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnCommit.isEnabled =
                    s.toString().isNotEmpty() && binding.forgetPswPhone.text.toString().isNotEmpty()
            }
        })
        binding.getCode.setOnClickListener {
            val phone = binding.forgetPswPhone.text.toString()
            // Only a simple local check: "13812345678" passes, while a 10-digit number or one
            // starting with "2" shows an error and sends nothing.
            if (phone.length == 11 && phone.startsWith("1")) {
                viewModel.getVCode(phone, "1")
                    .compose(requireContext().apiCommonTransformer())
                    .sonata(disposable) {
                        ToastUtils.showShort("验证码已发送")
                        // The countdown starts only after the code request succeeds, so a failed
                        // request leaves the button usable.
                        easyVerify.countDown()
                    }
            } else {
                ToastUtils.showShort("请输入正确的手机号")
            }
        }
        binding.btnCommit.setOnClickListener {
            val phone = binding.forgetPswPhone.text.toString()
            // On bind failure the dialog closes here; on success it stays open because `login`
            // continues the chain.
            loading?.show()
            viewModel.bindMobile(
                phone,
                unionId,
                binding.code.text.toString()
            )
                .compose(apiTransformer(requireContext()))
                .sonata(disposable, {
                    login(phone)
                }, {
                    loading?.dismiss()
                })
        }
    }

    fun login(phone: String) {
        viewModel.login(3, "", "", "wx", unionId, unionId).compose(
            apiTransformer(requireContext())
        ).sonata(
            disposable, {
                // `!!` throws if a successful response carries null data.
                val data = it.data!!
                UserStorage.updateLoginInfo(data)
                viewModel.getUserInfo().compose(apiTransformer(requireContext()))
                    .sonata(disposable, { result ->
                        loading?.dismiss()
                        // Also throws if the user-info response has null data.
                        val userInfo = result.data!!
                        UserStorage.updateUserInfo(userInfo)
                        // In phone-change mode, the event lets other screens refresh the stored
                        // user after this one is popped.
                        if (setPhone) {
                            requireActivity().onBackPressed()
                            EventBus.getDefault().post(UserInfoUpdateEvent())
                        } else {
                            MainActivity.start(requireContext())
                            requireActivity().finish()
                        }
                    }, {
                        loading?.dismiss()
                        // Login info was already saved, so outside phone-change mode a failed
                        // user-info load clears it with `doOnLogout()`.
                        if (!setPhone) {
                            UserStorage.doOnLogout()
                        }
                    })
            }, {
                loading?.dismiss()
            }
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBindMobileBinding {
        return FragmentBindMobileBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog if the fragment is destroyed while a request is still running.
        loading?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the code-resend countdown whenever the fragment is no longer visible.
        easyVerify.stop()
    }
}
