/*
 * Shows the details of one ad, looked up by the id passed in the navigation arguments, and offers
 * one action button whose meaning depends on the ad's status. onCreate must read the id before
 * onBindView starts the detail request. The response feeds setViews, which fills the labels, sets
 * the status badge and wires the button. Confirming the dialog calls delete for status 3 or 4 and
 * cancelPublish for any other status. On success it shows a toast and posts an AdRefreshEvent on
 * the default EventBus.
 */
package com.selvelix.agentshare.ui.agent.tools.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.garnotor.sonata.widget.StateColorTextView
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AdDetailBean
import com.selvelix.agentshare.bean.event.AdRefreshEvent
import com.selvelix.agentshare.databinding.AdDetailFragmentBinding
import com.selvelix.agentshare.dialog.TipsDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingFragment::class)
class AdDetailFragment : Hilt_AdDetailFragment<AdDetailFragmentBinding>() {
    val viewModel : AdDetailViewModel by viewModels()
    var stateList: List<StateColorTextView.State>? = null
    /**
     * Declared lateinit, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs returns a lazy holder, and .value reads the argument from the fragment's
        // arguments right away, so the id is ready before onBindView uses it.
        id = navArgs<AdDetailFragmentArgs>().value.id
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AdDetailFragmentBinding {
        return AdDetailFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindView(binding: AdDetailFragmentBinding) {
        // The subscription is tied to the base class's disposable. A result whose data is null is
        // dropped silently, which leaves every view unfilled.
        viewModel.getAdDetail(id)
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) { result ->
                val bean = result.data?:return@sonata
                setViews(bean)
            }
    }

    fun setViews(src: AdDetailBean){
        // Maps each status code to a label and a colour: codes 0 to 2 share blue, 3 is red and 4
        // is grey. The list is rebuilt on every call to setViews.
        stateList = StateColorTextView.StateGenerator()
            .put(1,"等待发布",requireContext().getColor(R.color.blue_2266fe))
            .put(2,"发布中",requireContext().getColor(R.color.blue_2266fe))
            .put(0,"审核中",requireContext().getColor(R.color.blue_2266fe))
            .put(3,"未通过",requireContext().getColor(R.color.red_hint_fe2828))
            .put(4,"已取消",requireContext().getColor(R.color.text_999999))
            .get()

        binding.run {
            titleBar.bindBack(requireActivity())
            tvApplyPosition.text = "申请位置：${src.tName} ${src.pName}"
            tvLinkType.text = "链接类别：${if(src.forwardType==1) "本服务器跳转" else "不跳转"}"
            tvAdName.text = "广告名称：${src.alias}"
            // For displayType 1 the label shows the time-period text. For 2 it shows impressions
            // as consumed/total, so 30 used of 100 renders "(30/100次)". Any other value falls
            // through to the click-count text, with the same counts.
            val showStyle =if(src.displayType==1) "按时间段" else if(src.displayType==2) "按展示次数(${src.consumeCount}/${src.totalCount}次)" else "按点击量(${src.consumeCount}/${src.totalCount}次)"
            tvShowStyle.text = "展示方式：$showStyle"
            showTime.text = "${src.appAdvertBeginTime} ${src.betweens}"
            tvPublishDevice.text = "发布设备：${src.deviceRange}"
            tvLocation.text = "位置：${src.address}"
            // This label and the publish-device label both render deviceRange.
            tvLocationDistance.text = "定位公里数：${src.deviceRange}"
            // Counts the entries in eqSns, so a list of three serials shows 3台.
            tvDeviceCount.text = "展示设备数量：${src.eqSns.size}台"
            stateTextView.stateList = stateList
            stateTextView.set(src.status)
            // The reason is hidden by default and only status 3 shows it. A status outside 0 to 4
            // matches no branch, so the button keeps the text set by the layout.
            tvReason.setGone()
            when (src.status) {
                0 -> {
                    binding.button.text = "取消审核"
                }
                1->{
                    binding.button.text = "取消发布"
                }
                2->{
                    binding.button.text = "取消发布"
                }
                3->{
                    tvReason.setVisible()
                    tvReason.text = "原因：${src.reason}"
                    binding.button.text = "删除"
                }
                4->{
                    tvReason.setGone()
                    binding.button.text = "删除"
                }
            }
            // The listener captures src, so the branch follows the status at bind time, not the
            // status after an action. Status 3 or 4 leads to delete. Status 0 and every other
            // value lead to cancelPublish, and status 0 gets its own prompt.
            binding.button.setOnClickListener {
                val dialog = TipsDialog(requireContext())
                if(src.status == 3||src.status==4){
                    dialog.setText(content = "是否确认删除改广告？")
                    dialog.setClick(object : TipsDialog.ButtonClick{
                        override fun onConfirmClick() {
                            viewModel.delete(id)
                                .compose(apiCommonTransformer(requireContext()))
                                .sonata(disposable){
                                    ToastUtils.showShort("删除成功")
                                    // This screen does not fetch the ad again. It only posts the
                                    // event, so subscribers elsewhere can reload.
                                    EventBus.getDefault().post(AdRefreshEvent())
                                }
                        }

                        override fun onCancelClick() {

                        }

                    })
                }else if(src.status==0){
                    dialog.setText(content = "是否确认取消申请？")
                    dialog.setClick(object : TipsDialog.ButtonClick{
                        override fun onConfirmClick() {
                            viewModel.cancelPublish(id)
                                .compose(apiCommonTransformer(requireContext()))
                                .sonata(disposable){
                                    ToastUtils.showShort("取消成功")
                                    EventBus.getDefault().post(AdRefreshEvent())
                                }
                        }

                        override fun onCancelClick() {

                        }

                    })
                }else{
                    // This branch also covers status codes outside 0 to 4, not just 1 and 2.
                    dialog.setText(content = "目前广告已审核通过，是否确认取消发布？")
                    dialog.setClick(object : TipsDialog.ButtonClick{
                        override fun onConfirmClick() {
                            viewModel.cancelPublish(id)
                                .compose(apiCommonTransformer(requireContext()))
                                .sonata(disposable){
                                    ToastUtils.showShort("取消成功")
                                    EventBus.getDefault().post(AdRefreshEvent())
                                }
                        }

                        override fun onCancelClick() {

                        }

                    })
                }
                dialog.show()
            }
        }
    }
}
