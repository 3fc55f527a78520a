/*
 * Lets the user edit a lower-level agent passed in under the "data" argument. The screen prefills
 * name and phone, sends a verification code, and submits name and phone changes through
 * MyAgentModel. A watcher on the name field enables or disables the confirm button. The confirm
 * handler checks the new phone and code before calling editAgentInfo. On success, editAgentInfo
 * updates dataBean, shows a dialog that leaves the screen when dismissed, and posts an
 * AgentRefreshEvent. easyVerify is created in onViewCreated and must exist before the code button
 * is clicked or onStop runs.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.widget.EasyVerify
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentAgentEditBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.AgentEditProfitItemAdapter
import com.selvelix.agentshare.widget.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class AgentEditFragment : Hilt_AgentEditFragment<FragmentAgentEditBinding>() {
    val viewModel by viewModels<MyAgentModel>()
    lateinit var easyVerify: EasyVerify
    /**
     * Read from the fragment arguments in onViewCreated; when it is null, the requests send empty
     * strings for the phone and acode.
     */
    var dataBean : LowAgentBean?=null
    var msgId = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): FragmentAgentEditBinding {
        return FragmentAgentEditBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBean = arguments?.getParcelable<LowAgentBean>("data")
        binding.apply {
            // The watcher is attached before the name is prefilled, so that setText runs
            // addIsEnable and sets the button's first state. A null name leaves the field empty
            // and the button disabled.
            fragmentAgentEditName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    addIsEnable()
                }
            })
            fragmentAgentEditTitle.bindBack(requireActivity())
            fragmentAgentEditName.setText(dataBean?.name)
            fragmentAgentEditMobile.setText(dataBean?.phone)
            // The code goes to the agent's current phone, not to the new number. The countdown
            // starts right after the request is subscribed, without waiting for its result.
            fragmentAgentEditGetCode.setOnClickListener {
                sonata(
                    viewModel.sendMsgCode(dataBean?.phone ?: "").compose(apiTransformer(requireContext())),
                    disposable
                ){
                    com.blankj.utilcode.util.ToastUtils.showShort("验证码已发送,请注意查收!")
                }
                easyVerify.countDown()
            }
            // Assigned after the click listener is registered but before any click can run it, so
            // the lateinit is set by the time countDown is called.
            easyVerify = EasyVerify(requireContext(), 60, fragmentAgentEditGetCode)

            fragmentAgentEditConfirm.setOnClickListener {
                // Entering the same number as the stored phone is rejected before any request is
                // made.
                if(fragmentAgentEditNewMobile.text.toString() == dataBean?.phone){
                    com.blankj.utilcode.util.ToastUtils.showShort("手机号不能与旧号码一致")
                    return@setOnClickListener
                }
                // An empty new number skips the code check, which allows an edit of the name
                // alone.
                if(fragmentAgentEditNewMobile.text.toString().isNotEmpty() && fragmentAgentEditCode.text.toString().isEmpty()){
                    com.blankj.utilcode.util.ToastUtils.showShort("请输入验证码")
                    return@setOnClickListener
                }
                editAgentInfo()
            }
        }

        adapter = AgentEditProfitItemAdapter()
        // Lays the profit items out in two columns, with a light grey divider of size 2.
        binding.agentEditProfitRecy.layoutManager = GridLayoutManager(requireContext(), 2)
        val spaceDecoration = GridSpaceItemDecoration(0)
        spaceDecoration.setSize(2) // 设置分隔线大小
        spaceDecoration.setColor(Color.parseColor("#efefef")) // 设置分隔线颜色
        binding.agentEditProfitRecy.addItemDecoration(spaceDecoration)
        binding.agentEditProfitRecy.adapter = adapter
    }

    fun editAgentInfo() {
        sonata(
            viewModel.editAgentOfLower(
                dataBean?.phone ?: "",
                binding.fragmentAgentEditNewMobile.text.toString(),
                binding.fragmentAgentEditName.text.toString().trim(),
                binding.fragmentAgentEditCode.text.toString().trim(),
                dataBean?.acode ?: ""
            ).compose(apiCommonTransformer(requireContext())),
            disposable
        ){
            // Only non-empty fields overwrite dataBean, so a name-only edit keeps the old phone.
            if(binding.fragmentAgentEditNewMobile.text.toString().isNotEmpty())
                dataBean?.phone = binding.fragmentAgentEditNewMobile.text.toString().trim()
            if(binding.fragmentAgentEditName.text.toString().isNotEmpty())
                dataBean?.name = binding.fragmentAgentEditName.text.toString().trim()
            val dialog = TipsIconDialog(requireContext())
            dialog.setTextAndType("修改成功")
            dialog.show()
            // Dismissing the dialog pops the screen through the activity's back handling.
            dialog.setOnDismissListener {
                requireActivity().onBackPressed()
            }
            // Posted straight away on success, not when the dialog is dismissed.
            org.greenrobot.eventbus.EventBus.getDefault().post(AgentRefreshEvent())
        }
    }

    private fun addIsEnable(){
        // Trimming means a name made only of spaces keeps the button disabled.
        binding.fragmentAgentEditConfirm.isEnabled = binding.fragmentAgentEditName.text.toString().trim().isNotEmpty()
    }

    var adapter : AgentEditProfitItemAdapter?=null

    override fun onStop() {
        super.onStop()
        // Stops the code countdown whenever the fragment leaves the foreground.
        easyVerify.stop()
    }
}
