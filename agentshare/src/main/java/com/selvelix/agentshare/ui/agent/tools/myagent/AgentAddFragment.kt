/*
 * Adds a lower-level agent. getProfitType fetches the current agent's profit setup and shows
 * either one profit-rate field (profitRatioLl) or a per-device-type grid (profitRatioList).
 * addIsEnable and addAgent later branch on whether profitRatioLl is visible, so that visibility
 * acts as the mode flag they all share. On confirm, the phone is checked, percent inputs become
 * fractions and are checked against each device's limit, and then addLowerAgent is sent. On
 * success a dialog either opens device distribution or goes back, and AgentRefreshEvent is posted
 * in both cases.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garnotor.sonata.network.sonata
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.AddAgentBean
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.ProfitDeviceBean
import com.selvelix.agentshare.bean.event.AgentAddRefreshEvent
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentAgentAddBinding
import com.selvelix.agentshare.dialog.TipsIconDialog
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.AgentEditProfitItemAdapter
import com.selvelix.agentshare.widget.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class AgentAddFragment : Hilt_AgentAddFragment<FragmentAgentAddBinding>() {

    val viewModel: MyAgentModel by viewModels()

    /**
     * Created in onViewCreated and filled by getProfitType only in grid mode; addIsEnable and
     * addAgent read each row's rateInput from it.
     */
    var adapter: AgentEditProfitItemAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentAgentAddBinding {
        return FragmentAgentAddBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These watchers cover only phone, name and the single rate field; grid rows re-run the
        // same check through the AgentAddRefreshEvent subscriber at the end.
        binding.fragmentAgentAddPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                addIsEnable()
            }

        })

        binding.fragmentAgentAddName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                addIsEnable()
            }

        })

        binding.addAgentProfitRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                addIsEnable()
            }

        })

        binding.fragmentAgentAddTitle.bindBack(requireActivity())
        binding.fragmentAgentAddConfirm.setOnClickListener {
            // Only checks the length and the first character, so "13800000000" passes, while a
            // 10-character entry or one starting with "2" shows the toast.
            if (binding.fragmentAgentAddPhone.text.toString().length != 11 || !binding.fragmentAgentAddPhone.text.toString().startsWith("1")){
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            addAgent(binding.fragmentAgentAddName.text.toString(),binding.fragmentAgentAddPhone.text.toString())
        }

        // Created before the RecyclerView is set up and before getProfitType, so the async
        // response always finds an adapter to fill.
        adapter = AgentEditProfitItemAdapter()
        with(binding.agentEditProfitRecy) {
            // GridLayoutManager 参数 spanCount：一行显示多少列
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpaceItemDecoration(0).apply {
                setSize(2) //分隔线大小
                setColor(Color.parseColor("#efefef")) //分隔线颜色
            })
            // The label is needed because inside with, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@AgentAddFragment.adapter
        }

        getProfitType()
    }

    private fun addAgent(name:String,phone:String) {
        // Starts as type 0 with no rate data; exactly one branch below overwrites type with 1 or
        // 2.
        val bean = AddAgentBean(name, phone, 0, "", arrayListOf())
        if (binding.profitRatioLl.visibility == View.VISIBLE){
            bean.type = 1
            val profitRateInput = binding.addAgentProfitRate.text.toString().toDoubleOrNull()
            if (profitRateInput == null) {
                ToastUtils.showShort("请输入正确的分润比例")
                return
            }
            // Input is a percent, so entering 35 stores CommonUtil.saveTwo applied to 0.35.
            bean.profitRate = CommonUtil.saveTwo(profitRateInput/100)
        }else{
            val rate = arrayListOf<ProfitDeviceBean>()
            var isAboveMax = false
            var aboveText = ""
            // forEach is inline, so the return inside exits addAgent itself; any unparsable row
            // cancels the whole request.
            adapter?.data?.forEach {
                val rateInput = it.rateInput.toDoubleOrNull()
                if (rateInput == null) {
                    ToastUtils.showShort("请输入正确的分润比例")
                    return
                }
                rate.add(ProfitDeviceBean(it.deviceType, CommonUtil.saveTwo(rateInput/100),""))
                // Limit is the row's rate, or 1 when null. With rate "0.3", an input of 40 gives
                // 0.4 > 0.3, and the message shows 30. Only the last offending row's text
                // survives.
                if (CommonUtil.saveTwo(rateInput/100).toDouble() > (it.rate ?: "1").toDouble()) {
                    isAboveMax = true
                    aboveText = "${it.deviceType}分润比例不得超过${((it.rate ?: "1").toDouble() * 100).toInt()}"
                }
            }
            // Checked after the loop, so a parse failure in a later row still takes priority over
            // an over-limit row.
            if (isAboveMax){
                ToastUtils.showShort(aboveText)
                return
            }
            bean.type = 2
            bean.profitRate = ""
            bean.rate = rate
        }
        viewModel.addLowerAgent(bean)
            .compose(apiCommonTransformer(requireContext()))
            .sonata (disposable) { result ->
                val dialog = TipsIconDialog(requireContext())
                dialog.setTextAndType("下级代理添加成功", "分配设备", "返回列表",num = TipsIconDialog.NUM.TWO)
                dialog.setClick(object : TipsIconDialog.ButtonClick {
                    override fun onConfirmClick() {
                        EventBus.getDefault().post(AgentRefreshEvent())
                        // result.data's string form goes in as the first LowAgentBean argument
                        // with empty or zero values for the rest, under the "data" key the
                        // distribution screen reads.
                        val bundle = bundleOf("data" to (LowAgentBean(result.data.toString(),"","",0.0,0.0,0,0,0,0,0,0,0,0,0.0,0,0)))
                        findNavController().navigate(R.id.action_agent_add_to_distribution,bundle)
                    }

                    override fun onCancelClick() {
                        // The event is posted after leaving, so the list screen refreshes with the
                        // new agent.
                        requireActivity().onBackPressed()
                        EventBus.getDefault().post(AgentRefreshEvent())
                    }
                })
                dialog.show()
            }
    }

    /**
     * Enables confirm only when the trimmed phone has 11 characters, the trimmed name is
     * non-empty, and the active mode's rate input is complete.
     */
    private fun addIsEnable() {
        var isInputAll = false
        if (binding.profitRatioLl.visibility == View.VISIBLE){
            isInputAll = binding.addAgentProfitRate.text.toString().trim().isNotEmpty()
        }else {
            // The labelled run lets return@breaking skip isInputAll = true at the first null or
            // empty row, so rows ["20", ""] leave it false. With no rows, the loop does nothing
            // and it becomes true.
            run breaking@{
                adapter?.data?.forEach {
                    Log.d("okhttp", "it.rateInput=${it.rateInput}")
                    if (it.rateInput.isNullOrEmpty()) {
                        return@breaking
                    }
                }
                isInputAll = true
            }
        }
        Log.d("okhttp","isInputAll=${isInputAll}")
        binding.fragmentAgentAddConfirm.isEnabled = binding.fragmentAgentAddPhone.text.toString().trim().length == 11
                && binding.fragmentAgentAddName.text.toString().trim().isNotEmpty()
                && isInputAll
    }

    /**
     * Type 1 selects single-field mode, and the hint shows the limit as a whole percent:
     * profitRate "0.25" gives 25, and null gives 0. Any other type shows the grid. Rows are
     * appended rather than replaced, and a null rate list leaves the grid empty.
     */
    fun getProfitType() {
        viewModel.selectAllDeviceType()
            .compose(apiCommonTransformer(requireContext()))
            .sonata(disposable) { result ->
                if (result.data?.type == 1) {
                    setVisible(binding.profitRatioLl)
                    binding.addAgentProfitRate.hint = "可设置${((result.data?.profitRate?:"0").toDouble()*100).toInt()}以下的分润比例"
                } else {
                    setVisible(binding.profitRatioList)
                    if (result.data?.rate == null) {
                        return@sonata
                    }
                    adapter?.addData(result.data?.rate!!)
                    adapter?.notifyDataSetChanged()
                }
            }
    }

    //这个方法就是执行在主线程的了
    //@Subscribe注解使用threadMode属性来设置线程属性
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun agentAddRefreshEvent(event: AgentAddRefreshEvent) {
        // Re-runs the confirm-button check whenever this event arrives on the main thread.
        addIsEnable()
    }
}
