/*
 * Builds the user tab. It loads profile, agent mode, customer-service phone and contract status
 * through UserViewModel, and routes taps to other screens. onBindView shows the permission-gated
 * cells and wires the click and pull-to-refresh listeners. onViewCreated loads user info and the
 * service phone, and onResume reloads contract status. Each request passes through apiTransformer
 * and sonata with the base class's disposable, and its success callback writes straight into
 * binding. serviceData is the only state shared between a response and a listener: the phone cell
 * reads whatever getServiceMobile last stored.
 */
package com.selvelix.agentshare.ui.agent.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.apiTransformer
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.databinding.FragmentUserBinding
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.dialog.TipsDialog
import com.selvelix.agentshare.ui.agent.tools.contract.MyContractActivity
import com.selvelix.agentshare.ui.agent.user.AboutUsActivity
import com.selvelix.agentshare.ui.agent.user.CommonProblemActivity
import com.selvelix.agentshare.ui.agent.user.ShareActivity
import com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementActivity
import com.selvelix.agentshare.ui.agent.user.feedback.FeedbackActivity
import com.selvelix.agentshare.ui.agent.user.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 用户页面Fragment
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class UserFragment : Hilt_UserFragment<FragmentUserBinding>() {

    /**
     * Fragment-scoped view model from the viewModels delegate; every network request in this
     * fragment starts from it.
     */
    val viewModel : UserViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentUserBinding {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        return FragmentUserBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: FragmentUserBinding) {
        // Each of these cells is made visible only when UserStorage grants its permission string.
        // Without the permission, the cell keeps the visibility set in the layout, while its click
        // listener below is still attached.
        if(UserStorage.isHasPermission("console:sys:company:add33")){
            binding.cellAboutUs.setVisible()
        }

        if(UserStorage.isHasPermission("console:sys:company:add29")){
            binding.cellNotice.setVisible()
        }

        if(UserStorage.isHasPermission("console:sys:company:add30")){
            binding.cellIssue.setVisible()
        }

        if(UserStorage.isHasPermission("console:sys:company:add31")){
            binding.cellShareWechat.setVisible()
        }

        if(UserStorage.isHasPermission("console:sys:company:add32")){
            binding.cellShareApplication.setVisible()
        }

        binding.cellAboutUs.setOnClickListener {
            // The same early return guards every navigation listener, so nothing starts while
            // CommonUtil.isFastClick() returns true.
            if (CommonUtil.isFastClick()) return@setOnClickListener
            AboutUsActivity.start(requireContext())
        }

        binding.ivSettings.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            SettingsActivity.start(requireContext())
        }

        binding.cardFeedback.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            FeedbackActivity.start(requireContext())
        }

        binding.cellNotice.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            AnnouncementActivity.start(requireContext(),0)
        }

        binding.cellIssue.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            CommonProblemActivity.start(requireContext())
        }

        // This container only refreshes: load-more is disabled and the header hides its
        // last-refresh time.
        binding.refresh.setEnableLoadMore(false)
        val header = ClassicsHeader(requireContext())
        header.setEnableLastTime(false)
        binding.refresh.setRefreshHeader(header)
        // Fires all three requests, but only getUserInfo's callbacks call finishRefresh. The
        // header therefore stops when the user-info request ends, whether it succeeds or fails.
        binding.refresh.setOnRefreshListener {
            // 下拉刷新
            getServiceMobile()
            getUserInfo()
            getSignContractInfo()
        }

        binding.cellShareWechat.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            ShareActivity.start(requireContext(),"peo")
        }

        binding.cellShareApplication.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            ShareActivity.start(requireContext(),"app")
        }

        binding.tvPhoneLl.setOnClickListener{
            if (CommonUtil.isFastClick()) return@setOnClickListener
            // serviceData stays null until getServiceMobile succeeds with data, so a tap before
            // then shows a toast instead of the dialog.
            if(serviceData == null){
                ToastUtils.showShort("获取客服电话失败,请查看网络是否正常")
                return@setOnClickListener
            }
            val dialog = TipsDialog(requireContext())
            dialog.setText("联系客服","电话：${serviceData?.termValue}","取消","呼叫")
            dialog.setClick(object :TipsDialog.ButtonClick{
                override fun onConfirmClick() {
                    // Falls back to an empty number string when termValue is null.
                    CommonUtil.callPhone(requireActivity(),serviceData?.termValue?:"")
                }

                override fun onCancelClick() {
                }
            })
            dialog.show()
        }
        binding.myContract.setOnClickListener {
            if (CommonUtil.isFastClick()) return@setOnClickListener
            MyContractActivity.start(requireContext())
        }
    }

    /**
     * Last customer-service result, written by getServiceMobile and read by the phone cell's
     * listener.
     */
    var serviceData : CustomerServiceBean? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getUserInfo()
        getServiceMobile()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the contract entry is queried again each time
        // the fragment returns to the foreground.
        getSignContractInfo()
    }

    private fun getSignContractInfo(){
        // Non-agents skip the request entirely, so for them myContract and isSign keep their
        // layout state, including during pull-to-refresh.
        if(!UserStorage.getUserInfo().isAgent){
            return
        }
        viewModel.getTobeSignFlag(1)
            .compose(apiTransformer(requireContext()))
            .sonata(disposable,{
                // A data value of 2 or 4 hides the contract entry, and any other value shows it.
                // Only 1 also shows the isSign label as "待签署"; for example, 3 shows the entry with
                // an empty, gone label.
                when(it.data){
                    2,4->{
                        binding.myContract.visibility=View.GONE
                    }else->{
                        binding.myContract.visibility=View.VISIBLE
                        if(it.data == 1){
                            binding.isSign.text ="待签署"
                            binding.isSign.setVisible()
                        }else{
                            binding.isSign.text =""
                            binding.isSign.setGone()
                        }

                    }
                }
        })
    }

    private fun getUserInfo(){
        // agentMode is shown beforehand from locally stored user info, and its text is filled in
        // only once the response arrives.
        if(UserStorage.getUserInfo().isAgent){
            binding.agentMode.setVisible()
        }
        viewModel.getUserInfo()
            .compose(apiTransformer(requireContext()))
            .sonata(disposable,{
                binding.refresh.finishRefresh()
                it.data!!.let { bean ->
                    binding.tvUserName.text = bean.userPhone
                    binding.tvMode.text = "编号:${bean.userCode}"
                    // Any isAutarky value other than 1 labels the account "代理", while 1 gives
                    // "自营代理".
                    if (bean.isAutarky != 1){
                        binding.agentMode.text = "代理"
                    }else{
                        binding.agentMode.text = "自营代理"
                    }
                }
            },{
                // The error path also ends the refresh, so the header does not stay in its
                // refreshing state.
                binding.refresh.finishRefresh()
            })
    }

    fun getServiceMobile(){
        // serviceData is assigned only in the success callback, so a failed request keeps the
        // earlier value, which is null on first load.
        viewModel.getCustomerService().compose(apiTransformer(requireContext()))
            .sonata(disposable,{
                serviceData = it.data
                // The same data also goes into the layout through the binding's customerService
                // variable.
                binding.setCustomerService(it.data)
            })
    }
}
