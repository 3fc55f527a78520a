/*
 * Drives a screen where a user sets or resets a login password after confirming a verification
 * code sent by SMS. Arguments choose the title and whether the user types the phone number
 * (isForget) or has it filled in from UserStorage and locked. Every input's text watcher calls
 * btIsEnable, which gates the commit button. Tapping getCode asks the view model for a code and
 * starts the EasyVerify countdown on success. Commit checks that both passwords match, then
 * updatePassword posts PassWordUpdateEvent and opens LoginActivity once the success dialog is
 * dismissed.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.widget.EasyVerify
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.BrandBean
import com.selvelix.agentshare.bean.event.PassWordUpdateEvent
import com.selvelix.agentshare.databinding.SetLoginPasswordFragmentBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.ChooseBrandDialog
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.login.LoginActivity
import com.selvelix.agentshare.ui.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

/**
 * The generated Hilt_ base class takes BaseBindingFragment as its superclass, which gives this
 * fragment the binding and the disposable used by every request below.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class SetLoginPasswordFragment :
    Hilt_SetLoginPasswordFragment<SetLoginPasswordFragmentBinding>() {

    val viewModel: LoginViewModel by viewModels()
    /**
     * Created in onViewCreated and stopped in onStop, so the countdown does not keep running while
     * the screen is stopped.
     */
    lateinit var easyVerify: EasyVerify
    /**
     * True means the user types the phone number; false means the logged-in user's stored phone is
     * shown and locked.
     */
    var isForget = false
    var msgId = ""
    var title = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = arguments?.getString("title") ?: ""
        // A missing argument falls back to false, which is the logged-in flow.
        isForget = arguments?.getBoolean("isForget") ?: false
        if (title.isNotEmpty()) {
            binding.titleBar.title(title)
        }
        binding.titleBar.bindBack(requireActivity())
        // Binds the countdown helper to the getCode button; countDown() is only started after a
        // code request succeeds.
        easyVerify = EasyVerify(requireContext(), 60, binding.getCode)
        binding.clearNewPsw.setOnClickListener { binding.newPsw.setText("") }
        binding.clearSurePsw.setOnClickListener { binding.surePsw.setText("") }
        binding.clearPhone.setOnClickListener { binding.forgetPswPhone.setText("") }

        //查看确认密码
        binding.surePswVisibility.setOnClickListener {
            val position = binding.surePsw.selectionStart//获取当前光标位置
            // Any inputType other than the exact hidden-password value switches the field to
            // hidden, so each tap alternates between hidden and visible.
            if (binding.surePsw.inputType != (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)) {//密文
                binding.surePsw.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT//输入框显示密文
                binding.surePswVisibility.setImageResource(R.mipmap.icon_psw_close)//设置图标
            } else {//明文
                binding.surePsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT//设置输入框显示明文
                binding.surePswVisibility.setImageResource(R.mipmap.icon_psw_open)
            }
            // The cursor position saved before the inputType change is put back, so the caret
            // stays where the user left it.
            binding.surePsw.setSelection(position)
        }
        //查看密码
        binding.newPswVisibility.setOnClickListener {
            val position = binding.newPsw.selectionStart//获取当前光标位置
            if (binding.newPsw.inputType != (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)) {//密文
                binding.newPsw.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT//输入框显示密文
                binding.newPswVisibility.setImageResource(R.mipmap.icon_psw_close)//设置图标
            } else {//明文
                binding.newPsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT//设置输入框显示明文
                binding.newPswVisibility.setImageResource(R.mipmap.icon_psw_open)
            }
            binding.newPsw.setSelection(position)
        }

        binding.forgetPswPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // In the logged-in flow the setText further down also fires this watcher, but the
                // check skips it, which is why btIsEnable is called directly after that setText.
                if (isForget) {
                    if (s.toString().isNotEmpty()) {
                        binding.clearPhone.visibility = View.VISIBLE
                    } else {
                        binding.clearPhone.visibility = View.GONE
                    }
                    btIsEnable()
                }
            }

        })
        binding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                btIsEnable()
            }

        })
        binding.newPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.clearNewPsw.visibility = View.VISIBLE
                } else {
                    binding.clearNewPsw.visibility = View.GONE
                }
                btIsEnable()
            }

        })
        binding.surePsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.clearSurePsw.visibility = View.VISIBLE
                } else {
                    binding.clearSurePsw.visibility = View.GONE
                }
                btIsEnable()
            }

        })
        binding.getCode.setOnClickListener {
            val phoneNumber = binding.forgetPswPhone.text.toString()
            // "12345678901" passes this check, while a 10-character number or one starting with 2
            // only shows the error toast and sends no request.
            if (phoneNumber.length == 11 && phoneNumber.startsWith("1")) {
                val reponse = viewModel.getVCode(phoneNumber, "2")
                // Only a successful response reaches this lambda, so the toast and the countdown
                // start only after the code has actually been requested.
                sonata(reponse.compose(apiCommonTransformer(context = requireContext())), disposable) {
                    ToastUtils.showShort("验证码已发送")
                    easyVerify.countDown()
                }
            } else {
                ToastUtils.showShort("请输入正确的手机号")
            }
        }
        var maybePhone = ""
        if (!isForget) {
            // A null stored phone becomes an empty string, which leaves the commit button disabled
            // because btIsEnable needs 11 characters.
            val phone = UserStorage.userInfo.userPhone ?: ""
            val phoneArry = phone.toCharArray()
            for (i in phoneArry.indices) {
                maybePhone += phone[i]
            }
            binding.forgetPswPhone.setText(maybePhone)
            // The field is disabled so the stored phone cannot be edited in this flow.
            binding.forgetPswPhone.isEnabled = false
            btIsEnable()
        }
        binding.btnCommit.setOnClickListener {
            // Repeated rapid taps are dropped, so one submission is not sent several times.
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val phone = binding.forgetPswPhone.text.toString()
            val psw = binding.newPsw.text.toString()
            val sursePsw = binding.surePsw.text.toString()
            // The match check happens here rather than in btIsEnable, so a mismatch shows a toast
            // and no request is sent.
            if (psw != sursePsw) {
                ToastUtils.showShort("密码不一致")
                return@setOnClickListener
            }
            if (isForget) {
                // The brand code is sent empty on both paths; only getBrand and showBrandDialog
                // supply a real one.
                updatePassword(phone, psw, sursePsw, "")
            } else {
                // The logged-in flow sends the stored phone, not the text shown in the field.
                val userPhone = UserStorage.userInfo.userPhone ?: ""
                updatePassword(userPhone, psw, sursePsw, "")
            }
        }
    }

    /**
     * Reads the verification code from its field at call time. On success it posts
     * PassWordUpdateEvent before showing the dialog, and navigation to LoginActivity waits for the
     * dialog to be dismissed.
     */
    fun updatePassword(phone: String, password: String, surePsw: String, brandCode: String) {
        val response = viewModel.updatePassword(
            phone,
            password,
            surePsw,
            binding.code.text.toString(),
            brandCode
        )
        sonata(
            response.compose(apiCommonTransformer(context = requireContext())),
            disposable
        ) {
            val dialog = TipsIconDialog(requireContext())
            dialog.setTextAndType("设置成功")
            EventBus.getDefault().post(PassWordUpdateEvent())
            dialog.setOnDismissListener {
                LoginActivity.start(requireContext())
            }
            dialog.show()

        }
    }

    /**
     * Looks up the accounts for the phone. Exactly one result updates the password directly with
     * its brandCode; an empty list or two or more results open the brand dialog; a null list does
     * nothing.
     */
    fun getBrand(phone: String, password: String, surePsw: String) {
        val response = viewModel.selectAccount(phone)
        sonata(
            response.compose(apiCommonTransformer(context = requireContext())),
            disposable
        ) {
            val list = it.data
            if (list != null) {
                when {
                    list.size == 1 -> updatePassword(phone, password, surePsw, list[0].brandCode)
                    else -> showBrandDialog(list, phone, password, surePsw)
                }
            }
        }
    }

    /**
     * Confirming a brand sends the password update with that brand's code; cancelling sends
     * nothing.
     */
    fun showBrandDialog(
        list: ArrayList<BrandBean>,
        phone: String,
        password: String,
        surePsw: String
    ) {
        val dialog = ChooseBrandDialog(requireContext(), list)
        dialog.setClick(object : ChooseBrandDialog.ButtonClick {
            override fun onConfirmClick(brandCode: String) {
                updatePassword(phone, password, surePsw, brandCode)
            }

            override fun oCancelClick() {

            }
        })
        dialog.show()
    }

    /**
     * Requires an 11-character phone, a non-blank code and both passwords at least 6 characters
     * after trimming. For example, "abc123" and "abc12" keep the button disabled because the
     * second is only 5, and surrounding spaces do not count.
     */
    fun btIsEnable() {
        if (binding.forgetPswPhone.text.length == 11) {
            binding.btnCommit.isEnabled = binding.code.text.trim().isNotEmpty() &&
                    binding.newPsw.text.trim().length >= 6 && binding.surePsw.text.trim().length >= 6
        } else {
            binding.btnCommit.isEnabled = false
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SetLoginPasswordFragmentBinding {
        // The view is not attached to the container here; the fragment framework adds it.
        return SetLoginPasswordFragmentBinding.inflate(inflater, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Stops the countdown when the screen is no longer visible.
        easyVerify.stop()
    }

}
