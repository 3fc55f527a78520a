/*
 * Shows the devices just distributed or recovered and offers two exits: continue with another
 * round, or return to the agent list. Arguments fill the mode flag, the agent and the result rows
 * before the list is bound to `DeviceContentItemAdapter`. Both exits navigate and then post
 * `AgentRefreshEvent` on the default `EventBus`.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseBindingFragment
import com.selvelix.agentshare.bean.DownResultBean
import com.selvelix.agentshare.bean.LowAgentBean
import com.selvelix.agentshare.bean.event.AgentRefreshEvent
import com.selvelix.agentshare.databinding.FragmentAgentDistributionRecoveryResultBinding
import com.selvelix.agentshare.ui.agent.tools.myagent.adapter.DeviceContentItemAdapter
import org.greenrobot.eventbus.EventBus

class AgentDistributionRecoveryResultFragment : BaseBindingFragment<FragmentAgentDistributionRecoveryResultBinding>() {

    /**
     * Read from "isRecovery". When true, the headline, content label and continue button get
     * recovery wording; otherwise the layout text stays.
     */
    private var isRecovery = false
    private var isScan = false
    /**
     * Read from "dataBean" and sent back as "data" when continuing, the key the device screen
     * reads.
     */
    var dataBean: LowAgentBean? = null
    /**
     * Result rows. When the argument is absent the list stays null and the adapter shows no rows.
     */
    private var list: ArrayList<DownResultBean>? = null
    private var adapter: DeviceContentItemAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAgentDistributionRecoveryResultBinding {
        return FragmentAgentDistributionRecoveryResultBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs inside `onViewCreated`, so `view` is already set and the key listener can be
        // attached.
        getFocus()

        arguments?.let {
            isRecovery = it.getBoolean("isRecovery")
            isScan = it.getBoolean("isScan")
            dataBean = it.getParcelable("dataBean")
            list = it.getParcelableArrayList("list")
        }
        if (isRecovery){
            binding.fragmentAgentDistributionRecoveryResult.text = "回收成功"
            binding.fragmentAgentDistributionRecoveryResultContent.text = "回收内容"
            binding.fragmentAgentDistributionRecoveryResultContinue.text = "继续回收"
        }
        adapter = DeviceContentItemAdapter()
        // Rows are added once here; the list is not refreshed while the page is shown.
        list?.let { adapter!!.addData(it) }
        binding.fragmentAgentDistributionRecoveryResultRecy.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified `this` is needed because inside `apply` a bare `adapter` would refer
            // to the RecyclerView's own property.
            adapter = this@AgentDistributionRecoveryResultFragment.adapter
        }

        binding.fragmentAgentDistributionRecoveryResultContinue.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putParcelable("data",dataBean)
            // Passes the mode back so the device screen, which reads "isRecovery" in `onCreate`,
            // reopens in the same mode.
            bundle.putBoolean("isRecovery",isRecovery)
            findNavController().navigate(R.id.action_agent_result_to_distribution_device,bundle)
            // Posted after `navigate`, so subscribers learn that agent data changed once the
            // result page is left.
            EventBus.getDefault().post(AgentRefreshEvent())
        }

        binding.fragmentAgentDistributionRecoveryResultReturn.setOnClickListener {
            if (CommonUtil.isFastClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            // An empty bundle goes with this action; the agent list gets no arguments from here.
            findNavController().navigate(R.id.action_agent_result_to_agent_list,bundle)
            EventBus.getDefault().post(AgentRefreshEvent())
        }
    }

    // Swallows the back key so the result page can only be left via its buttons
    private fun getFocus(){
        // The key listener only receives events while the view holds focus, so focus is requested
        // in touch mode first.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // It returns true only for `ACTION_UP` of the back key. `ACTION_DOWN` and every other key
        // return false and are not consumed here.
        view?.setOnKeyListener { v, keyCode, event ->
            return@setOnKeyListener event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
